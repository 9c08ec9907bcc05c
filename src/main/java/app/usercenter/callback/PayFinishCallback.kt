/*
 * Handles the outcome of a payment submission on the premium screen, either resetting
 * AccountBean's pay-success fields and reloading, or hiding the loading indicator.
 */
package app.usercenter.callback

import com.milara.hires.common.bean.AccountBean
import com.milara.hires.model.BaseBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.PremiumActivity

internal class PayFinishCallback(
    private val activity: PremiumActivity
) : Function2<Boolean, BaseBean?, Unit> {

    override fun invoke(success: Boolean, bean: BaseBean?) {
        // A false result clears the three pay-success fields, sets accountState to true and
        // reloads the screen's data.
        if (!success) {
            showToast(activity.mContext, activity.getString(R.string.text_pay_success), 0)
            AccountBean.paySuccess = false
            AccountBean.paySuccessId = ""
            AccountBean.paySuccessType = ""
            AccountBean.accountState = true
            activity.loadData(true)
        } else {
            showToast(activity.mContext, activity.getString(R.string.text_pay_failed), 0)
            // Only this branch dismisses the loading indicator; the other reloads instead.
            activity.dismissLoading()
        }
    }
}
