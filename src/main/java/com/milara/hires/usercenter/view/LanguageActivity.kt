/*
 * Shows a two-option language picker and marks the option matching the language read from
 * AppManager when data loads. In adjustForPad the layout binding gets the view model and this
 * activity as presenter, which routes taps to onClick. Picking a language marks that option and
 * calls restartWithLanguage, which passes the code to the view model and relaunches the app.
 */
package com.milara.hires.usercenter.view

import android.content.Intent
import android.os.Build
import android.view.View
import app.usercenter.callback.LanguageCloseClick
import app.util.AppManager
import app.util.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.LanguageActivityBinding
import com.milara.hires.usercenter.viewmodel.LanguageViewModel
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/user/Language")
class LanguageActivity : BaseActivity<LanguageActivityBinding>() {
    private val viewModel: LanguageViewModel by viewModel()

    companion object {
        const val DEFAULT_CODE: Int = 0

        // The view model receives the code first. Home is then opened with NEW_TASK and
        // CLEAR_TASK, which clears the existing task. Last, this screen is started again from its
        // own intent and finished.
        fun restartWithLanguage(activity: LanguageActivity, code: String) {
            // Below API 24 the locale has to be applied to the context directly
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                AppManager.setLocale(activity.mContext,code)
            }
            activity.viewModel.updateLanguage(code)
            ARouter.getInstance().build("/hires/Home")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation()
            activity.startActivity(activity.intent)
            activity.finish()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.language_activity
    }

    override fun adjustForPad(isPad: Boolean) {
        bindingView.viewModel = viewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this

        toolbar?.setLeftIcon(R.drawable.ic_arraw_left)
        toolbar?.setLeftTxt(getString(R.string.text_language))
        toolbar?.setLeftListener(LanguageCloseClick(this))
    }

    override fun loadData(isRefresh: Boolean) {
        val lang = AppManager.getLanguage()
        updateCheckedState(lang)
    }

    /**
     * Any code other than "cn" or "en", including an empty one, leaves both options unchecked.
     */
    fun updateCheckedState(code: String) {
        bindingView.ctvFirst.isChecked = code == "cn"
        bindingView.ctvSecond.isChecked = code == "en"
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            // The choice is handled inside ViewUtils.onClickThrottled, and ids other than the two
            // language rows do nothing.
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.tvCN -> {
                        updateCheckedState("cn")
                        restartWithLanguage(this, "cn")
                    }

                    R.id.tvEN -> {
                        updateCheckedState("en")
                        restartWithLanguage(this, "en")
                    }
                }
            }
        }
    }
}
