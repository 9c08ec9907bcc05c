/*
 * Runs the login screen: it fits the layout to tablets, picks phone or email account entry from
 * DeployBean.loc, and turns the terms and privacy text into links. Clicks go through onClick. It
 * switches between code login and password login (signType), sends a verification code with a
 * countdown, checks the fields and submits through LoginViewModel, and onLoginResult handles the
 * outcome. Third-party login adds a LoginActivityListener to CallbackHub and then broadcasts to a
 * receiver in the same package. adjustForPad must run before any click, because onClick,
 * validateAccount and the login codes all read the phoneMode and areaCode values it sets.
 */
package com.milara.hires.usercenter.view

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.R as ConfigR
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.LoginActivityBinding
import com.milara.hires.usercenter.viewmodel.LoginViewModel

import com.milara.hires.config.tool.isEmail
import com.milara.hires.config.tool.isMobilePhone

import app.db.playlist.CallbackHub
import app.usercenter.callback.LoginActivityListener
import app.util.CodeCountdown
import app.util.showToast
import app.util.ViewUtils

import org.koin.android.viewmodel.ext.android.viewModel

//登录模块
@Route(path = "/user/Login")
class LoginActivity : BaseActivity<LoginActivityBinding>() {
    /**
     * The base class inflates this layout into bindingView, and every other method here reads its
     * views from that binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    /**
     * Every launch runs this setup, whatever isTablet is. It first binds the view model and this
     * activity as presenter so layout expressions and click handlers work. Then it does the
     * tablet-only resizing, the region-based choice of account field, the agreement checkbox and
     * the linked agreement text.
     */
    override fun adjustForPad(isTablet: Boolean) {
        bindingView.apply {
            setViewModel(viewModel)
            setPresenter(this@LoginActivity)
            lifecycleOwner = this@LoginActivity
        }
        // Turns a dimension resource into whole pixels. Text sizes below are set with
        // COMPLEX_UNIT_PX, so the value is not scaled for density a second time.
        fun d2(res: Int) = mContext.resources.getDimensionPixelSize(res)
        // Only tablets are changed; phones keep the sizes from the layout XML. Each cast names the
        // parent's LayoutParams type (LinearLayout or RelativeLayout) and fails with
        // ClassCastException if the view's parent in the layout is of a different type.
        if (isTablet) {
            //关闭按钮
            bindingView.imageDelIcon.layoutParams.width = d2(R.dimen.dp40)
            bindingView.imageDelIcon.layoutParams.height = d2(R.dimen.dp40)
            (bindingView.imageDelIcon.layoutParams as LinearLayout.LayoutParams).topMargin = d2(R.dimen.dp18)
            (bindingView.imageDelIcon.layoutParams as LinearLayout.LayoutParams).marginEnd = d2(R.dimen.dp14)

            bindingView.imageUpdateIcon.layoutParams.width = d2(R.dimen.dp98)
            bindingView.imageUpdateIcon.layoutParams.height = d2(R.dimen.dp98)
            (bindingView.imageUpdateIcon.layoutParams as LinearLayout.LayoutParams).topMargin = d2(R.dimen.dp18)
            (bindingView.tvAppName.layoutParams as LinearLayout.LayoutParams).topMargin = d2(R.dimen.dp14)
            // The size is already in pixels from d2, so the PX unit keeps it as given.
            bindingView.tvAppName.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp20).toFloat())

            (bindingView.tvPassTitle.layoutParams as LinearLayout.LayoutParams).marginStart = d2(R.dimen.dp10)
            bindingView.tvPassTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp15).toFloat())

            //账号登录选择
            bindingView.ivPassCheckView.layoutParams.width = d2(R.dimen.dp10)
            bindingView.ivPassCheckView.layoutParams.height = d2(R.dimen.dp10)
            (bindingView.tvPassTitle.layoutParams as LinearLayout.LayoutParams).marginStart = d2(R.dimen.dp10)
            bindingView.tvPassTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp15).toFloat())

            //验证码登录选择
            bindingView.ivCodeCheckView.layoutParams.width = d2(R.dimen.dp10)
            bindingView.ivCodeCheckView.layoutParams.height = d2(R.dimen.dp10)
            (bindingView.tvCodeTitle.layoutParams as LinearLayout.LayoutParams).marginStart = d2(R.dimen.dp10)
            bindingView.tvCodeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp15).toFloat())

            //输入区域
            (bindingView.llEmail.layoutParams as RelativeLayout.LayoutParams).marginStart = d2(R.dimen.dp18)
            (bindingView.llEmail.layoutParams as RelativeLayout.LayoutParams).marginEnd = d2(R.dimen.dp26)

            //邮箱
            (bindingView.edInputEmail.layoutParams as LinearLayout.LayoutParams).bottomMargin = d2(R.dimen.dp8)
            // The padding order is start, top, end, bottom, so the bottom padding here is zero.
            bindingView.edInputEmail.setPadding(
                d2(R.dimen.dp28),
                d2(R.dimen.dp14),
                d2(R.dimen.dp28),
                0
            )
            bindingView.edInputEmail.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp15).toFloat())

            //手机号
            (bindingView.llPhone.layoutParams as RelativeLayout.LayoutParams).marginStart = d2(R.dimen.dp18)
            (bindingView.llPhone.layoutParams as RelativeLayout.LayoutParams).marginEnd = d2(R.dimen.dp26)

            //区号
            (bindingView.tvPhoneArea.layoutParams as LinearLayout.LayoutParams).bottomMargin = d2(R.dimen.dp8)
            // This gives the area-code text the same start inset as the email and code fields, so
            // they line up when the phone row is shown.
            bindingView.tvPhoneArea.setPadding(
                d2(R.dimen.dp28),
                0,
                d2(R.dimen.dp8),
                0
            )
            bindingView.tvPhoneArea.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp15).toFloat())

            //区号分割线
            bindingView.viewNotChina1.layoutParams.height = d2(R.dimen.dp28)
            (bindingView.viewNotChina1.layoutParams as LinearLayout.LayoutParams).marginEnd = d2(R.dimen.dp28)
            bindingView.viewNotChina1.setPadding(
                d2(R.dimen.dp28),
                0,
                d2(R.dimen.dp8),
                0
            )


            (bindingView.edInputPhone.layoutParams as LinearLayout.LayoutParams).bottomMargin = d2(R.dimen.dp8)
            bindingView.edInputPhone.setPadding(
                0,
                d2(R.dimen.dp14),
                0,
                0
            )
            bindingView.edInputPhone.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp15).toFloat())

            (bindingView.llCode.layoutParams as RelativeLayout.LayoutParams).marginStart = d2(R.dimen.dp18)
            (bindingView.llCode.layoutParams as RelativeLayout.LayoutParams).marginEnd = d2(R.dimen.dp26)

            bindingView.edInputCode.setPadding(
                d2(R.dimen.dp28),
                d2(R.dimen.dp14),
                d2(R.dimen.dp28),
                0
            )
            bindingView.edInputCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp15).toFloat())

            // Only the top padding is set, to line up with the baseline of the code field next to
            // it.
            bindingView.tvSendCode.setPadding(0, d2(R.dimen.dp16), 0, 0)
            bindingView.tvSendCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp14).toFloat())

            (bindingView.llPwh.layoutParams as RelativeLayout.LayoutParams).marginStart = d2(R.dimen.dp18)
            (bindingView.llPwh.layoutParams as RelativeLayout.LayoutParams).marginEnd = d2(R.dimen.dp26)

            bindingView.edInputPassWord.setPadding(
                d2(R.dimen.dp28),
                d2(R.dimen.dp14),
                d2(R.dimen.dp28),
                0
            )
            bindingView.edInputPassWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp15).toFloat())

            // This top padding is replaced further down, when the agreement block sets equal
            // padding on all sides of tvForgetPwh.
            bindingView.tvForgetPwh.setPadding(0, d2(R.dimen.dp16), 0, 0)
            bindingView.tvForgetPwh.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp14).toFloat())


            //选择服务和协议
            (bindingView.lyNotSelectUserAgreement.layoutParams as LinearLayout.LayoutParams).topMargin = d2(R.dimen.dp20)
            (bindingView.lyNotSelectUserAgreement.layoutParams as LinearLayout.LayoutParams).bottomMargin = d2(R.dimen.dp70)
            // This call comes after the top-padding call above, so these equal paddings are the
            // ones that stay on tablets.
            bindingView.tvForgetPwh.apply {
                setPadding(
                    d2(R.dimen.dp6),
                    d2(R.dimen.dp6),
                    d2(R.dimen.dp6),
                    d2(R.dimen.dp6)
                )
            }
            bindingView.tvMeRead.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp12).toFloat())
            }

            //登录按钮
            bindingView.btnSignIn.layoutParams.width = d2(R.dimen.dp214)
            bindingView.btnSignIn.layoutParams.height = d2(R.dimen.dp44)
            (bindingView.btnSignIn.layoutParams as LinearLayout.LayoutParams).bottomMargin = d2(R.dimen.dp48)
            bindingView.btnSignIn.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp16).toFloat())

            //忘记密码
            (bindingView.tvForgetPwh.layoutParams as LinearLayout.LayoutParams).bottomMargin = d2(R.dimen.dp18)
            bindingView.tvForgetPwh.setTextSize(TypedValue.COMPLEX_UNIT_PX, d2(R.dimen.sp12).toFloat())

            //第3方登录
            bindingView.ivFaceBookSign.layoutParams.width = d2(R.dimen.dp68)
            bindingView.ivFaceBookSign.layoutParams.height = d2(R.dimen.dp68)
            (bindingView.ivFaceBookSign.layoutParams as LinearLayout.LayoutParams).marginStart = d2(R.dimen.dp48)
            (bindingView.ivFaceBookSign.layoutParams as LinearLayout.LayoutParams).marginEnd = d2(R.dimen.dp48)

            bindingView.ivGoogleSign.layoutParams.width = d2(R.dimen.dp68)
            bindingView.ivGoogleSign.layoutParams.height = d2(R.dimen.dp68)
            (bindingView.ivGoogleSign.layoutParams as LinearLayout.LayoutParams).marginStart = d2(R.dimen.dp48)
            (bindingView.ivGoogleSign.layoutParams as LinearLayout.LayoutParams).marginEnd = d2(R.dimen.dp48)

            bindingView.ivWeChetSign.layoutParams.width = d2(R.dimen.dp68)
            bindingView.ivWeChetSign.layoutParams.height = d2(R.dimen.dp68)
            (bindingView.ivWeChetSign.layoutParams as LinearLayout.LayoutParams).marginStart = d2(R.dimen.dp48)
            (bindingView.ivWeChetSign.layoutParams as LinearLayout.LayoutParams).marginEnd = d2(R.dimen.dp48)
        }

        //按地区选择区号，支持的地区使用手机号登录
        phoneMode = when (DeployBean.loc) {
            "TW" -> {
                // Only TW, MO, HK and CN turn on phone mode, and each sets two string resources:
                // the plain area code and its "line" form. Any other loc, null included, goes to
                // else. phoneMode is then false and areaCode keeps its CN default, which is never
                // shown because the phone row is hidden.
                areaCode = R.string.text_area_code_tw
                areaCodeLine = R.string.text_area_code_tw_line
                true
            }
            "MO" -> {
                areaCode = R.string.text_area_code_mo
                areaCodeLine = R.string.text_area_code_mo_line
                true
            }
            "HK" -> {
                areaCode = R.string.text_area_code_hk
                areaCodeLine = R.string.text_area_code_hk_line
                true
            }
            "CN" -> {
                areaCode = R.string.text_area_code_cn
                areaCodeLine = R.string.text_area_code_cn_line
                true
            }
            else -> false
        }
        // Only one of the email and phone rows is visible. Later reads of the account pick the
        // matching field from the same phoneMode flag.
        if (phoneMode) {
            bindingView.llEmail.visibility = View.GONE
            bindingView.llPhone.visibility = View.VISIBLE
            bindingView.edInputPhone.addTextChangedListener(object : TextWatcher {
                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    // An empty field shows areaCode in gray, and any text shows areaCodeLine in
                    // the darker color. For example, typing the first digit switches to the line
                    // form, and deleting back to empty restores the gray form. A null s fails the
                    // length test and takes the non-empty branch.
                    if (s?.length == 0) {
                        bindingView.tvPhoneArea.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF999999))
                        bindingView.tvPhoneArea.text = resources.getString(areaCode)
                    } else {
                        bindingView.tvPhoneArea.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF333333))
                        bindingView.tvPhoneArea.text = resources.getString(areaCodeLine)
                    }
                }

                // TextWatcher requires this callback and onTextChanged below, and neither is used.
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        } else {
            bindingView.llEmail.visibility = View.VISIBLE
            bindingView.llPhone.visibility = View.GONE
        }
        // All three third-party buttons are shown in every region; only the account field depends
        // on phoneMode.
        bindingView.ivWeChetSign.visibility = View.VISIBLE
        bindingView.ivGoogleSign.visibility = View.VISIBLE
        bindingView.ivFaceBookSign.visibility = View.VISIBLE

        // setCompoundDrawables draws with the bounds given, so the checkbox image is 28 by 28 raw
        // pixels and does not scale with density.
        val checkDrawable = ContextCompat.getDrawable(mContext, R.drawable.check_box_select_style)
        checkDrawable?.setBounds(0, 0, 28, 28)
        bindingView.checkSelectAgreement.setCompoundDrawables(checkDrawable, null, null, null)

        //服务条款和隐私政策链接
        val serviceText = resources.getString(R.string.text_login_service)
        // One string holds both link words, and each link is found inside it by looking up its own
        // string resource.
        val spannable = SpannableString(serviceText)
        val service = getString(R.string.text_setting_service)
        val serviceIndex = serviceText.indexOf(service)
        // The span runs from one character before the found word to one character after it. For
        // example, a word of length 4 found at index 10 gives a span from 9 to 15 (end exclusive),
        // so the characters around the word are part of the link too.
        spannable.setSpan(serviceSpan, serviceIndex - 1, service.length + serviceIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val policy = getString(R.string.text_setting_policy)
        val policyIndex = serviceText.indexOf(policy)
        spannable.setSpan(policySpan, policyIndex - 1, policy.length + policyIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        bindingView.tvMeRead.text = spannable
        // ClickableSpan.onClick only fires when the TextView has LinkMovementMethod.
        bindingView.tvMeRead.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Koin creates this view model lazily, and its first use is the data-binding setup in
     * adjustForPad.
     */
    val viewModel by viewModel<LoginViewModel>()
    /**
     * A value of 1 means code login and 0 means password login. The ly_pass_sign and ly_code_sign
     * clicks change it, and btn_sign_in reads it to choose the input field, the length rule and
     * the login code.
     */
    private var signType = 1 //登录类型 默认验证码登录
    /**
     * adjustForPad always replaces this default from DeployBean.loc before any click can read it.
     */
    private var phoneMode = true
    /**
     * These two string resource ids are read only by the phone-field watcher. They stay at the CN
     * values unless a region branch replaces them.
     */
    private var areaCode = R.string.text_area_code_cn
    private var areaCodeLine = R.string.text_area_code_cn_line

    /**
     * Tapping the service link opens the /hires/ShowWeb route with a title and a URL. The URL is
     * one page when the language property is "cn" and another page for any other value.
     */
    val serviceSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/hires/ShowWeb")
                .withString("Name", getString(R.string.text_service))
                .withString(
                    "Url",
                    if (language == "cn") "https://pages.example/1-2.html" else "https://pages.example/1-4.html"
                )
                .navigation()
        }

        // The default link paint is kept, and then its color is changed and its underline removed,
        // so the link shows as plain colored text.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(mContext, R.color.color_003BD2)
            ds.isUnderlineText = false
        }
    }

    /**
     * This works like serviceSpan but for the privacy policy: same route and styling, different
     * title and pages.
     */
    val policySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/hires/ShowWeb")
                .withString("Name", getString(R.string.text_setting_policy))
                .withString(
                    "Url",
                    if (language == "cn") "https://pages.example/1-1.html" else "https://pages.example/1-3.html"
                )
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(mContext, R.color.color_003BD2)
            ds.isUnderlineText = false
        }
    }

    /**
     * The base class requires this method. Nothing loads up front; every request starts from a
     * click.
     */
    override fun loadData(isRefresh: Boolean) {
    }

    /**
     * The layout calls this as presenter. Each click passes through ViewUtils.onClickThrottled
     * before it reaches the two when blocks.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            ViewUtils.onClickThrottled(view) {
                // The first when handles the root view and the close icon. Closing returns early
                // so the second when never runs; a root-view tap matches no branch below and
                // simply ends.
                when (view.id) {
                    R.id.llRootView -> {
                        ViewUtils.hideKeyboard(this@LoginActivity)
                    }
                    R.id.image_del_icon -> {
                        finish()
                        return@onClickThrottled
                    }
                }
                when (view.id) {
                    //密码登录
                    R.id.ly_pass_sign -> {
                        // Switching to password login hides the code row, shows the password row,
                        // swaps the two indicator images and sets signType to 0.
                        bindingView.llCode.visibility = View.GONE
                        bindingView.llPwh.visibility = View.VISIBLE
                        bindingView.ivCodeCheckView.setImageResource(R.drawable.bg_r10_gray)
                        bindingView.ivPassCheckView.setImageResource(R.drawable.bg_r10_blue_ff003bd2)
                        signType = 0
                    }
                    //验证码登录
                    R.id.ly_code_sign -> {
                        // Switching to code login does the reverse and sets signType back to 1.
                        bindingView.llCode.visibility = View.VISIBLE
                        bindingView.llPwh.visibility = View.GONE
                        bindingView.ivCodeCheckView.setImageResource(R.drawable.bg_r10_blue_ff003bd2)
                        bindingView.ivPassCheckView.setImageResource(R.drawable.bg_r10_gray)
                        signType = 1
                    }
                    //发送验证码
                    R.id.tv_send_code -> {
                        // The keyboard is hidden first, so the toast shown for an invalid account
                        // is not covered by it.
                        ViewUtils.hideKeyboard(this@LoginActivity)
                        val account = if(phoneMode){
                            bindingView.edInputPhone.text.toString().trim()
                        }else{
                            bindingView.edInputEmail.text.toString().trim()
                        }
                        // An invalid account only shows a toast; no loading indicator or countdown
                        // starts.
                        if (!validateAccount(account, phoneMode)) {
                            return@onClickThrottled
                        }
                        showLoading()
                        // Any running countdown is cancelled before a new one is made, so only one
                        // timer drives tvSendCode. The new one runs for 60 * 1000 = 60,000 ms.
                        countDownTimer?.cancelTimer()
                        countDownTimer = null
                        countDownTimer = CodeCountdown(bindingView.tvSendCode, 60 * 1000L)
                        countDownTimer?.startTimer()
                        //发送验证码
                        viewModel.sendCode(if (phoneMode) 10005 else 10002, account) {
                            if (it == 10056) {
                                val message: String = getString(R.string.text_get_code_more)
                                showToast(mContext, message)
                            } else if (it != 0) {
                                val message: String = getString(R.string.text_get_code_err)
                                showToast(mContext, message)
                            }
                            dismissLoading()
                        }
                    }
                    //登录提交
                    R.id.btn_sign_in -> {
                        //隐私条款
                        val isGo = checkAgreement()
                        // The agreement check runs before account validation, so an unticked box
                        // stops the login with its own toast and shake before the fields are
                        // looked at.
                        if (!isGo) {
                            return@onClickThrottled
                        }
                        val account = if(phoneMode){
                            bindingView.edInputPhone.text.toString().trim()
                        }else{
                            bindingView.edInputEmail.text.toString().trim()
                        }
                        // This is the same account rule used for sending a code, with the same
                        // toast on failure.
                        if (!validateAccount(account,  phoneMode)
                        )
                            return@onClickThrottled
                        // Only the field for the current signType is read; text left in the hidden
                        // field is ignored.
                        val codePass = if (signType == 1) {
                            bindingView.edInputCode.text.toString().trim()
                        } else {
                            bindingView.edInputPassWord.text.toString().trim()
                        }

                        var goSubmit = true
                        if (signType == 1) {
                            // A code must be exactly 6 characters, so "12345" or "1234567" shows
                            // the code toast. Only the length is checked, not the characters.
                            if (codePass.isEmpty() || codePass.length != 6) {
                                val stringId = R.string.text_please_enter_the_correct_code
                                showToast(
                                    this@LoginActivity,
                                    resources.getString(stringId)
                                )
                                goSubmit = false
                            }
                        } else {
                            // A password must be 6 to 15 characters inclusive. For example, 5
                            // characters are rejected, 15 are accepted and 16 are rejected.
                            if (codePass.isEmpty() || codePass.length !in 6..15) {
                                val stringId = R.string.text_please_enter_the_correct_password
                                showToast(
                                    this@LoginActivity,
                                    resources.getString(stringId)
                                )
                                goSubmit = false
                            }
                        }
                        if (goSubmit) {
                            showLoading()
                            // The login code follows the mode and signType: phone with code gives
                            // 10005, phone with password gives 10006, email with code gives 10002,
                            // and email with password gives 10007. onLoginResult uses the same
                            // value to choose its messages.
                            val textCode = if (phoneMode){
                                if (signType == 1) 10005 else 10006
                            }else{
                                if (signType == 1) 10002 else 10007
                            }
                            // The last two arguments are null for form login. The callback
                            // dismisses loading before it hands the result code to onLoginResult.
                            viewModel.login(textCode, account,codePass, null,null) { onResult ->
                                dismissLoading()
                                onLoginResult(activity = this@LoginActivity, textCode, onResult)
                            }
                        }
                    }
                    //忘记密码
                    R.id.tv_forget_pwh -> {
                        // This starts PasswordForgetActivity and does not finish the login page,
                        // so going back returns here.
                        startActivity(Intent(this@LoginActivity, PasswordForgetActivity::class.java))
                    }
                    //face_book
                    R.id.iv_face_book_sign -> startThirdPartyLogin(this@LoginActivity, 10003)
                    //谷歌
                    R.id.iv_google_sign -> startThirdPartyLogin(this@LoginActivity, 10004)
                    //Wetchat
                    R.id.iv_we_chet_sign -> startThirdPartyLogin(this@LoginActivity, 10001)
                }
            }
        }
    }

    /**
     * At most one countdown exists at a time; the send-code branch replaces it and onDestroy
     * clears it.
     */
    private var countDownTimer: CodeCountdown? = null //验证码倒计时

    /**
     * The countdown is stopped here so it does not keep updating tvSendCode after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancelTimer()
        countDownTimer = null
    }

    //已登录时，除指定账号类型外关闭登录页
    override fun onResume() {
        // An empty or null DeployBean.sign keeps the page open. Otherwise the page finishes on
        // resume, unless AccountBean.accountType is 10009.
        super.onResume()
        if (DeployBean.sign.isNullOrEmpty()) {
            return
        }


        val type = AccountBean.accountType
        if (type != null && type == 10009) {
            return
        }
        finish()
    }

    //点击EditView外区域隐藏键盘
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // An activity only gets touches that no child view took. When some view has focus, the
        // keyboard is hidden and that call's boolean is returned instead of the default handling.
        if (this.currentFocus != null) {
            val inputManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            return inputManager.hideSoftInputFromWindow(
                this.currentFocus?.windowToken,
                0
            )
        }
        return super.onTouchEvent(event)
    }

    /**
     * In phone mode the account is checked with isMobilePhone, and in email mode with isEmail. A
     * failure shows the toast for that mode and returns false; only a passing account returns
     * true.
     */
    private fun validateAccount(account: String, phoneMode:Boolean): Boolean {
        if (phoneMode && !isMobilePhone(account)){
            val stringText = resources.getString(R.string.text_please_input_the_correct_mobile_phone_number)
            showToast(this, stringText)
        }else if (!phoneMode && !isEmail(account)){
            val stringText = resources.getString(R.string.text_please_enter_the_correct_email_address)
            showToast(this, stringText)
        }else{
            return true
        }
        return false
    }

    /*检测隐私协议*/
    fun checkAgreement(): Boolean {
        // Both form login and startThirdPartyLogin call this. An unticked box shakes the agreement
        // row, shows a toast and returns false. The keyboard is hidden in every case.
        ViewUtils.hideKeyboard(this@LoginActivity)
        if (!bindingView.checkSelectAgreement.isChecked) {
            bindingView.lyNotSelectUserAgreement.startAnimation(
                AnimationUtils.loadAnimation(
                    this@LoginActivity,
                    ConfigR.anim.vibration_anim_left_right
                )
            )
            val stringId = R.string.text_check_user_sign_in
            showToast(this@LoginActivity, resources.getString(stringId))
            return false
        }
        return true
    }

    /**
     * Result 0 shows a success toast and always finishes the page. Result 10055 shows the
     * code-error toast and leaves the page open. Any other result shows text_login_err for the
     * four form login codes and text_login_err_three for any other type. This method does not
     * dismiss loading, so the caller must do that.
     */
    fun onLoginResult(activity: LoginActivity, type: Int, onResult: Int) {
        when (onResult) {
            10055 -> {   //验证码错误
                val erId = R.string.text_login_code_err
                showToast(activity, activity.resources.getString(erId))
            }
            0 -> {
                showToast(
                    activity.mContext,
                    activity.getString(R.string.text_login_success)
                )

                // Only the code-login types (10005 and 10002) can open PasswordSetActivity, and
                // only when viewModel.result holds 0. Password logins never reach it.
                if (type == 10005 || type == 10002) {
                    if (activity.viewModel.result.value == 0) {
                        //创建密码
                        activity.startActivity(
                            Intent(
                                activity,
                                PasswordSetActivity::class.java
                            )
                        )
                    }
                }
                // finish runs after startActivity, so PasswordSetActivity opens on top while this
                // page closes.
                activity.finish()
            }
            else -> {
                showToast(
                    activity,
                    activity.resources.getString(
                        if (type == 10005 ||
                            type == 10002 ||
                            type == 10006 ||
                            type == 10007
                        ) {
                            R.string.text_login_err
                        } else {
                            R.string.text_login_err_three
                        }
                    )
                )
            }
        }
    }

    /**
     * Nothing happens unless the agreement is ticked. The LoginActivityListener is added to
     * CallbackHub.callbacks before the broadcast is sent, so it is already there when the
     * receiver's work runs. The intent's action is the package name plus ".LoginAction", and its
     * explicit component names ThreePartyReceiver in the same package. The Type extra is
     * ".WxLogin" for 10001, ".FaceLogin" for 10003 and ".GoogleLogin" for any other type, 10004
     * included.
     */
    private fun startThirdPartyLogin(activity: LoginActivity, type: Int) {
        if (activity.checkAgreement()) {
            activity.showLoading()
            CallbackHub.callbacks.add(
                LoginActivityListener(
                    activity,
                    type
                )
            )
            Intent("${activity.packageName}.LoginAction").let {
                it.component = ComponentName(
                    activity.packageName,
                    "com.milara.hires.ThreePartyReceiver"
                )
                it.putExtra(
                    "Type", when (type) {
                        10001 -> ".WxLogin"
                        10003 -> ".FaceLogin"
                        else -> ".GoogleLogin"
                    }
                )
                // sendBroadcast with a null permission adds no receiver permission; the explicit
                // component alone decides which receiver gets the intent.
                activity.sendBroadcast(it, null)
            }
        }
    }

}
