/*
 * Applies a second set of sizes to three account screens: login, forgotten password and set
 * password. Each screen has its own function that takes that screen's view binding and a getSize
 * resolver. The function rewrites widths, heights, margins, padding and text sizes of named views
 * with values from getSize. The functions share no state and do not call each other. Order matters
 * only inside one function, where a view written twice keeps the values from its last block.
 */
package com.milara.hires.usercenter.view

import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.LoginActivityBinding
import com.milara.hires.usercenter.databinding.PasswordForgetActicityBinding
import com.milara.hires.usercenter.databinding.PasswordSetActivityBinding

/**
 * Holds no fields, so its functions can be called in any order and more than once; every call
 * writes the same absolute values again and replaces what the views held, rather than adding to
 * it.
 */
object LoginPadLayUtil {

    /**
     * Resizes the login screen. getSize gets an R.dimen identifier and must return a pixel count,
     * because each result goes straight into layout params, padding or a pixel-unit text size.
     * Each block edits the view's existing LayoutParams object in place and casts it to the
     * parent's params class. The cast throws ClassCastException if the view sits in another kind
     * of parent, so moving a view between a LinearLayout and a RelativeLayout in the XML means
     * changing the matching cast here.
     */
    fun changeLayout(bindingView: LoginActivityBinding, getSize: ((Int) -> Int)) {
        bindingView.apply {
            imageDelIcon.apply {
                // Width and height are plain ViewGroup.LayoutParams fields and need no cast; only
                // the margins need the MarginLayoutParams subtype reached through the cast below.
                layoutParams.width = getSize(R.dimen.dp40)
                layoutParams.height = getSize(R.dimen.dp40)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    // Inside the inner apply, the receiver is the cast params object, so topMargin
                    // and marginEnd are written to the params and not looked up on the view.
                    topMargin = getSize(R.dimen.dp18)
                    this.marginEnd = getSize(R.dimen.dp14)
                }
            }
            imageUpdateIcon.apply {
                layoutParams.width = getSize(R.dimen.dp98)
                layoutParams.height = getSize(R.dimen.dp98)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp18)
                }
            }
            tvAppName.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp14)
                }
                // COMPLEX_UNIT_PX makes the float a raw pixel size, so getSize must already have
                // applied density scaling. For example, if it returned 20 for sp20 without
                // scaling, the text would be 20 device pixels tall.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp20).toFloat())
            }
            tvPassTitle.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.marginStart = getSize(R.dimen.dp10)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            ivPassCheckView.apply {
                layoutParams.width = getSize(R.dimen.dp10)
                layoutParams.height = getSize(R.dimen.dp10)
            }
            // tvPassTitle gets the same margin and text size as in the block above, so applying
            // the values a second time leaves the view as it was after the first.
            tvPassTitle.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.marginStart = getSize(R.dimen.dp10)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            ivCodeCheckView.apply {
                layoutParams.width = getSize(R.dimen.dp10)
                layoutParams.height = getSize(R.dimen.dp10)
            }
            tvCodeTitle.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.marginStart = getSize(R.dimen.dp10)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            llEmail.apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    // setMarginStart and the marginEnd property both write relative margins, which
                    // the parent turns into left or right according to layout direction.
                    this.setMarginStart(getSize(R.dimen.dp18))
                    this.marginEnd = getSize(R.dimen.dp26)
                }
            }
            edInputEmail.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.bottomMargin = getSize(R.dimen.dp8)
                }
                // setPadding takes absolute left, top, right and bottom, unlike the start and end
                // margins set on the rows. In a right-to-left layout these sides do not swap,
                // although here the two horizontal values are equal.
                setPadding(
                    getSize(R.dimen.dp28),
                    getSize(R.dimen.dp14),
                    getSize(R.dimen.dp28),
                    0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            llPhone.apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    this.setMarginStart(getSize(R.dimen.dp18))
                    this.marginEnd = getSize(R.dimen.dp26)
                }
            }
            tvPhoneArea.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.bottomMargin = getSize(R.dimen.dp8)
                }
                // tvPhoneArea gets dp28 on the left and dp8 on the right. Because setPadding is
                // absolute, this lopsided inset stays on the same physical sides in right-to-left
                // layouts.
                setPadding(
                    getSize(R.dimen.dp28),
                    0,
                    getSize(R.dimen.dp8),
                    0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            viewNotChina1.apply {
                // Only the height is replaced for viewNotChina1; its width keeps the value from
                // the XML.
                layoutParams.height = getSize(R.dimen.dp28)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.marginEnd = getSize(R.dimen.dp28)
                }
                setPadding(
                    getSize(R.dimen.dp28),
                    0,
                    getSize(R.dimen.dp8),
                    0
                )
            }
            edInputPhone.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.bottomMargin = getSize(R.dimen.dp8)
                }
                // The phone field has no horizontal padding here; in this row, the dp28 left inset
                // comes from tvPhoneArea and viewNotChina1.
                setPadding(
                    0,
                    getSize(R.dimen.dp14),
                    0,
                    0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            llCode.apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    this.setMarginStart(getSize(R.dimen.dp18))
                    this.marginEnd = getSize(R.dimen.dp26)
                }
            }
            edInputCode.apply {
                setPadding(
                    getSize(R.dimen.dp28),
                    getSize(R.dimen.dp14),
                    getSize(R.dimen.dp28),
                    0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            tvSendCode.apply {
                setPadding(
                    0,
                    getSize(R.dimen.dp16),
                    0,
                    0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            }
            llPwh.apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    this.setMarginStart(getSize(R.dimen.dp18))
                    this.marginEnd = getSize(R.dimen.dp26)
                }
            }
            edInputPassWord.apply {
                setPadding(
                    getSize(R.dimen.dp28),
                    getSize(R.dimen.dp14),
                    getSize(R.dimen.dp28),
                    0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            tvForgetPwh.apply {
                // This top-only padding does not last, because a later block sets all four sides
                // of tvForgetPwh again.
                setPadding(
                    0,
                    getSize(R.dimen.dp16),
                    0,
                    0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            }
            lyNotSelectUserAgreement.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp20)
                    bottomMargin = getSize(R.dimen.dp70)
                }
            }
            // This block runs after the tvForgetPwh block above, so padding of dp6 on every side
            // replaces the earlier 0, dp16, 0, 0. The dimension is resolved once and reused
            // through let. Moving this block above that one would leave the top-only padding in
            // place instead.
            getSize(R.dimen.dp6).let {
                tvForgetPwh.setPadding(it, it, it, it)
            }
            tvMeRead.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp12).toFloat())
            }
            btnSignIn.apply {
                // Writing pixel values to width and height replaces any match_parent or
                // wrap_content the XML gave btnSignIn.
                layoutParams.width = getSize(R.dimen.dp214)
                layoutParams.height = getSize(R.dimen.dp44)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    bottomMargin = getSize(R.dimen.dp48)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())
            }
            tvThree.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    bottomMargin = getSize(R.dimen.dp18)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp12).toFloat())
            }
            // The three sign-in icons get the same size and dp48 on both sides. In a LinearLayout
            // neighbouring margins add up, so two adjacent icons are dp96 apart.
            ivFaceBookSign.apply {
                layoutParams.width = getSize(R.dimen.dp68)
                layoutParams.height = getSize(R.dimen.dp68)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    setMarginStart(getSize(R.dimen.dp48))
                    marginEnd = getSize(R.dimen.dp48)
                }
            }
            ivGoogleSign.apply {
                layoutParams.width = getSize(R.dimen.dp68)
                layoutParams.height = getSize(R.dimen.dp68)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    setMarginStart(getSize(R.dimen.dp48))
                    marginEnd = getSize(R.dimen.dp48)
                }
            }
            ivWeChetSign.apply {
                layoutParams.width = getSize(R.dimen.dp68)
                layoutParams.height = getSize(R.dimen.dp68)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    setMarginStart(getSize(R.dimen.dp48))
                    marginEnd = getSize(R.dimen.dp48)
                }
            }
        }
    }

    /**
     * Resizes the forgotten-password screen under the same getSize contract and cast rule as
     * changeLayout. etPhone and etEmail are cast to RelativeLayout params while layoutCode and
     * tvSendCode use LinearLayout params, which matches each view's own parent. bottomMargin
     * exists on both classes through MarginLayoutParams.
     */
    fun changePswForgetLayout(bindingView: PasswordForgetActicityBinding, getSize: ((Int) -> Int)) {
        bindingView.apply {
            tvTitle.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    setMarginStart(getSize(R.dimen.dp18))
                    topMargin = getSize(R.dimen.dp52)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            tvAreaCode.apply {
                // The dp44 left inset here is the same dimension etCode uses on its left side
                // below.
                setPadding(
                    getSize(R.dimen.dp44),
                    0,
                    getSize(R.dimen.dp8),
                    0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            etPhone.apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    bottomMargin = getSize(R.dimen.dp8)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            etEmail.apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    bottomMargin = getSize(R.dimen.dp8)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            layoutCode.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.setMarginStart(getSize(R.dimen.dp18))
                    this.marginEnd = getSize(R.dimen.dp26)
                }
            }
            etCode.apply {
                setPadding(
                    getSize(R.dimen.dp44),
                    getSize(R.dimen.dp14),
                    getSize(R.dimen.dp44),
                    0
                )
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            // This binding is a different class from the login binding, so this tvSendCode is a
            // separate view. It gets a top margin here, whereas the login one got top padding.
            tvSendCode.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.topMargin = getSize(R.dimen.dp16)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            btnConfirm.apply {
                layoutParams.width = getSize(R.dimen.dp214)
                layoutParams.height = getSize(R.dimen.dp44)
                (layoutParams as LinearLayout.LayoutParams).apply {
                    bottomMargin = getSize(R.dimen.dp150)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())
            }
        }
    }

    /**
     * Resizes the set-password screen under the same getSize contract. ivCloseAc,
     * checkTextComplete, llContent and tvSkip must sit in RelativeLayout parents. tvTitle,
     * editPassWord, tvTitle2, editCompletePassWord and tvDoc must sit in LinearLayout parents;
     * otherwise their casts fail at run time.
     */
    fun changePswSetLayout(bindingView: PasswordSetActivityBinding, getSize: ((Int) -> Int)) {
        bindingView.apply {
            // Only rlTop's height is replaced; its width and margins stay as the XML set them.
            rlTop.apply {
                layoutParams.height = getSize(R.dimen.dp52)
            }
            ivCloseAc.apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    this.setMarginStart(getSize(R.dimen.dp18))
                }
            }
            checkTextComplete.apply {
                // Fixed pixel width and height replace the XML sizing of checkTextComplete, so
                // longer text at sp13 may not fit inside dp110 by dp36.
                layoutParams.width = getSize(R.dimen.dp110)
                layoutParams.height = getSize(R.dimen.dp36)
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    this.marginEnd = getSize(R.dimen.dp18)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
            }
            llContent.apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    // Equal dp20 start and end margins keep llContent's side insets the same in
                    // either layout direction.
                    this.setMarginStart(getSize(R.dimen.dp20))
                    this.marginEnd = getSize(R.dimen.dp20)
                }
            }
            tvTitle.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.topMargin = getSize(R.dimen.dp44)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            editPassWord.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.topMargin = getSize(R.dimen.dp40)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            tvTitle2.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.topMargin = getSize(R.dimen.dp58)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            editCompletePassWord.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.topMargin = getSize(R.dimen.dp40)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
            tvDoc.apply {
                (layoutParams as LinearLayout.LayoutParams).apply {
                    this.topMargin = getSize(R.dimen.dp40)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            }
            // tvSkip is cast to RelativeLayout params, unlike tvDoc and the fields above it. So it
            // is not in the LinearLayout that holds them, and its dp50 top margin is measured
            // within a RelativeLayout parent.
            tvSkip.apply {
                (layoutParams as RelativeLayout.LayoutParams).apply {
                    this.topMargin = getSize(R.dimen.dp50)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            }

        }
    }

}
