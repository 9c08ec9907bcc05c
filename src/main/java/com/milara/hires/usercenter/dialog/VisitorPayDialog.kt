/*
 * Shows a modal dialog that asks the user either to log in or to pay, and reports the answer
 * through onChoice. Its width and the scroll area's maximum height are scaled from the top
 * activity's screen. A tap outside the dialog does not close it.
 */
package com.milara.hires.usercenter.dialog

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.milara.hires.config.fragment.ShadowDialogFragment
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.VisitorPayDialogBinding
import app.util.AppManager
import app.util.ViewUtils

/**
 * 游客身份购买了会员或钻石
 */
class VisitorPayDialog : ShadowDialogFragment<VisitorPayDialogBinding>() {
    /**
     * Screens sized large or bigger with a system density below 2 get 46% of the screen width, and
     * all others get 69.45%. For a 1000 px wide screen, that is 460 px or 694 px. The !! throws if
     * AppManager has no top activity.
     */
    override fun getScreenWidth2(): Int {
        val context: Context = AppManager.getTopActivity()!!

        //当前设备为平板且屏幕密度低于2
        return if ((context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
            && Resources.getSystem().displayMetrics.density < 2.0
        ) {
            (ViewUtils.getScreenWidth(context) * 0.46f).toInt()
        } else {
            (ViewUtils.getScreenWidth(context) * 0.6945f).toInt()
        }

    }


    private val lazyText: String by lazy {
        AppManager.getLanguage()
    }

    override fun getLayoutId2(): Int = R.layout.visitor_pay_dialog

    /**
     * Receives false for tv_login and true for tv_pay; tv_cancel dismisses without calling it.
     */
    var onChoice: ((Boolean) -> Unit)? = null

    override fun initViews() {
        binding.presenter = this
        binding.lifecycleOwner = this
        dialog?.setCanceledOnTouchOutside(false)
        (binding.scrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
            //超过了屏幕高度的百分之40则滑动显示
            matchConstraintMaxHeight = (ViewUtils.getScreenHeight(AppManager.getTopActivity()!!) * 0.4f).toInt()
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.tv_login -> {
                        onChoice?.invoke(false)
                        dismiss()
                    }

                    R.id.tv_pay -> {
                        onChoice?.invoke(true)
                        dismiss()
                    }

                    R.id.tv_cancel -> {
                        dismiss()
                    }
                }
            }
        }
    }


    override fun loadData(isRefresh: Boolean) {}
}
