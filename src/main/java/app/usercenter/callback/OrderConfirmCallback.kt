/*
 * Handles the server's reply to an Alipay order request. A true result means the order could not
 * be created, so an error toast is shown and loading is cleared. Otherwise the order's sign is
 * passed to alipayPayment, and PayResultHandler2 receives the outcome.
 */
package app.usercenter.callback

import app.usercenter.async.alipayPayment
import app.util.showToast
import com.milara.hires.model.usercenter.PremiumOrderBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.dialog.SelectPayDialog
import com.milara.hires.usercenter.view.PremiumActivity

class OrderConfirmCallback(
    private val activity: PremiumActivity,
    private val dialog: SelectPayDialog,
) : (Boolean, PremiumOrderBean?) -> Unit {

    override fun invoke(result: Boolean, bean: PremiumOrderBean?) {
        if (result) { // 支付宝下单失败
            val string = activity.getString(R.string.text_pay_order_err)
            showToast(activity.mContext, string)
            activity.dismissLoading()
            return
        }
        // When the result is false the bean is required here; the assertion also lets the lambda
        // below use it as non-null.
        bean!!
        // Payment runs as a coroutine on the view model's UI scope. PayResultHandler2 is given
        // this order's id.
        activity.viewModel.launchUI {
            alipayPayment(activity,
                bean.sign,
                PayResultHandler2(bean.orderId, activity))
        }
    }
}
