/*
 * Shows the signed-in user's premium status, sign-in type and nickname, all read from the shared
 * AccountBean state, and handles logging out. adjustForPad binds the view model and toolbar, then
 * loadData either fetches the premium value first or goes straight to refreshViews. Logout starts
 * either from the tvExit click or from an activity result carrying isDel. Both paths call
 * showLoading, then logoutToVisitor, whose view model callback dismisses the loading and, on
 * success, runs logout to reset AccountBean and playback state and finish the activity.
 */
package com.milara.hires.usercenter.view

import android.content.Intent
import android.view.View
import app.dlna.playback.MediaPlaybackController
import app.playback.savedDuration
import app.playback.savedProgress
import app.playback2.PlaybackHub
import app.usercenter.callback.UserCenterCloseListener
import app.usercenter.callback.UserCenterDeleteAccountClick
import app.util.ViewUtils
import app.util.showToast
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.UsercenterActivityBinding
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 用户中心
 */

class UserCenterActivity : BaseActivity<UsercenterActivityBinding>() {

    /**
     * Koin supplies this view model; it backs the binding and does both network calls used here,
     * the premium fetch and the visitor login.
     */
    private val viewModel : UserCenterViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.usercenter_activity
    }

    override fun adjustForPad(isInMultiWindow: Boolean) {

        // 关联 view model
        bindingView.setViewModel(viewModel)
        bindingView.setPresenter(this)
        // Without a lifecycle owner, LiveData-backed binding expressions would not refresh the
        // views.
        bindingView.lifecycleOwner = this

        // 设置 toolbar
        toolbar?.setLeftIcon(R.drawable.ic_arraw_left)
        toolbar?.setLeftTxt(getString(R.string.text_setting_user))
        toolbar?.setLeftListener(UserCenterCloseListener(this))
        toolbar?.updateRightText(getString(R.string.text_setting_user_del), R.color.text_999)
        toolbar?.setRightTextListener(UserCenterDeleteAccountClick(this))
    }
    // 刷新ui view
    override fun loadData(isPullRefresh: Boolean) {
        // 根据账号信息刷新ui
        if (AccountBean.accountState == true) {
            // The check compares a nullable Boolean with true, so only true fetches first; false
            // or null refresh at once. refreshViews runs inside the callback so it reads the
            // AccountBean values after the fetch.
            viewModel.fetchPremiumValue {
                refreshViews()
            }
        } else {
            refreshViews()
        }
    }
    /**
     * Sets every premium, account and nickname view only from AccountBean, so calling it again
     * after the state changes is enough to redraw.
     */
    private fun refreshViews() {
        val accountState = AccountBean.premiumState
        val resId: Int
        val txt0: String
        val txt1: String
        val goneOrVisible: Int
        // 00.是否开通付费
        if (accountState == null) {
            resId = R.drawable.bg_premium_no
            txt0 = getString(R.string.text_user_premium_not)
            txt1 = getString(R.string.text_user_premium_to)
            goneOrVisible = View.VISIBLE
        } else {
            if (accountState == 1) {//付费版
                resId = R.drawable.bg_premium_yes
                txt0 = getString(R.string.text_user_premium)
                // premiumTime is put into the format string with the default locale.
                txt1 = String.format(getString(R.string.text_user_premium_time_s), AccountBean.premiumTime)
                goneOrVisible = View.GONE
            } else {//免费版
                resId = R.drawable.bg_premium_no
                txt0 = getString(R.string.text_user_premium_not)
                txt1 = getString(R.string.text_user_premium_to)
                goneOrVisible = View.VISIBLE
            }
        }
        bindingView.ivPremiumBg.setImageResource(resId)
        bindingView.tvPremium.text = txt0
        bindingView.tvPremiumDoc.text = txt1
        bindingView.ivPremiumDoc.visibility = goneOrVisible
        // 01.根据账号信息刷新ui
        val accountType = AccountBean.accountType
        val txt_1: String
        val icon_1: Int
        var isEmail = false
        // Each accountType code picks a title and an icon. Only 10002, 10005, 10006 and 10007 set
        // isEmail, which shows tvChangePsw. For example, 10004 gives the Google title and hides
        // it, and an unknown code gives an empty title with the placeholder icon.
        when (accountType) {
            10001 -> {//微信
                txt_1 = getString(R.string.text_user_wx)
                icon_1 = R.drawable.ic_wechat_sign_in
            }
            10003 -> {//Facebook
                txt_1 = getString(R.string.text_user_face)
                icon_1 = R.drawable.ic_face_book_sign_in
            }
            10004 -> {//Google
                txt_1 = getString(R.string.text_user_google)
                icon_1 = R.drawable.ic_google_sign_in
            }
            10005, 10006 -> {//手机号
                isEmail = true
                txt_1 = getString(R.string.text_user_phone)
                icon_1 = R.drawable.ic_phone_sign_in
            }
            10002, 10007 -> {//邮箱
                isEmail = true
                txt_1 = getString(R.string.text_user_email)
                icon_1 = R.drawable.ic_email_sign_in
            }
            else -> {//默认不显示
                isEmail = false
                txt_1 = ""
                icon_1 = R.drawable.ic_upda_img_occupation
            }
        }
        bindingView.tvAccoutTitle.text = txt_1
        bindingView.ivAccout.setImageResource(icon_1)
        // 根据isEmail显示"修改密码"
        bindingView.tvChangePsw.visibility = if(isEmail) View.VISIBLE else View.GONE
        // 02 .设置用户名
        bindingView.tvAccout.text = String.format(getString(R.string.text_user_account_s), AccountBean.userNickname)
    }
    // 判断登录态
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result carrying "isDel" = true logs out, as the exit button does: the visitor sign
        // first. The request code is not checked, so any started activity can return it, and a
        // null intent or missing extra keeps the session.
        if(data != null && data.getBooleanExtra("isDel" , false)){
            // The loading shown here is dismissed in the logoutToVisitor callback, whatever the
            // result.
            showLoading()
            logoutToVisitor()
        }
    }
    // The visitor sign (10009) first; only a result of 0 logs out, any other keeps the account and shows an error.
    private fun logoutToVisitor() {
        // dismissLoading runs before the result is checked, so the loading also closes on failure.
        viewModel.loginFromCustomerService(10009) {
            dismissLoading()
            if(it == 0){    // 0 为成功  非0 失败
                logout()
            }else{
                showToast(mContext, getString(R.string.text_exit_err))
            }
        }
    }
    // 退出或删除退出登录
    private fun logout(){
        // accountState is set to true, so a later loadData call fetches the premium value again;
        // the name fields are emptied and paySuccess is cleared.
        AccountBean.run {
            accountState = true
            accountName = ""
            userNickname = ""
            paySuccess = false
        }
        // The playback reset sits in a try block, so an exception there is only printed, and the
        // toast and finish still run. It clears the saved progress and duration and the media
        // item, then calls onStop on each PlaybackHub listener.
        try {
            // 清空播放进度
            savedProgress = null
            savedDuration = null
            MediaPlaybackController.instance.setMediaItem(null)
            PlaybackHub.listeners.forEach { it.onStop() }
        }catch (e: Exception){e.printStackTrace()}
        // The toast uses the application context, which outlives this activity once finish() runs.
        showToast(mContext.applicationContext, getString(R.string.text_exit_success))
        finish()
    }
    // 点击事件处理
    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            // The click goes through ViewUtils.onClickThrottled before the id dispatch; ids not
            // listed do nothing.
            ViewUtils.onClickThrottled(view) {
                when (view.id) {
                    // 01 会员协议
                    R.id.tvPremiumDoc -> {
                        // The result from request code 1 reaches onActivityResult, which logs out
                        // only if the returned intent has isDel set to true.
                        startActivityForResult(Intent(mContext, PremiumActivity::class.java), 1)
                    }
                    // 02 修改密码
                    R.id.tvChangePsw -> {
                        startActivity(Intent(this, PasswordForgetActivity::class.java))
                    }
                    // 03 退出登录 // 需调用一次接口
                    R.id.tvExit -> {
                        showLoading()
                        // Both branches call logoutToVisitor, so DeployBean.loc does not change
                        // the outcome; the loading shown above is dismissed in that callback.
                        when (DeployBean.loc) {
                            "TW", "HK", "CN", "MO" -> {//中国及港、澳、台地区
                                logoutToVisitor()
                            }
                            else -> {     // 其他地区
                                logoutToVisitor()
                            }
                        }
                    }
                }
            }
        }
    }
}
