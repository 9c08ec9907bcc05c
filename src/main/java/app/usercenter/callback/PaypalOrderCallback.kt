/*
 * Completes the PayPal create-order step using the server's order number. A failed result, a null
 * bean or an empty orderNo shows an order error toast and clears loading instead.
 */
package app.usercenter.callback

import app.util.showToast
import com.milara.hires.model.usercenter.PremiumOrderBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.PremiumActivity
import com.paypal.checkout.createorder.CreateOrderActions

class PaypalOrderCallback(
    private val createOrderActions: CreateOrderActions,
    private val activity: PremiumActivity,
) : (Boolean, PremiumOrderBean?) -> Unit {

    override fun invoke(result: Boolean, premiumOrderBean: PremiumOrderBean?) {
        if (result || premiumOrderBean == null || premiumOrderBean.orderNo.isNullOrEmpty()) {
            val string = activity.mContext.getString(R.string.text_pay_order_err)
            showToast(activity.mContext, string)
            activity.dismissLoading()
        } else {
            // The check above ensures that orderNo is non-empty here, so this assertion holds.
            createOrderActions.set(premiumOrderBean.orderNo!!)
        }
    }
}
