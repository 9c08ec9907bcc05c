/*
 * Connects the purchase flow to PremiumActivity's view model through PurchaseCallback.
 * fetchOrderId creates a server order of type "3" and passes its orderId back to the caller.
 * startPurchase then records the purchase as pending and submits it; a false status clears the
 * pending state and reloads the screen. Failures show a toast and dismiss the loading indicator.
 */
package app.usercenter.callback

import app.util.showToast
import app.storage.kv.MmkvStore
import app.billing.purchase.PurchaseCallback
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.PremiumActivity
import com.milara.hires.config.tool.isNotNullEmpty

class PremiumPaymentListener(private val activity: PremiumActivity): PurchaseCallback {

    override fun fetchOrderId(sku: String, function: (orderId: String) -> Unit) {
        // If this check fails, neither function nor dismissLoading is called.
        if(sku.isNotNullEmpty()){
            activity.viewModel.createOrder("3", sku) { status, responseBean ->
                if(!status && responseBean != null){
                    function(responseBean.orderId)
                }else{
                    showToast(activity.mContext,activity.getString(R.string.text_pay_order_err))
                    activity.dismissLoading()
                }
            }
        }
    }

    override fun onError(type: Int, msg: String) {
        var tips = ""
        // Only type 0 shows a toast, while every type reaches dismissLoading below.
        when(type){
            0 ->{
                tips = "Google service err"
                showToast(activity.mContext,tips)
            }
            else -> {
            }
        }
        activity.dismissLoading()
    }

    override fun startPurchase(token: String, orderId: String, sku: String, price: String, responseCode: Int, function: (errCode: Int) -> Unit) {
        // Pending state and the token, sku and price are written before submitPayment and are
        // cleared only in its false-status branch, so after a failed submission they stay stored.
        AccountBean.paySuccess = true
        AccountBean.paySuccessId = orderId
        AccountBean.paySuccessType = "3"
        MmkvStore.put("orderToken",token)
        MmkvStore.put("orderSku",sku)
        MmkvStore.put("orderPrice",price)
        activity.viewModel.submitPayment("3",orderId,token,sku,price, onResult = { status, _ ->
            if(!status){
                val tips = activity.getString(R.string.text_pay_success)
                showToast(activity.mContext,tips)
                AccountBean.paySuccess = false
                AccountBean.paySuccessId = ""
                AccountBean.paySuccessType = ""
                AccountBean.accountState = true
                MmkvStore.put("orderToken","")
                MmkvStore.put("orderSku","")
                MmkvStore.put("orderPrice","")
                activity.loadData(true)
            }else{
                showToast(activity.mContext,activity.getString(R.string.text_pay_failed))
                activity.dismissLoading()
            }
        })
    }
}
