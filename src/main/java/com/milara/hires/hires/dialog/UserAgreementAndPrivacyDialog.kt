/*
 * Shows a modal dialog that asks the user to accept a service agreement and a privacy policy, with
 * links to both documents. It sizes itself from the top activity's screen. On screens in the
 * large-or-bigger size class with a system density below 2, it swaps in smaller dimensions.
 * initViews applies the layout, and loadData fills in the texts and attaches two clickable spans.
 * Through onClick, the user can either report agreement to agreeListener or close every activity
 * in AppManager's stack.
 */
package com.milara.hires.hires.dialog

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.config.fragment.ShadowDialogFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.UserPrivacyDialogBinding
import app.ui.dialog2.KeyEventHandler
import app.util.AppManager
import app.util.ViewUtils

/**
 * Must be shown while AppManager has a top activity, since sizing and layout dereference it with
 * !!.
 */
class UserAgreementAndPrivacyDialog:ShadowDialogFragment<UserPrivacyDialogBinding>() {

    companion object {
        const val NONE = 0
    }

    /**
     * Lazy, so the language is read once, on the first link tap, and then kept for the life of
     * this dialog.
     */
    private val channel by lazy { AppManager.getLanguage() }

    /**
     * Opens the service document through the "/hires/ShowWeb" route. The URL is picked by whether
     * the cached language equals "cn".
     */
    private val serviceSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = if (channel == "cn") {
                    "https://docs.example/1-2.html"
                }else{
                    "https://docs.example/1-4.html"
                }
                ARouter.getInstance().build("/hires/ShowWeb")
                    .withString("Name",getString(R.string.text_service))
                    .withString("Url",url).navigation()
            }

            // Keeps the default link drawing but uses a fixed color and no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF003BD2")
                ds.isUnderlineText = false
            }
        }

    /**
     * Same as serviceSpan, but for the privacy policy, with its own pair of URLs and title.
     */
    private val policySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = if (channel == "cn") {
                    "https://docs.example/1-1.html"
                }else{
                    "https://docs.example/1-3.html"
                }
                ARouter.getInstance().build("/hires/ShowWeb")
                    .withString("Name",getString(R.string.text_setting_policy))
                    .withString("Url",url).navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FF003BD2")
                ds.isUnderlineText = false
            }
        }

    /**
     * 同意协议
     */
    var agreeListener:((Boolean)->Unit)? = null

    /**
     * Width is a share of the activity width, 46% on large low-density screens and 69.45%
     * otherwise. For example, 1000px gives 460 or 694.
     */
    override fun getScreenWidth2(): Int {
        val context = AppManager.getTopActivity()!!
        val screenWidth = ViewUtils.getActivityScreenWidth().toFloat()
        val size = context.resources.configuration.screenLayout
        // The condition needs both a screen-size class of at least LARGE and a system density
        // below 2. initViews repeats the same test.
        val fold = (size and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                && Resources.getSystem().displayMetrics.density < 2
        val percent = if (fold) 0.46F else 0.6945F
        return (screenWidth * percent).toInt()
    }

    override fun getLayoutId2(): Int {
       return R.layout.user_privacy_dialog
    }

    /**
     * Every click passes through ViewUtils.onClickThrottled before being routed by view id.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            ViewUtils.onClickThrottled(v) {
                when(v.id){
                    R.id.tv_sign_out -> {
                        dismiss()
                        // Finishes activities from the last index down to the first, skipping null
                        // entries, then empties the stack.
                        AppManager.activityStack.let {
                            for (index in it.indices.reversed()){
                                it[index]?.finish()
                            }
                            it.clear()
                        }

                    }

                    R.id.tv_agree -> {
                        // The listener only ever receives true here, and it is called before the
                        // dialog is dismissed.
                        agreeListener?.invoke(true)
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initViews() {
        binding.setPresenter(this)
        binding.lifecycleOwner = this
        // The dialog cannot be dismissed by tapping outside it, and key events go to
        // KeyEventHandler.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(KeyEventHandler)
        val context = AppManager.getTopActivity()!!
        val size = context.resources.configuration.screenLayout
        val fold = (size and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                && Resources.getSystem().displayMetrics.density < 2
        if (fold) {
            //大屏低密度时使用专用尺寸
            //获取dp尺寸
            fun getSize(dpResId:Int): Int {
                // getDimensionPixelOffset turns the dimension into whole pixels by truncating it.
                return resources.getDimensionPixelOffset(dpResId)
            }
            binding.run {
                //标题image
                imageUpdateIcon.run {
                    layoutParams.height = getSize(R.dimen.dp98)
                    layoutParams.width = getSize(R.dimen.dp98)
                    (layoutParams as ConstraintLayout.LayoutParams).run {
                        marginStart = getSize(R.dimen.dp14)
                        topMargin = getSize(R.dimen.dp20)
                    }
                }

                //标题title
                tvTitle.run {
                    (layoutParams as ConstraintLayout.LayoutParams).run {
                        topMargin = getSize(R.dimen.dp16)
                        marginStart = getSize(R.dimen.dp14)
                    }
                    // Text sizes are set in raw pixels, so the sp dimension already resolved by
                    // getSize is not scaled a second time.
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())
                }

                //版本号
                tvNewVersion.run {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        bottomMargin = getSize(R.dimen.dp12)
                        marginStart = getSize(R.dimen.dp14)
                    }

                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
                }

                //分割线
                lineTop.apply {
                    layoutParams.height = getSize(R.dimen.dp4)
                    (layoutParams as ConstraintLayout.LayoutParams).run {
                        marginStart = getSize(R.dimen.dp24)
                        marginEnd = getSize(R.dimen.dp24)
                        topMargin = getSize(R.dimen.dp14)
                    }
                }

                //内容Content
                tvContentText.run {
                    (layoutParams as ConstraintLayout.LayoutParams).run {
                        marginStart = getSize(R.dimen.dp16)
                        marginEnd = getSize(R.dimen.dp16)
                        topMargin = getSize(R.dimen.dp16)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
                }

                llBottom.layoutParams.height = getSize(R.dimen.dp48)
                tvSignOut.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
                tvAgree.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
            }
        }

        (binding.scrollView.layoutParams as ConstraintLayout.LayoutParams).run {
            // Caps the scroll area at 40% of the screen height, for example 800px on a 2000px
            // screen, so long text scrolls inside the dialog.
            matchConstraintMaxHeight = (ViewUtils.getScreenHeight(AppManager.getTopActivity()!!)*0.4F).toInt()
        }
    }

    override fun loadData(isRefresh: Boolean) {
      binding.run {
          tvTitle.text = getString(R.string.text_dialog_title)
          // The version text is set to null if getPackageInfo returns null.
          tvNewVersion.text = ViewUtils.getPackageInfo()?.versionName
          //用户条款和隐私政策
          val content = resources.getString(R.string.text_agreement_doc)
          val spannable = SpannableString(content)
          val service = getString(R.string.text_service)
          val index = content.indexOf(service)
          // The span starts one character before the first match of the service title and ends one
          // character after it. For example, a match at 5 with length 4 gives the range 4 to 10,
          // which covers characters 4 through 9.
          spannable.setSpan(serviceSpan,index-1,index+service.length+ 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

          val policy = getString(R.string.text_setting_policy)
          val policyIndex = content.indexOf(policy)
          // The policy title gets the same one-character widening on each side, applied to its own
          // first match.
          spannable.setSpan(policySpan,policyIndex-1,policyIndex+policy.length + 1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          tvContentText.text = spannable
          // Without LinkMovementMethod, the ClickableSpans would draw but taps on them would not
          // reach onClick.
          tvContentText.movementMethod = LinkMovementMethod.getInstance()
      }
    }


}
