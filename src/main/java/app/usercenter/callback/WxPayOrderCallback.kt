/*
 * Handles the server's reply to a WeChat order request. A true result shows an order error toast
 * and clears loading. Otherwise the order's prepay id, sign, nonce, partner id and timestamp go to
 * wxPayCall, together with the IWXAPI created in PayOptionSelector.
 */
package app.usercenter.callback

import app.util.showToast
import com.milara.hires.model.usercenter.PremiumOrderBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.dialog.SelectPayDialog
import com.milara.hires.usercenter.view.PremiumActivity
import com.tencent.mm.opensdk.openapi.IWXAPI

class WxPayOrderCallback(
    private val activity: PremiumActivity,
    private val api: IWXAPI,
    private val dialog: SelectPayDialog,
) : (Boolean, PremiumOrderBean?) -> Unit {

    override fun invoke(result: Boolean, order: PremiumOrderBean?) {
        if (result) {
            val string = activity.getString(R.string.text_pay_order_err)
            showToast(activity.mContext, string)
            activity.dismissLoading()
            return
        }
        // 拉起微信支付窗口
        order!!
        activity.wxPayCall(api, order.prepayid, order.sign, order.noncestr, order.partnerid, order.timestamp)
    }
}
