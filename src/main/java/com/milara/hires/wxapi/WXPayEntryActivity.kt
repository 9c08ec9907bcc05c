/*
 * Receives WeChat Pay callbacks without showing any screen of its own. loadData creates an IWXAPI,
 * passes the launching intent to it with this activity as the event handler, and then finishes.
 * onResp turns the response into a local broadcast whose action is the package name plus
 * ".wxpay.success" or ".wxpay.err", so other screens learn the outcome.
 */
package com.milara.hires.wxapi

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.milara.hires.R
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.databinding.WxPayEntryActivityBinding
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调 activity
 */
class WXPayEntryActivity : BaseActivity<WxPayEntryActivityBinding>(), IWXAPIEventHandler {
    init {
        useToolbarLayout = false
        lightStatusBar = false
    }

    override fun getLayoutId() = R.layout.wx_pay_entry_activity

    override fun adjustForPad(isPad: Boolean) {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
    }

    override fun loadData(isRefresh: Boolean) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // handleIntent dispatches the intent to onReq or onResp on this handler, which is why it
        // runs before finish.
        wxApi!!.handleIntent(intent, this)
        finish()
    }

    var wxApi: IWXAPI? = null

    override fun onReq(baseReq: BaseReq?) {

    }

    override fun onResp(baseResp: BaseResp?) {
        // A null response gives a null errCode, which is not 0, so it is reported as an error, as
        // is any non-zero code.
        val errCode = baseResp?.errCode
        LocalBroadcastManager.getInstance(this@WXPayEntryActivity)
                .sendBroadcast(Intent(packageName + if (errCode == 0) ".wxpay.success" else ".wxpay.err"))
    }
}
