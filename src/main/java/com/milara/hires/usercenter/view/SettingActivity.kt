/*
 * Drives a settings screen bound to SettingViewModel. The screen has a play-state switch, a time
 * switch and a six-step duration selector, plus rows that open the account page, clear the cache,
 * open the about page, the legal pages and feedback. adjustForPad wires the binding, the listeners
 * and the three view lists. loadData then turns the saved playback duration into
 * selectedTimeIndex, and updateTimeSelector paints the selector from it. selectedTimeIndex is the
 * shared state and indexes timeValues, timeDotViews and timeTextViews alike. onResume resets it to
 * zero when the account state is true, and refreshLoginText picks the account label from login
 * status and account type.
 */
package com.milara.hires.usercenter.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.playback.savedDuration
import app.playback.savedProgress
import app.route.RouteNavigator
import app.usercenter.async.ClearFilesCoroutine
import app.usercenter.callback.FinishClickListener
import app.usercenter.callback.SettingClickListener
import app.usercenter.callback.SettingPlayStateListener
import app.usercenter.callback.SettingSwitchListener
import app.util.ViewUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.SettingActivityBinding
import com.milara.hires.usercenter.viewmodel.SettingViewModel
import org.koin.android.viewmodel.ext.android.viewModelByClass

@Route(path = "/user/Setting")
class SettingActivity : BaseActivity<SettingActivityBinding>() {

    companion object {
        /**
         * Index used when no saved duration exists, which selects the first entry, 0 minutes.
         */
        const val DEFAULT_VALUE = 0x0
    }

    /**
     * Position in timeValues and in timeDotViews. loadData and onResume keep it in 0..5, and
     * updateTimeSelector needs it to be non-negative.
     */
    var selectedTimeIndex = 0x0
    val viewModel by viewModelByClass(SettingViewModel::class)
    /**
     * Holds the five connectors between the six dots. updateTimeSelector paints line i together
     * with dot i+1, so this list has one entry fewer than timeDotViews.
     */
    private val lineViews: ArrayList<ImageView> = ArrayList<ImageView>()
    private val timeDotViews: ArrayList<ImageView> = ArrayList<ImageView>()
    private val timeTextViews: ArrayList<TextView> = ArrayList<TextView>()
    // selectable durations in minutes
    val timeValues = arrayListOf<Long>(0, 10, 20, 30, 60, 90)

    /**
     * The switch shows the inverse of the stored play-state setting, as in loadData, and this
     * resynchronises it with the stored value.
     */
    override fun onConfirmed() {
        bindingView.switchPlay.isChecked = !viewModel.getPlayStateSetting()
    }

    override fun getLayoutId(): Int {
        return R.layout.setting_activity
    }

    /**
     * isPad is not used here. The lists are filled in id order so that list position matches
     * timeValues position, which loadData and updateTimeSelector depend on.
     */
    override fun adjustForPad(isPad: Boolean) {
        this.bindingView.viewModel = viewModel
        this.bindingView.presenter = this
        this.bindingView.lifecycleOwner = this
        toolbar?.setLeftIcon(R.drawable.ic_arraw_left)
        toolbar?.setLeftTxt(this.getString(R.string.text_menu_setting))
        toolbar?.setLeftListener(FinishClickListener(this))
        bindingView.switchPlay.setOnCheckedChangeListener(SettingPlayStateListener(this))
        bindingView.switchTime.setOnCheckedChangeListener(SettingSwitchListener(this))
        val divider: View = bindingView.timeSelecter
        lineViews.add(divider.findViewById(R.id.line1))
        lineViews.add(divider.findViewById(R.id.line2))
        lineViews.add(divider.findViewById(R.id.line3))
        lineViews.add(divider.findViewById(R.id.line4))
        lineViews.add(divider.findViewById(R.id.line5))
        timeDotViews.add(divider.findViewById(R.id.ivTime0))
        timeDotViews.add(divider.findViewById(R.id.ivTime1))
        timeDotViews.add(divider.findViewById(R.id.ivTime2))
        timeDotViews.add(divider.findViewById(R.id.ivTime3))
        timeDotViews.add(divider.findViewById(R.id.ivTime4))
        timeDotViews.add(divider.findViewById(R.id.ivTime5))
        timeTextViews.add(divider.findViewById(R.id.tvTime0))
        timeTextViews.add(divider.findViewById(R.id.tvTime1))
        timeTextViews.add(divider.findViewById(R.id.tvTime2))
        timeTextViews.add(divider.findViewById(R.id.tvTime3))
        timeTextViews.add(divider.findViewById(R.id.tvTime4))
        timeTextViews.add(divider.findViewById(R.id.tvTime5))
        // One shared listener, given this activity, serves all twelve dot and text views.
        val settingClickListener = SettingClickListener(this)
        timeDotViews.forEach {
            it.setOnClickListener(settingClickListener)
        }
        timeTextViews.forEach {
            it.setOnClickListener(settingClickListener)
        }
        this.refreshLoginText()
    }

    fun updateTimeSelector() {
        val maxLength = timeDotViews.size - 1
        for (index in 0..maxLength) {
            // Any index above a non-negative selection is at least 1, so lineViews[index - 1]
            // stays in range. A negative selectedTimeIndex would send index 0 here and read
            // lineViews[-1].
            if (index > selectedTimeIndex) {
                lineViews[index - 0x1].setImageResource(R.color.color_EAEAEA)
                timeDotViews[index].setImageResource(R.drawable.ic_oval_4pad_ea)
            } else {
                // Dot 0 has no line before it.
                if (index > 0x0) {
                    lineViews[index - 0x1].setImageResource(R.color.color_003BD2)
                }
                if (index == selectedTimeIndex) {
                    timeDotViews[index].setImageResource(R.drawable.ic_oval_003bd2)
                } else {
                    timeDotViews[index].setImageResource(R.drawable.ic_oval_4pad_003bd2)
                }
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Called with the same arguments that the clear-cache row passes after its file deletion
        // finishes.
        viewModel.clearCache(mContext, cacheDir)
        // Checked means the stored play-state setting is false. Setting isChecked in code fires
        // the attached SettingPlayStateListener whenever the state actually changes.
        bindingView.switchPlay.isChecked = !viewModel.getPlayStateSetting()
        // With no saved progress, the duration selector is hidden both through the view model flag
        // and directly on the view.
        if (savedProgress == null) {
            viewModel.timeSelectorHidden.value = true
            bindingView.timeSelecter.visibility = View.GONE
        } else {
            viewModel.timeSelectorHidden.value = false
            // saved duration is in milliseconds, the list holds minutes
            selectedTimeIndex = savedDuration?.let {
                timeValues.indexOf(it / 1000 / 60)
            } ?: DEFAULT_VALUE
            if (selectedTimeIndex == -0x1) {
                selectedTimeIndex = 0x0
            }
            bindingView.timeSelecter.visibility = View.VISIBLE
            this.updateTimeSelector()
        }
    }

    /**
     * Uses the same condition as the rlUser row, so account type 10009 counts as not logged in
     * here.
     */
    private fun refreshLoginText() {
        // account type 10009 is a visitor account
        val loginText = if (viewModel.isLogin() && (AccountBean.accountType != 10009)) {
            getString(R.string.text_setting_user)
        } else {
            getString(R.string.text_setting_visitor)
        }
        bindingView.tvAccount.text = loginText
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.run {
            // super.onClick always runs, and only the dispatch below is throttled, keyed on the
            // clicked view.
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.rlUser -> {
                        if (viewModel.isLogin() && (AccountBean.accountType != 10009)) {
                            startActivity(
                                Intent(
                                    mContext,
                                    UserCenterActivity::class.java
                                )
                            )
                        } else {
                            RouteNavigator.navigate("/user/Login")
                        }
                    }
                    // The loading indicator stays until the ClearFilesCoroutine callback calls
                    // dismissLoading, after clearCache has run again.
                    R.id.rlClear -> {
                        showLoading()
                        viewModel.launchUI {
                            ClearFilesCoroutine(cacheDir) {
                                viewModel.clearCache(mContext, cacheDir)
                                val text = this@SettingActivity.resources.getString(R.string.text_setting_clear_err)
                                String.format(text, viewModel.clearResult.value)
                                dismissLoading()
                            }
                        }
                    }
                    R.id.rlKuke -> startActivity(Intent(mContext, AboutActivity::class.java))
                    R.id.rlCopyright -> {
                        ARouter.getInstance()
                            .build("/hires/ShowWeb")
                            .withString("Name", getString(R.string.text_setting_copyright))
                            .withString("Url", "")
                            .navigation()
                    }
                    R.id.rlService -> {
                        // The Url passed to ShowWeb depends on language being "cn", and every
                        // other language gets the second page. rlPolicy follows the same rule.
                        ARouter.getInstance()
                            .build("/hires/ShowWeb")
                            .withString("Name", getString(R.string.text_service))
                            .withString(
                                "Url",
                                if (language == "cn") {
                                    "https://terms.example/1-2.html"
                                } else {
                                    "https://terms.example/1-4.html"
                                }
                            )
                            .navigation()
                    }
                    R.id.rlPolicy -> {
                        ARouter.getInstance()
                            .build("/hires/ShowWeb")
                            .withString("Name", getString(R.string.text_setting_policy))
                            .withString(
                                "Url",
                                if (language == "cn") {
                                    "https://terms.example/1-1.html"
                                } else {
                                    "https://terms.example/1-3.html"
                                }
                            )
                            .navigation()
                    }
                    // Only isLogin is checked here. Unlike rlUser, a logged-in account of type
                    // 10009 can open feedback.
                    R.id.rlFeedback -> {
                        if (viewModel.isLogin()) {
                            startActivity(Intent(mContext, FeedbackActivity::class.java))
                        } else {
                            RouteNavigator.navigate("/user/Login")
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When accountState is null nothing runs, refreshLoginText included. When it is true, a
        // nonzero selection is reset to 0 and redrawn, and switchTime is checked, which fires
        // SettingSwitchListener if it was unchecked.
        AccountBean.accountState?.run {
            if (this) {
                if (selectedTimeIndex > 0x0) {
                    selectedTimeIndex = 0x0
                    this@SettingActivity.updateTimeSelector()
                    bindingView.switchTime.isChecked = true
                }
            }
            this@SettingActivity.refreshLoginText()
        }
    }
}
