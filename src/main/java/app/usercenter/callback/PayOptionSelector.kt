/*
 * Starts payment for the membership plan selected on the premium screen, chosen by the payment
 * option's index. Index 0 creates a type "1" order for WeChat with WxPayOrderCallback, index 1
 * creates a type "2" order with OrderConfirmCallback, and index 2 goes through Google Play billing
 * via BillingManager. Loading is shown first. Branches that stop early clear it themselves, and
 * the order callbacks handle it afterwards. The function returns true on every path.
 */
package app.usercenter.callback

import app.billing.purchase.BillingManager
import app.billing.purchase.ConnectionListener
import app.util.showToast
import com.milara.hires.model.usercenter.PremiumMembersBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.dialog.SelectPayDialog
import com.milara.hires.usercenter.view.PremiumActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class PayOptionSelector(
    private val activity: PremiumActivity,
    private val dialog: SelectPayDialog,
) : (Int) -> Boolean {

    override fun invoke(index: Int): Boolean {
        activity.showLoading()
        when (index) {
            0 -> {
                val api = WXAPIFactory.createWXAPI(activity.mContext, "YOUR_WECHAT_APP_ID")
                // 微信版本是否支持支付
                if (api.wxAppSupportAPI >= 570425345) {
                    val bean = activity.viewModel.memberList[activity.selectedIndex]
                    // If there is no plan at the selected index, loading is cleared and the flow
                    // ends here.
                    bean ?: let {
                        activity.dismissLoading()
                        return true
                    }
                    val callback = WxPayOrderCallback(activity, api, dialog)
                    activity.viewModel.createOrder("1", bean.systemId, callback)
                } else {
                    val string = activity.mContext.getString(R.string.text_pay_wx_nosupported)
                    showToast(activity.mContext, string)
                    activity.dismissLoading()
                }
            }
            1 -> {
                val bean = activity.viewModel.memberList[activity.selectedIndex]
                bean ?: let {
                    activity.dismissLoading()
                    return true
                }
                val callback = OrderConfirmCallback(activity, dialog)
                activity.viewModel.createOrder("2", bean.systemId, callback)
            }
            2 -> {
                val bean = activity.viewModel.memberList[activity.selectedIndex] as PremiumMembersBean?
                bean ?: let {
                    activity.dismissLoading()
                    return true
                }
                // The billing helper is created only outside China and only once; later taps reuse
                // the stored instance.
                if (!activity.isInChina && activity.billingHelper == null) {
                    activity.billingHelper = BillingManager(activity, 0, PremiumPaymentListener(activity))
                }
                val id = bean.googleProduct
                // A plan without a Google product id starts no purchase.
                if (id != null) {
                    activity.billingHelper?.apply {
                        sku = id
                        // If the client is already ready, the order id is requested at once.
                        // Otherwise a connection is started with a ConnectionListener that wraps
                        // this manager.
                        if (isBillingReady()) { // 准备就绪，请求订单
                            requestOrderId()
                        } else billingClient?.startConnection(ConnectionListener(this))
                    }
                }

            }
        }
        return true
    }
}
