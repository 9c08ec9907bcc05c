/*
 * Resizes the home activity's views and the items of three fragment layouts after inflation by
 * overwriting widths, heights, margins, paddings, text sizes and card styling. Each method takes a
 * view binding and a getSize function that turns a dimension resource id into an Int pixel count.
 * Almost every value comes from that function; only the menu panel and the image at the bottom of
 * the menu are sized from the screen width. The methods share no state, so they can run in any
 * order. Most margins are written into the LayoutParams objects the views already hold, and no
 * setLayoutParams call follows.
 */
package com.milara.hires.hires.view

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ViewUtils
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.HomeActivityBinding
import com.milara.hires.hires.databinding.RecommendedFragmentItemBinding
import com.milara.hires.hires.databinding.SelectFragmentItemBinding
import com.milara.hires.hires.databinding.TopchartsFragmentItemBinding

/**
 * Holds no fields, so any caller can use it with any binding it has inflated.
 */
object HomePadLayUtil {
    /**
     * Works through the home binding in one pass: top bar icons, edge masks, pager and tab strip,
     * the empty/error view, the player bar, and last the side menu. Each cast assumes the view's
     * parent is a ConstraintLayout; otherwise the cast throws ClassCastException.
     */
    fun changeLayout(bindingView: HomeActivityBinding, getSize: (Int) -> Int) {
        // Width and height both use dp60, so the icon is square. The dp14 padding set below
        // shrinks the drawn image: if dp60 gives 60 px and dp14 gives 14 px, the image gets 60 -
        // 28 = 32 px.
        bindingView.ivMenu.layoutParams.width = getSize.invoke(R.dimen.dp60)
        bindingView.ivMenu.layoutParams.height = getSize.invoke(R.dimen.dp60)
        // This is the same params object whose width and height were just set, so the margin
        // writes land on it.
        val constraintLayout:ConstraintLayout.LayoutParams = bindingView.ivMenu.layoutParams as ConstraintLayout.LayoutParams
        constraintLayout.marginStart = getSize.invoke(R.dimen.dp20)
        constraintLayout.marginEnd = getSize.invoke(R.dimen.dp8)
        constraintLayout.topMargin = getSize.invoke(R.dimen.dp12)
        val padding = getSize.invoke(R.dimen.dp14)
        bindingView.ivMenu.setPadding(padding,padding,padding,padding)

        // Same as ivMenu except that the start and end margins are swapped (dp8 start, dp20 end).
        bindingView.ivSearch.layoutParams.width = getSize.invoke(R.dimen.dp60)
        bindingView.ivSearch.layoutParams.height = getSize.invoke(R.dimen.dp60)
        val constraintLayout2:ConstraintLayout.LayoutParams = bindingView.ivSearch.layoutParams as ConstraintLayout.LayoutParams
        constraintLayout2.marginStart = getSize.invoke(R.dimen.dp8)
        constraintLayout2.marginEnd = getSize.invoke(R.dimen.dp20)
        constraintLayout2.topMargin = getSize.invoke(R.dimen.dp12)
        val padding2 = getSize.invoke(R.dimen.dp14)
        bindingView.ivSearch.setPadding(padding2,padding2,padding2,padding2)

        // Only the widths of the two masks change; their heights stay as the layout XML set them.
        bindingView.ivMaskLeft.layoutParams.width = getSize.invoke(R.dimen.dp30)
        bindingView.ivMaskRight.layoutParams.width = getSize.invoke(R.dimen.dp30)

        (bindingView.viewPager.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp18)
        // The dp68 height includes the dp8 top and bottom padding set two lines below.
        bindingView.tabLayout.layoutParams.height = getSize.invoke(R.dimen.dp68)
        (bindingView.tabLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp12)
        bindingView.tabLayout.setPadding(0,getSize.invoke(R.dimen.dp8),0,getSize.invoke(R.dimen.dp8))
        // These tab layout setters get raw pixel ints from getSize; how each one applies them
        // depends on the tab layout's own class.
        bindingView.tabLayout.setTextsize(getSize.invoke(R.dimen.sp20))
        bindingView.tabLayout.setDividerPadding(getSize.invoke(R.dimen.dp16))
        bindingView.tabLayout.setIndicatorWidth(getSize.invoke(R.dimen.dp20))
        bindingView.tabLayout.setIndicatorHeight(getSize.invoke(R.dimen.dp2))

        // The empty/error view resizes itself through its own method and is not given getSize.
        bindingView.emptyErrLayout.changePadSize()

        // The bar is dp68 tall and the cover inside it is dp64, which leaves a small gap around
        // the cover.
        bindingView.playerLayout.layoutParams.height = getSize.invoke(R.dimen.dp68)
        bindingView.ivCover.layoutParams.height = getSize.invoke(R.dimen.dp64)
        bindingView.ivCover.layoutParams.width = getSize.invoke(R.dimen.dp64)
        (bindingView.rlCover.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp20)
        (bindingView.rlCover.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = getSize.invoke(R.dimen.dp16)
        // Play and menu buttons are 44 square with dp8 padding on every side; the more button
        // below is 40 square with the same padding.
        bindingView.ivControllerPlay.layoutParams.height = getSize.invoke(R.dimen.dp44)
        bindingView.ivControllerPlay.layoutParams.width = getSize.invoke(R.dimen.dp44)
        (bindingView.ivControllerPlay.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp14)
        val padding3 = getSize.invoke(R.dimen.dp8)
        bindingView.ivControllerPlay.setPadding(padding3,padding3,padding3,padding3)
        bindingView.ivControllerMenu.layoutParams.height = getSize.invoke(R.dimen.dp44)
        bindingView.ivControllerMenu.layoutParams.width = getSize.invoke(R.dimen.dp44)
        (bindingView.ivControllerMenu.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp14)
        val padding4 = getSize.invoke(R.dimen.dp8)
        bindingView.ivControllerMenu.setPadding(padding4,padding4,padding4,padding4)
        bindingView.ivControllerMore.layoutParams.height = getSize.invoke(R.dimen.dp40)
        bindingView.ivControllerMore.layoutParams.width = getSize.invoke(R.dimen.dp40)
        (bindingView.ivControllerMore.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp16)
        val padding5 = getSize.invoke(R.dimen.dp8)
        bindingView.ivControllerMore.setPadding(padding5,padding5,padding5,padding5)
        (bindingView.tvControllerText.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp98)
        (bindingView.tvControllerText.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp24)
        // The value is passed with COMPLEX_UNIT_PX because getSize already returns pixels. The
        // one-argument setTextSize would read the number as sp and scale it again; at density 2
        // and font scale 1, 52 px would become 104 px.
        bindingView.tvControllerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp26).toFloat())

        // The menu panel is three quarters of the activity width. Multiplying before the integer
        // division keeps more precision: 1002 * 3 / 4 = 751, while 1002 / 4 * 3 = 750.
        bindingView.clMenu.layoutParams.width = ViewUtils.getActivityScreenWidth() * 3 / 4
        // Only the height and vertical padding of the premium image change; its width is left to
        // the layout.
        bindingView.ivPremium.layoutParams.height = getSize.invoke(R.dimen.dp58)
        (bindingView.ivPremium.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp68)
        (bindingView.ivPremium.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp70)
        bindingView.ivPremium.setPadding(0,getSize.invoke(R.dimen.dp6),0,getSize.invoke(R.dimen.dp6))
        bindingView.tvPremium.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp18).toFloat())
        (bindingView.tvPremium.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp60)
        (bindingView.tvPremium.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp8)
        (bindingView.tvPremium.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = getSize.invoke(R.dimen.dp3)
        bindingView.tvValidity.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp16).toFloat())
        (bindingView.tvValidity.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp8)
        // The dp16 padding on all sides enlarges the login text's touch area without moving its
        // text.
        bindingView.tvLogin.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp24).toFloat())
        val padding6 = getSize.invoke(R.dimen.dp16)
        bindingView.tvLogin.setPadding(padding6,padding6,padding6,padding6)
        bindingView.tvUserName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp24).toFloat())
        (bindingView.tvUserName.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp44)
        (bindingView.tvUserName.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp76)

        // A square whose side is half the activity width, for example 600 by 600 on a 1200 px wide
        // screen, so it follows the screen rather than a dimen resource.
        bindingView.ivMenuBottom.layoutParams.width = ViewUtils.getActivityScreenWidth() / 2
        bindingView.ivMenuBottom.layoutParams.height = ViewUtils.getActivityScreenWidth() / 2
        // Every menu entry below gets sp22 text, dp8 top and bottom padding, dp12 end padding and
        // no start padding. The first entry has a dp88 top margin and later ones dp30, which sets
        // the gap between entries.
        bindingView.tvRecent.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp22).toFloat())
        (bindingView.tvRecent.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp88)
        bindingView.tvRecent.setPadding(0,getSize.invoke(R.dimen.dp8),getSize.invoke(R.dimen.dp12),getSize.invoke(R.dimen.dp8))
        bindingView.tvCollection.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp22).toFloat())
        (bindingView.tvCollection.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp30)
        bindingView.tvCollection.setPadding(0,getSize.invoke(R.dimen.dp8),getSize.invoke(R.dimen.dp12),getSize.invoke(R.dimen.dp8))
        bindingView.tvSelfBuilt.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp22).toFloat())
        (bindingView.tvSelfBuilt.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp30)
        bindingView.tvSelfBuilt.setPadding(0,getSize.invoke(R.dimen.dp8),getSize.invoke(R.dimen.dp12),getSize.invoke(R.dimen.dp8))
        bindingView.tvDevice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp22).toFloat())
        (bindingView.tvDevice.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp30)
        bindingView.tvDevice.setPadding(0,getSize.invoke(R.dimen.dp8),getSize.invoke(R.dimen.dp12),getSize.invoke(R.dimen.dp8))
        bindingView.tvLanguage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp22).toFloat())
        (bindingView.tvLanguage.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp30)
        bindingView.tvLanguage.setPadding(0,getSize.invoke(R.dimen.dp8),getSize.invoke(R.dimen.dp12),getSize.invoke(R.dimen.dp8))
        bindingView.tvSetting.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp22).toFloat())
        (bindingView.tvSetting.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp30)
        bindingView.tvSetting.setPadding(0,getSize.invoke(R.dimen.dp8),getSize.invoke(R.dimen.dp12),getSize.invoke(R.dimen.dp8))
    }

    /**
     * Applies the same kind of resizing to the select fragment item. Every view is reached through
     * a ConstraintLayout.LayoutParams cast, so each must sit directly in a ConstraintLayout.
     */
    fun changeSelectLayout(bindingView: SelectFragmentItemBinding, getSize: (Int) -> Int) {

        (bindingView.rlTop.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = getSize.invoke(R.dimen.dp68)

        (bindingView.ivTop.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp12)
        (bindingView.ivTop.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp12)

        (bindingView.ivBg.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp12)
        (bindingView.ivBg.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp12)
        // cardElevation and radius take Float pixels, so the Int from getSize is converted. Both
        // use the same dp12 value as the side margins.
        bindingView.ivBg.cardElevation = getSize.invoke(R.dimen.dp12).toFloat()
        bindingView.ivBg.radius = getSize.invoke(R.dimen.dp12).toFloat()

        (bindingView.tvName.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp32)
        (bindingView.tvName.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp32)
        (bindingView.tvName.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp18)
        // The name and the doc text both get dp4 padding on every side and dp32 side margins; they
        // differ in top margin and text size.
        val padding01 = getSize.invoke(R.dimen.dp4)
        bindingView.tvName.setPadding(padding01,padding01,padding01,padding01)
        bindingView.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp20).toFloat())

        (bindingView.tvDoc.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp32)
        (bindingView.tvDoc.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp32)
        (bindingView.tvDoc.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp16)
        val padding02 = getSize.invoke(R.dimen.dp4)
        bindingView.tvDoc.setPadding(padding02,padding02,padding02,padding02)
        bindingView.tvDoc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp16).toFloat())
    }

    /**
     * Sizes the recommended fragment item: the card's margins and styling, then three text sizes.
     * The dp68 bottom margin matches the player bar height set in changeLayout.
     */
    fun changeRecommendedLayout(bindingView: RecommendedFragmentItemBinding, getSize: (Int) -> Int) {
        (bindingView.ivBg.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp12)
        (bindingView.ivBg.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp12)
        (bindingView.ivBg.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = getSize.invoke(R.dimen.dp68)
        bindingView.ivBg.cardElevation = getSize.invoke(R.dimen.dp12).toFloat()
        bindingView.ivBg.radius = getSize.invoke(R.dimen.dp12).toFloat()

        // All three name labels share one sp16 size, and each is set through COMPLEX_UNIT_PX.
        bindingView.tvName1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp16).toFloat())
        bindingView.tvName2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp16).toFloat())
        bindingView.tvName3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp16).toFloat())
    }

    /**
     * Sizes the top charts item: a card with dp14 side margins, dp60 top and dp98 bottom, then
     * four ranked rows.
     */
    fun changeTopChartsLayout(bindingView: TopchartsFragmentItemBinding, getSize: (Int) -> Int) {
        (bindingView.ivBg.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp14)
        (bindingView.ivBg.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp14)
        (bindingView.ivBg.layoutParams as ConstraintLayout.LayoutParams).topMargin = getSize.invoke(R.dimen.dp60)
        (bindingView.ivBg.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = getSize.invoke(R.dimen.dp98)
        // Elevation and corner radius reuse the dp12 value used in the other two card layouts,
        // converted to Float pixels.
        bindingView.ivBg.cardElevation = getSize.invoke(R.dimen.dp12).toFloat()
        bindingView.ivBg.radius = getSize.invoke(R.dimen.dp12).toFloat()


        // Rows one to three each set the number text, a 40 square number image, a dp76 start
        // margin for the row image, and the name text.
        bindingView.tvNum1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp18).toFloat())
        bindingView.ivNum1.layoutParams.width = getSize.invoke(R.dimen.dp40)
        bindingView.ivNum1.layoutParams.height = getSize.invoke(R.dimen.dp40)
        (bindingView.imgView1.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp76)
        bindingView.tvName1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp18).toFloat())

        bindingView.tvNum2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp18).toFloat())
        bindingView.ivNum2.layoutParams.width = getSize.invoke(R.dimen.dp40)
        bindingView.ivNum2.layoutParams.height = getSize.invoke(R.dimen.dp40)
        (bindingView.imgView2.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp76)
        bindingView.tvName2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp18).toFloat())

        bindingView.tvNum3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp18).toFloat())
        bindingView.ivNum3.layoutParams.width = getSize.invoke(R.dimen.dp40)
        bindingView.ivNum3.layoutParams.height = getSize.invoke(R.dimen.dp40)
        (bindingView.imgView3.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp76)
        bindingView.tvName3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp18).toFloat())

        // The fourth row changes only its two text sizes and the image margin; its number view
        // keeps the size from the layout.
        bindingView.tvNum4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp18).toFloat())
        (bindingView.imgView4.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp76)
        bindingView.tvName4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp18).toFloat())

        // Only the height of the line view is set; its width stays as the layout defines it.
        bindingView.line.layoutParams.height = getSize.invoke(R.dimen.dp16)
    }
}
