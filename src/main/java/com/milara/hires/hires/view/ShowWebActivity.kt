/*
 * Shows a web page in a WebView: loadData reads the "Name" and "Url" extras, titles the toolbar
 * and loads the URL resolved by RetrofitClient.localUrl. The left toolbar button and the hardware
 * back key both step back through the WebView history before closing; the right button closes at
 * once.
 */
package com.milara.hires.hires.view

import android.view.KeyEvent
import com.alibaba.android.arouter.facade.annotation.Route
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.WebBaseActivityBinding
import com.milara.hires.config.tool.isNotEmpty
import com.milara.hires.network.RetrofitClient

@Route(path = "/hires/ShowWeb")
class ShowWebActivity : BaseActivity<WebBaseActivityBinding>() {
    companion object{
        const val INITIAL_ID = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.web_base_activity
    }

    /**
     * Ignores isPad and only sets the lifecycle owner for the binding.
     */
    override fun adjustForPad(isPad: Boolean) {
        bindingView.lifecycleOwner = this@ShowWebActivity
    }

    override fun loadData(isRefresh: Boolean) {
        val name = intent.getStringExtra("Name")
        val ulr = intent.getStringExtra("Url")
        toolbar?.setLeftIcon(R.drawable.ic_arraw_left)
        toolbar?.setCenterTitle(name)
        toolbar?.setLeftListener {
            if (bindingView.webView.canGoBack()) {
                bindingView.webView.goBack()
            } else
                finish()
        }
        toolbar?.setRightIcon(R.drawable.ic_title_del)
        toolbar?.setRightImageListener {
            finish()
        }
        // Loads only when the project isNotEmpty check passes; the !! then relies on that check
        // excluding null.
        if (ulr.isNotEmpty()) {
            bindingView.webView.loadUrl(RetrofitClient.localUrl(ulr!!))
        }
    }

    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Back with WebView history goes back a page and consumes the event; otherwise the default
        // Activity handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bindingView.webView.canGoBack()) {
                bindingView.webView.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
