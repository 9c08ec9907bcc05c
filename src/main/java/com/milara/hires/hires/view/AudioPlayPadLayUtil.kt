/*
 * Resizes the views of the audio play screen and of its list row bindings for a tablet layout by
 * writing new pixel sizes, margins, paddings and text sizes straight into each view. Every method
 * takes a view binding plus a getSize lambda that turns an R.dimen id into an Int pixel value, and
 * every size here passes through that lambda. The object holds no state and every assignment is
 * absolute, so calling a method twice on one binding gives the same result as calling it once. No
 * previous values are kept, so nothing here can put the original sizes back.
 */
package com.milara.hires.hires.view

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AudioplayActivityBinding
import com.milara.hires.hires.databinding.AudioplayContentDocItemBinding
import com.milara.hires.hires.databinding.AudioplayContentEmptyItemBinding
import com.milara.hires.hires.databinding.AudioplayContentFooterItemBinding
import com.milara.hires.hires.databinding.AudioplayContentHeaderItemBinding
import com.milara.hires.hires.databinding.AudioplayContentNormalChildItemBinding
import com.milara.hires.hires.databinding.AudioplayContentNormalChildTitleItemBinding
import com.milara.hires.hires.databinding.AudioplayContentTitleItemBinding
import com.milara.hires.hires.databinding.AudioplayRecommendItemBinding

/**
 * 平板样式适配
 * */
object AudioPlayPadLayUtil {

    /**
     * Adjusts the whole play screen in one pass, section by section: seek arc, time labels,
     * playback buttons, top bar, bottom controller bar, the bottom sheet drawer and finally the
     * empty/error layout. Each view whose margins or percent width are set must have a
     * ConstraintLayout parent, because the cast to ConstraintLayout.LayoutParams throws
     * ClassCastException otherwise.
     */
    fun changeLayout(bindingView: AudioplayActivityBinding, getSize: (Int) -> Int) {
        // The percent width only takes effect when the layout gives seekArc a 0dp width with a
        // percent default; then a 1000px wide parent gives a 640px wide arc.
        with(bindingView) {//播放部分比例放大
            (seekArc.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth =
                0.64f
        }

        with(bindingView) {//时间字体
            // setTextSize is given COMPLEX_UNIT_PX, so getSize must return pixels; a lambda that
            // returned plain sp numbers would make the text far too small on dense screens.
            tvLeftTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            tvRightTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
        }

        with(bindingView) {//按钮比例放大
            with(ivPlay) {
                // The play button becomes a 76dp square, and with 8dp padding on every side the
                // image inside gets 76 − 2 × 8 = 60dp each way.
                layoutParams.width = getSize(R.dimen.dp76)
                layoutParams.height = getSize(R.dimen.dp76)
                (this as View).setPadding(
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8)
                )
                (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Margins live only on margin-capable params, so this cast is needed here,
                    // while the width and height above work on any params type.
                    topMargin = getSize(R.dimen.dp52)
                    bottomMargin = getSize(R.dimen.dp20)
                }
            }

            with(ivBefore) {
                // Previous and next share one size: a 48dp box with 8dp padding leaves 32dp
                // inside, the same as the 52dp menu and mode buttons with 10dp padding.
                layoutParams.width = getSize(R.dimen.dp48)
                layoutParams.height = getSize(R.dimen.dp48)
                (this as View).setPadding(
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8)
                )
            }

            with(ivNext) {
                layoutParams.width = getSize(R.dimen.dp48)
                layoutParams.height = getSize(R.dimen.dp48)
                (this as View).setPadding(
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8)
                )
            }

            with(ivMenu) {
                // 52 − 2 × 10 = 32dp inside the padding, matching ivBefore and ivNext, so the side
                // buttons keep one inner size.
                layoutParams.width = getSize(R.dimen.dp52)
                layoutParams.height = getSize(R.dimen.dp52)
                (this as View).setPadding(
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10)
                )
            }

            with(ivPlayModel) {
                layoutParams.width = getSize(R.dimen.dp52)
                layoutParams.height = getSize(R.dimen.dp52)
                (this as View).setPadding(
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10)
                )
            }
        }

        with(bindingView) {//顶部标题等大小放大
            // Only the height is set here, without a cast, so this line does not depend on the
            // parent type of title.
            title.layoutParams.height = getSize(R.dimen.dp68)
            // ivBack gets 12dp padding and a 12dp start margin but keeps whatever width and height
            // the layout gives it.
            with(ivBack) {
                (this.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                    getSize(R.dimen.dp12)
                (this as View).setPadding(
                    getSize(R.dimen.dp12),
                    getSize(R.dimen.dp12),
                    getSize(R.dimen.dp12),
                    getSize(R.dimen.dp12),
                )
            }

            with(ivMore) {
                // ivMore is sized to 34dp with no padding, so its content gets the full square;
                // its 12dp end margin mirrors ivBack's 12dp start margin.
                layoutParams.height = getSize(R.dimen.dp34)
                layoutParams.width = getSize(R.dimen.dp34)
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                    getSize(R.dimen.dp12)
            }

            // The screen name uses the same 20sp as tvControllerName in the bottom bar.
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp20).toFloat())
        }

        with(bindingView) {//底部播放控制条大小放大
            // The bottom bar's back button is set exactly like ivBack in the top bar: 12dp start
            // margin, 12dp padding, size left to the layout.
            with(ivControllerBack) {
                (this.layoutParams as ConstraintLayout.LayoutParams).marginStart =
                    getSize(R.dimen.dp12)
                (this as View).setPadding(
                    getSize(R.dimen.dp12),
                    getSize(R.dimen.dp12),
                    getSize(R.dimen.dp12),
                    getSize(R.dimen.dp12),
                )
            }

            // Width and height are written after the margin and padding, but all writes go to the
            // same layoutParams object, so the order does not change the result; 44 − 2 × 10
            // leaves 24dp inside.
            with(ivControllerMore) {
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize(R.dimen.dp12)
                (this as View).setPadding(
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                )
                layoutParams.width = getSize(R.dimen.dp44)
                layoutParams.height = getSize(R.dimen.dp44)
            }

            // Menu and play in the bar use 8dp padding in a 44dp box, leaving 28dp, more than the
            // 24dp of ivControllerMore; both also take a 16dp end margin.
            with(ivControllerMenu) {
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize(R.dimen.dp16)
                (this as View).setPadding(
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                )
                layoutParams.width = getSize(R.dimen.dp44)
                layoutParams.height = getSize(R.dimen.dp44)
            }

            with(ivControllerPlay) {
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize(R.dimen.dp16)
                (this as View).setPadding(
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                    getSize(R.dimen.dp8),
                )
                layoutParams.width = getSize(R.dimen.dp44)
                layoutParams.height = getSize(R.dimen.dp44)
            }

            // The controller name gets 16dp on both sides and 20sp text, the same size as tvName
            // in the top bar.
            with(tvControllerName) {
                (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getSize(R.dimen.dp16)
                    marginEnd = getSize(R.dimen.dp16)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp20).toFloat())
            }
        }

        with(bindingView) {//弹出抽屉调整
            // BottomSheetBehavior.from throws IllegalArgumentException when bottomSheet is not a
            // child of a CoordinatorLayout or carries no BottomSheetBehavior, so the layout must
            // provide both.
            BottomSheetBehavior.from(bottomSheet).apply {
                // peekHeight is how much of the sheet stays visible when collapsed; 150dp is the
                // same dimen used for the empty row height in changeContentEmptyLayout.
                peekHeight = getSize(R.dimen.dp150)
            }
            with(ivDrawer) {
                (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp20)
                }
            }

            with(tvDrawer) {
                // The drawer label gets 16sp text with a 30dp top margin, 10dp more than
                // ivDrawer's 20dp.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())
                (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp30)
                    marginEnd = getSize(R.dimen.dp20)
                }
            }

            // The search button ends up 52dp with 10dp padding, leaving 32dp inside like ivMenu
            // and ivPlayModel, with 8dp before it and 16dp after it.
            with(ivSearchDrawer) {
                with(this.layoutParams as ConstraintLayout.LayoutParams) {
                    marginEnd = getSize(R.dimen.dp16)
                    marginStart = getSize(R.dimen.dp8)
                }
                (this as View).setPadding(
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                )
                layoutParams.width = getSize(R.dimen.dp52)
                layoutParams.height = getSize(R.dimen.dp52)
            }

            with(recyclerViewDrawer) {
                (this.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp16)
                }
                // A fixed 264dp height replaces the list's layout height, so the drawer list keeps
                // that size no matter how many items it holds.
                layoutParams.height = getSize(R.dimen.dp264)
            }
        }

        // Runs after all other changes and, unlike them, is not handed getSize.
        bindingView.emptyErrLayout.applyLayoutParams()
    }


    //推荐item layout等尺寸调整
    fun changeRecommendLayout(bindingView: AudioplayRecommendItemBinding, getSize: (Int) -> Int) {
        // Turns a recommend card into a 176dp square cover with 10dp margins on the start, end and
        // top, and gives the name a 16dp top margin and 16sp text.
        with(bindingView) {
            with(coverImage) {
                layoutParams.width = getSize(R.dimen.dp176)
                layoutParams.height = getSize(R.dimen.dp176)
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = getSize(R.dimen.dp10)
                    marginStart = getSize(R.dimen.dp10)
                    topMargin = getSize(R.dimen.dp10)
                }
            }

            with(nameView) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp16)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())
            }
        }
    }

    //content header layout等尺寸调整
    fun changeContentHeaderLayout(bindingView: AudioplayContentHeaderItemBinding, getSize: (Int) -> Int) {
        // The 48dp cover with 10dp padding keeps 28dp inside; the title and tag margins mirror
        // each other, 16dp top and 10dp bottom on titleText against 10dp top and 16dp bottom on
        // tagLayout.
        with(bindingView) {

            with(coverImage) {
                layoutParams.width = getSize(R.dimen.dp48)
                layoutParams.height = getSize(R.dimen.dp48)
                (this as View).setPadding(
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10)
                )
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                    getSize(R.dimen.dp16)
            }

            with(titleText) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp16)
                    // An 18dp start margin on the title against 16dp on tagLayout, both read from
                    // their own params.
                    marginStart = getSize(R.dimen.dp18)
                    marginEnd = getSize(R.dimen.dp16)
                    bottomMargin = getSize(R.dimen.dp10)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp18).toFloat())
            }

            with(tagLayout) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp10)
                    marginStart = getSize(R.dimen.dp16)
                    marginEnd = getSize(R.dimen.dp10)
                    bottomMargin = getSize(R.dimen.dp16)
                }
            }

        }
    }

    //content title layout等尺寸调整
    fun changeContentTitleLayout(bindingView: AudioplayContentTitleItemBinding, getSize: (Int) -> Int) {
        // The title row changes one view: 20dp start, 14dp top and 15sp text, the same start
        // margin and text size as the doc and child rows.
        with(bindingView) {
            with(tvName) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getSize(R.dimen.dp20)
                    topMargin = getSize(R.dimen.dp14)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }
        }
    }

    //content doc layout等尺寸调整
    fun changeContentDocLayout(bindingView: AudioplayContentDocItemBinding, getSize: (Int) -> Int) {
        // Doc text gets 20dp on both sides, a 10dp bottom margin and 15sp text.
        with(bindingView) {
            with(contentText) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getSize(R.dimen.dp20)
                    marginEnd = getSize(R.dimen.dp20)
                    bottomMargin = getSize(R.dimen.dp10)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }

            with(contentImage) {
                // A 44dp box with 10dp padding leaves 24dp for the content image, which sits 14dp
                // from the end.
                layoutParams.width = getSize(R.dimen.dp44)
                layoutParams.height = getSize(R.dimen.dp44)
                (this as View).setPadding(
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10)
                )
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                    getSize(R.dimen.dp14)
            }
        }
    }

    //content child layout等尺寸调整
    fun changeContentChildLayout(bindingView: AudioplayContentNormalChildItemBinding, getSize: (Int) -> Int) {
        // Row number and name differ in size, 15sp for tvNum against 13sp for tvName, and the 18dp
        // top and bottom margins on tvName set the row's vertical spacing.
        with(bindingView) {
            with(tvNum) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getSize(R.dimen.dp20)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
            }

            with(tvName) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getSize(R.dimen.dp14)
                    marginEnd = getSize(R.dimen.dp14)
                    topMargin = getSize(R.dimen.dp18)
                    bottomMargin = getSize(R.dimen.dp18)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
            }

            with(ivCollect) {
                // The collect button is 52dp with 10dp padding, leaving 32dp inside, and keeps the
                // same 14dp end margin as contentImage in the doc row.
                layoutParams.width = getSize(R.dimen.dp52)
                layoutParams.height = getSize(R.dimen.dp52)
                (this as View).setPadding(
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10),
                    getSize(R.dimen.dp10)
                )
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                    getSize(R.dimen.dp14)
            }
        }
    }

    //content childTitle layout等尺寸调整
    fun changeContentChildTitleLayout(
        bindingView: AudioplayContentNormalChildTitleItemBinding,
        getSize: (Int) -> Int
    ) {
        // The child title row keeps the 20dp start margin of the other content rows, and ivLine
        // takes the same 20dp start and 16dp end as tvName so the two line up.
        with(bindingView) {
            with(tvName) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getSize(R.dimen.dp20)
                    marginEnd = getSize(R.dimen.dp16)
                    topMargin = getSize(R.dimen.dp14)
                    bottomMargin = getSize(R.dimen.dp10)
                }
                // The child title text uses the 13sp of tvName in the child row, not the 15sp of
                // the title row.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
            }

            with(ivLine) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getSize(R.dimen.dp20)
                    marginEnd = getSize(R.dimen.dp16)
                }
            }

        }
    }

    //content 尾部 layout等尺寸调整
    fun changeContentFooterLayout(
        bindingView: AudioplayContentFooterItemBinding,
        getSize: (Int) -> Int
    ) {
        with(bindingView) {
            // The background gets 20dp on the start and end and 16dp above and below, matching the
            // 20dp side margins of the doc rows.
            with(backgroundImage) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getSize(R.dimen.dp20)
                    marginEnd = getSize(R.dimen.dp20)
                    topMargin = getSize(R.dimen.dp16)
                    bottomMargin = getSize(R.dimen.dp16)
                }
            }

            // Each title/value pair below follows one pattern: the title at 14sp with a 22dp top
            // margin (18dp here for labelTitle) and the value at 13sp with a 16dp end margin and a
            // 12dp top margin.
            with(labelTitle) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getSize(R.dimen.dp18)
                    topMargin = getSize(R.dimen.dp18)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            }

            with(label) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = getSize(R.dimen.dp16)
                    topMargin = getSize(R.dimen.dp12)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
            }

            with(labelImage) {
                // labelImage is a 48dp square with no padding, placed with a 30dp top margin and
                // 18dp from the end.
                layoutParams.width = getSize(R.dimen.dp48)
                layoutParams.height = getSize(R.dimen.dp48)
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp30)
                    marginEnd = getSize(R.dimen.dp18)
                }
            }

            with(albumNumTitle) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp22)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            }

            with(albumNum) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = getSize(R.dimen.dp16)
                    topMargin = getSize(R.dimen.dp12)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
            }

            with(typeTitle) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp22)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            }

            with(type) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = getSize(R.dimen.dp16)
                    topMargin = getSize(R.dimen.dp12)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
            }

            with(composerTitle) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp22)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            }

            with(composer) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = getSize(R.dimen.dp16)
                    topMargin = getSize(R.dimen.dp12)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
            }

            with(artistTitle) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getSize(R.dimen.dp22)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            }

            with(artist) {
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = getSize(R.dimen.dp16)
                    topMargin = getSize(R.dimen.dp12)
                    // In code order artist is the last pair and the only value given a bottom
                    // margin, so its 36dp sets the space left under the footer content.
                    bottomMargin = getSize(R.dimen.dp36)
                }
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
            }
        }
    }

    //content Empty layout等尺寸调整
    fun changeContentEmptyLayout(bindingView: AudioplayContentEmptyItemBinding, getSize: (Int) -> Int) {
        with(bindingView) {
            // Only the root height is set, to 150dp, which needs no cast and so works with any
            // parent; the same dimen sets the drawer's peekHeight.
            rootLayout.layoutParams.height = getSize(R.dimen.dp150)
        }
    }

}
