/*
 * Lets the user choose a password, confirm it in a second field and submit it through
 * SetPassWordViewModel. During setup the binding gets the view model and this activity as
 * presenter, tablet sizes are applied when needed, and both fields get a watcher that checks the
 * complete button only while both lengths are 6 to 15. Tapping that button runs local checks in a
 * fixed order (length, match, pattern) and stops at the first failure with a toast. Otherwise it
 * shows loading, calls the view model and closes on success. Each close path hides the soft
 * keyboard first.
 */
package com.milara.hires.usercenter.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.util.ViewUtils
import app.util.showToast
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.PasswordSetActivityBinding
import com.milara.hires.usercenter.viewmodel.SetPassWordViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

class PasswordSetActivity : BaseActivity<PasswordSetActivityBinding>() {
    init {
        // Set during construction, so the value is already in place when any lifecycle callback of
        // the base class runs.
        useToolbarLayout = false
    }

    override fun finish() {
        // Hidden before super.finish, while the window still exists; close, skip and a successful
        // save all end here.
        ViewUtils.hideKeyboard(this)
        super.finish()
    }

    private val viewModel: SetPassWordViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.password_set_activity
    override fun adjustForPad(isPad: Boolean) {
        with(bindingView) {
            setViewModel(this@PasswordSetActivity.viewModel)
            setPresenter(this@PasswordSetActivity)
            lifecycleOwner = this@PasswordSetActivity
            if (isPad) {
                // 平板适配：按 dimen 重新设置控件尺寸
                val getSize: (Int) -> Int = {
                    this@PasswordSetActivity.mContext.resources.getDimensionPixelSize(it)
                }
                rlTop.layoutParams.height = getSize(R.dimen.dp52)
                (ivCloseAc.layoutParams as RelativeLayout.LayoutParams).marginStart =
                    getSize(R.dimen.dp18)
                checkTextComplete.layoutParams.width = getSize(R.dimen.dp110)
                checkTextComplete.layoutParams.height = getSize(R.dimen.dp36)
                (checkTextComplete.layoutParams as RelativeLayout.LayoutParams).marginEnd =
                    getSize(R.dimen.dp18)
                checkTextComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
                (llContent.layoutParams as RelativeLayout.LayoutParams).apply {
                    marginStart = getSize(R.dimen.dp20)
                    marginEnd = getSize(R.dimen.dp20)
                }
                (tvTitle.layoutParams as LinearLayout.LayoutParams).topMargin =
                    getSize(R.dimen.dp44)
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
                (editPassWord.layoutParams as LinearLayout.LayoutParams).topMargin =
                    getSize(R.dimen.dp40)
                editPassWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
                (tvTitle2.layoutParams as LinearLayout.LayoutParams).topMargin =
                    getSize(R.dimen.dp58)
                tvTitle2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
                (editCompletePassWord.layoutParams as LinearLayout.LayoutParams).topMargin =
                    getSize(R.dimen.dp40)
                editCompletePassWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
                (tvDoc.layoutParams as LinearLayout.LayoutParams).topMargin =
                    getSize(R.dimen.dp40)
                tvDoc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
                (tvSkip.layoutParams as RelativeLayout.LayoutParams).topMargin =
                    getSize(R.dimen.dp50)
                tvSkip.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            }
            // The watchers are attached on phone and tablet alike, since they sit outside the
            // isPad branch.
            val editPass = bindingView.editPassWord
            val completePass = bindingView.editCompletePassWord
            val checkView = bindingView.checkTextComplete
            // Each field gets its own watcher, but both watchers read the two fields, so editing
            // either one re-evaluates the pair.
            editPass.addTextChangedListener(
                PasswordCheckWatcher(
                    editPass,
                    completePass,
                    checkView
                )
            )
            completePass.addTextChangedListener(
                PasswordCheckWatcher(
                    editPass,
                    completePass,
                    checkView
                )
            )
        }

    }

    override fun loadData(isRefresh: Boolean) {

    }

    /**
     * Drives the checked state of the complete button, and onClick uses that state as the gate for
     * submitting.
     */
    class PasswordCheckWatcher(
        var editPass: EditText,
        var editPassCompletePass: EditText,
        var checkText: CheckedTextView
    ) :
        TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Lengths count characters and both bounds are inclusive, so "abc12" (5) with "abc123"
            // (6) leaves the button unchecked. Only length is tested here; the match and content
            // rules wait for the click.
            if ((editPass.text.length in 6..15) && (editPassCompletePass.text.length in 6..15)
            ) {
                checkText.isChecked = true
            } else {
                checkText.isChecked = false
            }
        }

    }


    override fun onClick(v: View?) {
        super.onClick(v)

        v?.let {
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.iv_close_ac -> {
                        finish()
                    }
                    R.id.tv_skip -> {
                        finish()
                    }
                    R.id.check_text_complete -> {
                        // When the button is unchecked, the tap does nothing but hide the keyboard
                        // below.
                        if (bindingView.checkTextComplete.isChecked) {
                            val pass = bindingView.editPassWord.text.toString()
                            // Each failed check shows one toast and returns from the throttled
                            // block, which also skips the keyboard hiding at the end.
                            if (pass.isEmpty() || (pass.length !in 6..15)) {
                                resources.getString(R.string.text_please_enter_the_correct_password)
                                    .showToast(this@PasswordSetActivity)
                                return@onClickThrottled
                            }
                            val confirmPass = bindingView.editCompletePassWord.text.toString()
                            // Compared as exact strings, so case and trailing spaces count.
                            if (pass != confirmPass) {
                                resources.getString(R.string.text_input_pass_two_atypism)
                                    .showToast(this@PasswordSetActivity)
                                return@onClickThrottled
                            }
                            val regex = bindingView.editPassWord.text.toString()
                            if (regex.isEmpty()) {
                                resources.getString(R.string.text_pass_word_no_in_line_with)
                                    .showToast(this@PasswordSetActivity)
                                return@onClickThrottled
                            }
                            val pattern =
                                Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,15}$")
                            val matcher = pattern.matcher(regex)
                            if (!matcher.matches()) {
                                resources.getString(R.string.text_pass_word_no_in_line_with)
                                    .showToast(this@PasswordSetActivity)
                                return@onClickThrottled
                            }
                            // Loading is closed in both result branches. Only a true result closes
                            // the screen; a false one leaves the fields filled for another try.
                            showLoading()
                            viewModel.setPassWord(pass) { code ->
                                if (code) {
                                    resources.getString(R.string.text__password_set_success)
                                        .showToast(this@PasswordSetActivity)
                                    dismissLoading()
                                    finish()
                                } else {
                                    resources.getString(R.string.text__password_set_err)
                                        .showToast(this@PasswordSetActivity)
                                    dismissLoading()
                                }
                            }
                        }
                        ViewUtils.hideKeyboard(this)
                    }
                }
            }
        }

    }

    /**
     * Only touches not consumed by a child view reach here. With a focused view, the result of
     * hiding the keyboard is returned and super is not called; with no focus the default handling
     * runs.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return inputMethodManager.hideSoftInputFromWindow(
                currentFocus?.windowToken, 0
            )
        }
        return super.onTouchEvent(event)
    }
}
