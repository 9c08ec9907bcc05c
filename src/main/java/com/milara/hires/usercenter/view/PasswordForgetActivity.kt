/*
 * Runs a forgot-password screen where the user proves they own a phone number or an email address
 * with a six-character verification code. adjustForPad binds the layout to the view model and
 * click handler, resizes views on tablets, and picks phone or email mode from DeployBean.loc. That
 * mode, kept in isPhoneMode together with the area-code string resources, decides which input is
 * shown and read for the rest of the screen's life. onClick handles two flows, sending a code and
 * confirming it; each validates the account, shows loading, calls the view model and dismisses
 * loading inside the result callback. A successful confirmation opens PasswordSetActivity and
 * closes this screen.
 */
package com.milara.hires.usercenter.view

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import app.util.CodeCountdown
import app.util.ViewUtils

import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.PasswordForgetActicityBinding
import com.milara.hires.usercenter.viewmodel.PasswordForgetViewModel

import com.milara.hires.config.tool.isEmail
import com.milara.hires.config.tool.isMobilePhone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

/**
 * @describe 忘记密码页
 */

@Suppress("SpellCheckingInspection")
class PasswordForgetActivity : BaseActivity<PasswordForgetActicityBinding>() {
    private val viewModel: PasswordForgetViewModel by viewModel()
    /**
     * Countdown tied to the send-code text view. It is null until the first send, is replaced on
     * every send, and is cancelled in onDestroy.
     */
    private var countDownTimer: CodeCountdown? = null
    /**
     * Starts as true but is overwritten in adjustForPad before any click or text listener reads
     * it. It decides which field is read and which type code (10005 or 10002) goes to the view
     * model.
     */
    private var isPhoneMode = true
    /**
     * Placeholder label shown while the phone field is empty. These defaults are the CN strings
     * and change only for HK, TW or MO.
     */
    private var areaCodeTextRes = R.string.text_area_code_cn
    /**
     * Label variant shown once the phone field holds any text.
     */
    private var areaCodeLineRes = R.string.text_area_code_cn_line

    companion object {
        /**
         * The only result value that both request callbacks treat as success. Any code not matched
         * explicitly falls through to a generic error toast.
         */
        const val CODE_SUCCESS = 0

        /**
         * An extension on the activity, so it can read resources and act as the Toast context.
         * Exactly one check runs: the phone check in phone mode, the email check otherwise. On
         * failure it queues a toast and returns false, and callers return before showing loading
         * or sending a request.
         */
        fun PasswordForgetActivity.validateAccount(account: String, isPhone: Boolean): Boolean {
            // 根据手机/邮箱显示不同提示
            if (isPhone && !isMobilePhone(account)) {
                val msg = resources.getString(R.string.text_please_input_the_correct_mobile_phone_number)
                if (msg.isNotEmpty()) {
                    Thread.currentThread().stackTrace
                    // The toast is posted through a new Main-dispatcher scope rather than shown
                    // inline. The function returns false without waiting for it to appear.
                    CoroutineScope(Dispatchers.Main).launch {
                        Toast.makeText(this@validateAccount, msg, Toast.LENGTH_SHORT).show()
                    }
                }
                return false
            } else if (!isPhone && !isEmail(account)) {
                val msg = resources.getString(R.string.text_please_enter_the_correct_email_address)
                if (msg.isNotEmpty()) {
                    Thread.currentThread().stackTrace
                    CoroutineScope(Dispatchers.Main).launch {
                        Toast.makeText(this@validateAccount, msg, Toast.LENGTH_SHORT).show()
                    }
                }
                return false
            }
            return true
        }
    }

    override fun getLayoutId(): Int = R.layout.password_forget_acticity

    /**
     * Runs all screen setup, not only tablet tweaks. The binding wiring, region choice and mode UI
     * below run whether or not isPad is true.
     */
    override fun adjustForPad(isPad: Boolean) {
        bindingView.also {
            it.setViewModel(viewModel)
            it.setClick(this@PasswordForgetActivity)
            // Gives the binding a lifecycle owner so bound observable data updates only while this
            // activity is active.
            it.lifecycleOwner = this@PasswordForgetActivity
            if (isPad) {
                // The margin casts assume each view's parent type in the layout, LinearLayout
                // here. If the parent type changes, the cast throws ClassCastException.
                it.tvTitle.apply {
                    (layoutParams as LinearLayout.LayoutParams).also { lp ->
                        lp.marginStart = mContext.resources.getDimensionPixelSize(R.dimen.dp18)
                        lp.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp52)
                    }
                    // Dimension values come back as pixels, so the text size is set in
                    // COMPLEX_UNIT_PX. This stops an sp dimen from being scaled a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp15).toFloat())
                }
                it.tvAreaCode.apply {
                    // Only the horizontal padding changes: dp44 on the start side, dp8 on the end
                    // side, zero top and bottom.
                    setPadding(mContext.resources.getDimensionPixelSize(R.dimen.dp44), 0, mContext.resources.getDimensionPixelSize(R.dimen.dp8), 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp15).toFloat())
                }
                // The phone and email fields sit in a RelativeLayout, so they use a different
                // LayoutParams cast than the title and code row.
                it.etPhone.apply {
                    (layoutParams as RelativeLayout.LayoutParams).also { lp ->
                        lp.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp8)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp15).toFloat())
                }
                it.etEmail.apply {
                    (layoutParams as RelativeLayout.LayoutParams).also { lp ->
                        lp.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp8)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp15).toFloat())
                }
                it.layoutCode.apply {
                    (layoutParams as LinearLayout.LayoutParams).also { lp ->
                        lp.marginStart = mContext.resources.getDimensionPixelSize(R.dimen.dp18)
                        lp.marginEnd = mContext.resources.getDimensionPixelSize(R.dimen.dp26)
                    }
                }
                it.etCode.apply {
                    // Uses the same dp44 padding on both sides, plus a dp14 top inset.
                    setPadding(mContext.resources.getDimensionPixelSize(R.dimen.dp44),
                        mContext.resources.getDimensionPixelSize(R.dimen.dp14), mContext.resources.getDimensionPixelSize(R.dimen.dp44), 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp15).toFloat())
                }
                it.tvSendCode.apply {
                    (layoutParams as LinearLayout.LayoutParams).also { lp ->
                        lp.topMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp16)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp15).toFloat())
                } 
                it.btnConfirm.apply {
                    // Width and height are set on the same LayoutParams object that the cast below
                    // adds the bottom margin to.
                    layoutParams.width = mContext.resources.getDimensionPixelSize(R.dimen.dp214)
                    layoutParams.height = mContext.resources.getDimensionPixelSize(R.dimen.dp44)
                    (layoutParams as LinearLayout.LayoutParams).also { lp ->
                        lp.bottomMargin = mContext.resources.getDimensionPixelSize(R.dimen.dp150)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimensionPixelSize(R.dimen.sp16).toFloat())
                }
            }
            // 根据区域初始化地区码
            when (DeployBean.loc) {
                "CN" -> {
                    // CN, HK, TW and MO use phone mode with their own area-code strings. Any other
                    // value, including an empty one, switches to email mode and leaves the CN
                    // strings unused. For example, "US" shows only the email field.
                    isPhoneMode = true
                    areaCodeTextRes = R.string.text_area_code_cn
                    areaCodeLineRes = R.string.text_area_code_cn_line
                }
                "HK" -> {
                    isPhoneMode = true
                    areaCodeTextRes = R.string.text_area_code_hk
                    areaCodeLineRes = R.string.text_area_code_hk_line
                }
                "TW" -> {
                    isPhoneMode = true
                    areaCodeTextRes = R.string.text_area_code_tw
                    areaCodeLineRes = R.string.text_area_code_tw_line
                }
                "MO" -> {
                    isPhoneMode = true
                    areaCodeTextRes = R.string.text_area_code_mo
                    areaCodeLineRes = R.string.text_area_code_mo_line
                }
                else -> {
                    isPhoneMode = false
                }
            }
            // 根据模式设置UI
            if (isPhoneMode) {
                // Only the field for the current mode stays visible. onClick reads that same
                // field, so the two must stay in step.
                bindingView.tvAreaCode.visibility = View.VISIBLE
                bindingView.etPhone.visibility = View.VISIBLE
                bindingView.etEmail.visibility = View.GONE
                // 根据手机号输入不同设置地区码显示
                bindingView.etPhone.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    @SuppressLint("SetTextI18n")
                    override fun afterTextChanged(s: Editable?) {
                        // An empty field shows the grey placeholder, and any text switches to the
                        // darker variant. A null Editable also takes the else branch.
                        if (s != null && s.isEmpty()) {
                            bindingView.tvAreaCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF999999))
                            bindingView.tvAreaCode.text = resources.getString(areaCodeTextRes)
                        } else {
                            bindingView.tvAreaCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF333333))
                            bindingView.tvAreaCode.text = resources.getString(areaCodeLineRes)
                        }
                    }
                })
            } else {
                bindingView.tvAreaCode.visibility = View.GONE
                bindingView.etPhone.visibility = View.GONE
                bindingView.etEmail.visibility = View.VISIBLE
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        // The base handler runs first and is not throttled. Only the branches below go through
        // onClickThrottled, and a null view is ignored.
        super.onClick(v)
        v?.also { view ->
            ViewUtils.onClickThrottled(view) {
                when (view.id) {
                    R.id.tv_send_code -> {
                        // 获取手机号或邮箱
                        ViewUtils.hideKeyboard(this)
                        // The trimmed text of the active field is used, so leading or trailing
                        // spaces never reach validation or the request.
                        val account = if (isPhoneMode) bindingView.etPhone.text.toString().trim() else bindingView.etEmail.text.toString().trim()
                        // 判断是否有效
                        if (!validateAccount(account, isPhoneMode)) return@onClickThrottled
                        // 发送验证码，请求网络
                        showLoading()
                        // The old countdown is cancelled before a new one is built, so two timers
                        // never drive tvSendCode at once. The new timer starts right when the
                        // request goes out, whatever result comes back.
                        countDownTimer?.cancelTimer()
                        countDownTimer = null
                        countDownTimer = CodeCountdown(bindingView.tvSendCode, 60000)
                        countDownTimer!!.startTimer()
                        // 10005：手机号，10002：邮箱
                        viewModel.getCode(if (isPhoneMode) 10005 else 10002, account) {
                            when (it) {
                                // 验证码获取过于频繁
                                10056 -> {
                                    val msg = getString(R.string.text_get_code_more)
                                    if (msg.isNotEmpty()) {
                                        Thread.currentThread().stackTrace
                                        CoroutineScope(Dispatchers.Main).launch {
                                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                                CODE_SUCCESS -> {
                                }
                                else -> {
                                    val msg = getString(R.string.text_get_code_err)
                                    if (msg.isNotEmpty()) {
                                        Thread.currentThread().stackTrace
                                        CoroutineScope(Dispatchers.Main).launch {
                                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                            dismissLoading()
                        }
                    }
                    R.id.btn_confirm -> {
                        // 获取手机号或邮箱
                        ViewUtils.hideKeyboard(this)
                        val account = if (isPhoneMode) bindingView.etPhone.text.toString().trim() else bindingView.etEmail.text.toString().trim()
                        // 判断是否有效
                        if (!validateAccount(account, isPhoneMode)) return@onClickThrottled
                        // 判断验证码有效性
                        var msg: String
                        val code = bindingView.etCode.text.toString().trim()
                        // Only a trimmed code of exactly six characters passes. For example,
                        // "12345" or "1234567" shows a toast and returns before loading appears.
                        if (code.isEmpty() || code.length != 6) {
                            msg = resources.getString(R.string.text_please_enter_the_correct_code)
                            if (msg.isNotEmpty()) {
                                Thread.currentThread().stackTrace
                                CoroutineScope(Dispatchers.Main).launch {
                                    Toast.makeText(this@PasswordForgetActivity, msg, Toast.LENGTH_SHORT).show()
                                }
                            }
                            return@onClickThrottled
                        }
                        // 找回密码，请求网络
                        showLoading()
                        // 10005：手机号，10002：邮箱
                        viewModel.forgetPassword(if (isPhoneMode) 10005 else 10002, account, code) {
                            when (it) {
                                // 验证码错误
                                10055 -> {
                                    msg = resources.getString(R.string.text_login_code_err)
                                    if (msg.isNotEmpty()) {
                                        Thread.currentThread().stackTrace
                                        CoroutineScope(Dispatchers.Main).launch {
                                            Toast.makeText(this@PasswordForgetActivity, msg, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                                CODE_SUCCESS -> {
                                    // On success the toast is queued, then PasswordSetActivity
                                    // opens with an Intent that carries no extras, and finish()
                                    // removes this screen from the back stack.
                                    msg = getString(R.string.text_forget_success)
                                    if (msg.isNotEmpty()) {
                                        Thread.currentThread().stackTrace
                                        CoroutineScope(Dispatchers.Main).launch {
                                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                    startActivity(Intent(mContext, PasswordSetActivity::class.java))
                                    finish()
                                }
                                else -> {
                                    // Any result other than 10055 or success ends here, including
                                    // codes this screen does not know.
                                    msg = resources.getString(R.string.text_forget_err)
                                    if (msg.isNotEmpty()) {
                                        Thread.currentThread().stackTrace
                                        CoroutineScope(Dispatchers.Main).launch {
                                            Toast.makeText(this@PasswordForgetActivity, msg, Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            }
                            // Runs after every branch, including the success branch that already
                            // called finish().
                            dismissLoading()
                        }
                    }
                }
            }
        }
    }
    /**
     * Does nothing; this screen loads no data up front.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running countdown so it no longer updates tvSendCode after the activity is
        // destroyed. Clearing the field lets the timer object be collected.
        countDownTimer?.cancelTimer()
        countDownTimer = null
    }
}
