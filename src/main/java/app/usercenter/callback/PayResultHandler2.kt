/*
 * Handles a payment result for the premium screen. When the status is "9000", it records the order
 * in AccountBean's pay-success fields, submits it through the view model with pay type "2", and
 * updates the screen from that submission's callback. Any other status shows a failure toast and
 * hides loading.
 */
package app.usercenter.callback

import android.text.TextUtils
import app.db.playlist.PayResult
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.PremiumActivity

internal class PayResultHandler2(
    private val orderParam: String,
    private val activity: PremiumActivity
) : Function1<PayResult, Unit> {

    override fun invoke(payResult: PayResult) {
        // The status is compared as text, so any status whose string form differs goes to the
        // failure branch.
        if (TextUtils.equals(payResult.resultStatus.toString(), "9000")) {
            // These fields are set before the submission and stay set unless its callback reports
            // false.
            AccountBean.paySuccess = true
            AccountBean.paySuccessId = orderParam
            AccountBean.paySuccessType = "2"
            val currentItem = PremiumActivity.defaultValue
            activity.viewModel.submitPayment(
                payType = "2",
                orderId = orderParam
            ) { success, _ ->
                if (!success) {
                    // Same reset and reload as the false branch of PayFinishCallback.
                    AccountBean.paySuccess = false
                    AccountBean.paySuccessId = ""
                    AccountBean.paySuccessType = ""
                    AccountBean.accountState = true
                    activity.loadData(true)
                    showToast(activity.mContext, activity.getString(R.string.text_pay_success), 0)
                } else {
                    showToast(activity.mContext, activity.getString(R.string.text_pay_failed), 0)
                    activity.dismissLoading()
                }
            }
        } else {
            showToast(activity.mContext, activity.getString(R.string.text_pay_failed), 0)
            activity.dismissLoading()
        }
    }
}
