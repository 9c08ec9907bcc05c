/*
 * When the PayPal checkout asks for an order, this creates a type "4" server order for the
 * selected plan. It passes the checkout's actions to PaypalOrderCallback, which then sets the
 * order number on them.
 */
package app.usercenter.callback

import com.milara.hires.model.usercenter.PremiumMembersBean
import com.milara.hires.usercenter.view.PremiumActivity
import com.paypal.checkout.createorder.CreateOrderActions

class PaypalOrderCreator(private val activity: PremiumActivity) : (CreateOrderActions) -> Unit {

    override fun invoke(actions: CreateOrderActions) {
        // 请求订单
        val selectedBean = activity.viewModel.memberList[activity.selectedIndex] as PremiumMembersBean?
        if (selectedBean != null && !selectedBean.googleProduct.isNullOrEmpty()) {
            activity.viewModel.createOrder(
                "4",
                selectedBean.systemId,
                PaypalOrderCallback(actions, activity)
            )
        } else activity.dismissLoading()
    }
}
