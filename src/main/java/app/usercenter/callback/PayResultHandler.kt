/*
 * Reacts to a result code from the PayPal flow. Code 0 records the success in AccountBean with
 * type "4", stores the raw result under "orderPaypal", and asks PremiumActivity to request the
 * PayPal order. Code 1 only clears loading, and code 2 also shows a failure toast. Other codes are
 * ignored.
 */
package app.usercenter.callback

import app.storage.kv.MmkvStore
import app.util.showToast
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.dialog.SelectPayDialog
import com.milara.hires.usercenter.view.PremiumActivity

class PayResultHandler(private val activity: PremiumActivity, private val dialog: SelectPayDialog) : (Int, String?) -> Unit {

    override fun invoke(code: Int, rawResult: String?) {
        when (code) {
            0 -> {
                AccountBean.paySuccess = true
                // The order id is read from the current value of orderLiveData and is null when
                // none is set.
                AccountBean.paySuccessId = activity.viewModel.orderLiveData.value?.orderId
                AccountBean.paySuccessType = "4"
                // If rawResult is null, toString stores the text "null".
                MmkvStore.put("orderPaypal", rawResult.toString())
                PremiumActivity.requestPaypalOrder(activity)
                // The dialog closes after requestPaypalOrder is started.
                dialog.dismiss()
            }
            1 -> activity.dismissLoading()
            2 -> {
                val string = activity.mContext.getString(R.string.text_pay_failed)
                showToast(activity.mContext, string)
                activity.dismissLoading()
            }
        }
    }
}
