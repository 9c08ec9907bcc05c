/*
 * Shows the account-deletion screen for the signed-in account. The account type picks the title,
 * the doc text and whether the verification-code row is shown, and a phone account name is shown
 * masked after a region area code. When the code row is visible, loadData requests a code at once
 * and the send button can request another; both paths replace any running CodeCountdown on the
 * send button with a fresh 60-second one. The delete button checks the code, calls the view model,
 * and on success returns result 1 with an isDel extra, then finishes. onDestroy cancels the timer.
 */
package com.milara.hires.usercenter.view

import android.content.Intent
import android.view.View
import app.util.CodeCountdown
import app.util.ViewUtils
import app.util.showToast
import app.usercenter.callback.UserDelCloseListener
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.UserdelActivityBinding
import com.milara.hires.usercenter.viewmodel.UserDelViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class UserDelActivity : BaseActivity<UserdelActivityBinding>() {

    /**
     * At most one countdown is held: every restart cancels and drops the old one first, so two
     * timers never drive the same button.
     */
    private var countDownTimer: CodeCountdown? = null
    val viewModel by viewModel<UserDelViewModel>()
    /**
     * Picks the type sent on resend: 10005 when true, 10002 otherwise. The last branch of
     * adjustForPad leaves it true, but it also hides the send button.
     */
    private var isPhoneAccount = true

    override fun getLayoutId(): Int {
        return R.layout.userdel_activity
    }

    override fun adjustForPad(isPad: Boolean) {
        bindingView.setViewModel(viewModel)
        bindingView.setPresenter(this)
        bindingView.lifecycleOwner = this

        toolbar?.setLeftIcon(R.drawable.ic_arraw_left)// 设置左边按钮
        toolbar?.setLeftListener(UserDelCloseListener(this)) // 设置监听

        val accountType = AccountBean.accountType
        val accountName = AccountBean.accountName
        var title: Int
        var doc: Int
        var codeV: Int
        // Types 10005 and 10006 get the phone layout and 10002 and 10007 the email layout. Any
        // other type hides the account, the code field and the send button.
        if (accountType == 10005 || accountType == 10006) {
            title = R.string.text_user_del_phonetitle
            doc = R.string.text_user_del_pedoc
            codeV=View.VISIBLE
            isPhoneAccount = true
            // 显示带区号并隐藏中间位的账号
            bindingView.tvAccount.text  = if (accountName.isNullOrEmpty()) "" else {
                val code = when (DeployBean.loc) {
                    "TW" -> R.string.text_area_code_tw_line
                    "HK" -> R.string.text_area_code_hk_line
                    "MO" -> R.string.text_area_code_mo_line
                    else -> R.string.text_area_code_cn_line
                }
                // The mask keeps the first three characters and everything from index 7 on, so
                // 13812345678 becomes 138****5678 after the area code string chosen above.
                getString(code)+" "+ accountName.substring(0, 3) +"****"+ accountName.substring(7)
            }
        } else if (accountType == 10002 || accountType == 10007) {
            title = R.string.text_user_del_emailtitle
            doc = R.string.text_user_del_pedoc
            codeV=View.VISIBLE
            isPhoneAccount = false
            bindingView.tvAccount.text  = accountName
        } else {
            title = R.string.text_user_del_othertitle
            doc = R.string.text_user_del_otherdoc
            codeV=View.GONE
        }
        bindingView.tvTitle.text = getString(title)
        bindingView.tvDoc.text = getString(doc)
        bindingView.tvAccount.visibility = codeV
        bindingView.edCode.visibility = codeV
        bindingView.tvSendCode.visibility = codeV
    }

    override fun loadData(isRefresh: Boolean) {
        // Relies on the visibility set in adjustForPad to decide whether a code is requested on
        // load. A null account type falls back to 10005.
        if(bindingView.edCode.visibility == View.VISIBLE){
            AccountBean.accountName?.let { accountName ->
                viewModel.getsendCode(AccountBean.accountType ?: 10005, accountName) {
                    // Here the countdown starts only once the request returns 0. 10056 and any
                    // other non-zero result just show a toast.
                    if (it == 10056) {
                        showToast(this, getString(R.string.text_get_code_more))
                        return@getsendCode
                    }
                    if (it != 0) {
                        showToast(this, getString(R.string.text_get_code_err))
                        return@getsendCode
                    }
                    countDownTimer?.cancelTimer()
                    countDownTimer = null
                    countDownTimer = CodeCountdown(bindingView.tvSendCode, 60000)
                    countDownTimer?.startTimer()
                }
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view == null) return
        ViewUtils.onClickThrottled(view) {
            when (view.id) {
                R.id.tvSendCode -> run {
                    AccountBean.accountName?.let { accountName ->
                        showLoading()
                        // Unlike loadData, this restarts the countdown before the request, so it
                        // runs even if the send fails. The loading dialog is dismissed for every
                        // result.
                        countDownTimer?.cancelTimer()
                        countDownTimer = null
                        countDownTimer = CodeCountdown(bindingView.tvSendCode, 60000)
                        countDownTimer?.startTimer()

                        viewModel.getsendCode(
                            if(isPhoneAccount)10005 else 10002,
                            accountName
                        ) {
                            if (it == 10056) {
                                showToast(this, getString(R.string.text_get_code_more))
                            } else if (it != 0) {
                                showToast(this, getString(R.string.text_get_code_err))
                            }
                            dismissLoading()
                        }
                    }
                }
                R.id.btnDel -> run {
                    val code = bindingView.edCode.text.toString().trim()
                    // When the field is shown, the code must be exactly six characters. When it is
                    // hidden, an empty code passes straight to userDelete.
                    if (bindingView.edCode.visibility != View.GONE && (code.isEmpty() || code.length != 6)) {
                        showToast(this, resources.getString(R.string.text_please_enter_the_correct_code))
                        return@run
                    }
                    showLoading()
                    viewModel.userDelete(AccountBean.accountType, code) {
                        dismissLoading()
                        // A true result means the delete failed, so the screen stays open.
                        if (it) {
                            showToast(this, getString(R.string.text_user_del_err))
                            return@userDelete
                        }
                        showToast(this, getString(R.string.text_user_del_success))
                        val intent = Intent()
                        intent.putExtra("isDel", true) // putExtra是传值
                        // Result code 1 with isDel set to true tells the caller that the account
                        // was removed.
                        setResult(1, intent)
                        finish()
                    }
                }
            }
        }//end onClickThrottled
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates the send button after the activity is gone.
        countDownTimer?.cancelTimer()
        countDownTimer = null
    }

}
