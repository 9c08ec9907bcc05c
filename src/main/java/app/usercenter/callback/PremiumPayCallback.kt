/*
 * Reacts to the result of an order check on PremiumActivity. A false loadState is handled as a
 * completed payment: a success toast, cleared pending-payment fields in AccountBean, and a reload
 * of the screen. A true loadState asks the user whether to check the order again.
 */
package app.usercenter.callback

import android.os.Bundle
import app.util.showToast
import app.storage.kv.MmkvStore
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.model.BaseBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.PremiumActivity

class PremiumPayCallback(private val activity: PremiumActivity): (Boolean,BaseBean?)-> Unit{
    override fun invoke(loadState: Boolean, data: BaseBean?) {
        if(!loadState){
            val tips = activity.mContext.getString(R.string.text_pay_success)
            showToast(activity.mContext,tips)
            // The pending marker, id and type are reset, accountState is set, and the stored
            // orderPaypal value is blanked before loadData(true) reloads.
            AccountBean.paySuccess = false
            AccountBean.paySuccessId = ""
            AccountBean.paySuccessType = ""
            AccountBean.accountState = true
            MmkvStore.put("orderPaypal","")
            activity.loadData(true)
        }else{
            val selectDialog = SelectDialogFragment()
            val bundle = Bundle()
            bundle.putString("title",activity.mContext.getString(R.string.dialog_tips))
            bundle.putString("content",activity.mContext.getString(R.string.text_pay_order_check_doc))
            bundle.putString("confirm",activity.mContext.getString(R.string.text_pay_order_check))
            bundle.putString("cancel",activity.mContext.getString(R.string.cancel))
            selectDialog.arguments = bundle
            // Only a true result from the dialog calls requestPaypalOrder again; a false result
            // does nothing.
            selectDialog.resultCallback = {
                if(it){
                    PremiumActivity.requestPaypalOrder(activity)
                }
            }
            selectDialog.show(activity.supportFragmentManager,"checkPaypal")
            // Loading is dismissed right after the dialog is shown, not after the user answers.
            activity.dismissLoading()
        }
    }

}
