/*
 * Resizes the premium page and its list items for the pad layout by overwriting margins, heights,
 * text sizes and card styling on views reached through view bindings. Both functions take a
 * getSize lambda that turns a dimension resource id into an Int size, so the caller decides how
 * each id is resolved and scaled. changeLayout works on the page binding and changeItemLayout on
 * one item binding; they share no state and can run in either order. Every view they touch must
 * already hold ConstraintLayout.LayoutParams, or the casts throw ClassCastException.
 */
package com.milara.hires.usercenter.view

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ViewUtils
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.PremiumActivityBinding
import com.milara.hires.usercenter.databinding.PremiumItemBinding

/**
 *      desc   : 专属Page(pad)
 */
object PremiumPadLayUtil {

    /**
     * Sets fixed pad dimensions on each page view in turn. Each view is handled on its own, so
     * reordering these blocks changes nothing, and a view left out keeps its XML values. The
     * params objects are edited in place and never passed back through setLayoutParams.
     */
    fun changeLayout(bindingView: PremiumActivityBinding, getSize: (Int) -> Int) {
        bindingView.ivPremiumBg.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = getSize(R.dimen.dp20)
            params.marginEnd = getSize(R.dimen.dp20)
            params.topMargin = getSize(R.dimen.dp22)
        }
        bindingView.tvPremium.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = getSize(R.dimen.dp24)
            params.topMargin = getSize(R.dimen.dp24)
            // Text sizes use COMPLEX_UNIT_PX because getSize already returns a finished size; the
            // default sp unit would scale it a second time. For example, if getSize(R.dimen.sp18)
            // gives 36, the text is set to exactly 36 px.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp18).toFloat())
        }

        bindingView.tvPremiumDoc.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.bottomMargin = getSize(R.dimen.dp20)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
        }

        bindingView.recyclerView.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = getSize(R.dimen.dp10)
            params.topMargin = getSize(R.dimen.dp18)
        }


        bindingView.tvPremiumBuy.apply {
            // Height is set on the base LayoutParams before the cast; the cast yields the same
            // object, so the height and the margins end up on one params instance.
            layoutParams.height = getSize(R.dimen.dp48)
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = getSize(R.dimen.dp36)
            params.marginEnd = getSize(R.dimen.dp36)
            params.topMargin = getSize(R.dimen.dp18)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
        }

        bindingView.tvDoc.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp32)
            params.bottomMargin = getSize(R.dimen.dp22)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
        }

        // The six ivDocN and tvDocN pairs follow one pattern: the image view gets a dp24 top
        // margin, and its text gets dp12 plus sp13. Changing one pair and not the others breaks
        // that even spacing.
        bindingView.ivDoc1.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp24)
        }
        bindingView.tvDoc1.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp12)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        }

        bindingView.ivDoc2.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp24)
        }
        bindingView.tvDoc2.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp12)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        }

        bindingView.ivDoc3.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp24)
        }
        bindingView.tvDoc3.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp12)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        }

        bindingView.ivDoc4.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp24)
        }
        bindingView.tvDoc4.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp12)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        }

        bindingView.ivDoc5.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp24)
        }
        bindingView.tvDoc5.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp12)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        }

        bindingView.ivDoc6.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp24)
        }
        bindingView.tvDoc6.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp12)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        }

        bindingView.tvService.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp52)
            params.bottomMargin = getSize(R.dimen.dp22)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
        }
        bindingView.tvService1.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp14)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        }

        bindingView.tvService2.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getSize(R.dimen.dp12)
            // This dp48 bottom margin is on the last view this function adjusts.
            params.bottomMargin = getSize(R.dimen.dp48)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())
        }
    }

    /**
     * Styles a single item binding only, so it has to run for every item that is bound;
     * changeLayout never reaches item views.
     */
    fun changeItemLayout(bindingView: PremiumItemBinding, getSize: (Int) -> Int) {
        bindingView.cardView.apply {
            // Width is whatever ViewUtils.getActivityScreenWidth returns, divided by 4 with
            // integer division, so 2001 gives 500 just as 2000 does. The start and end margins
            // come on top of that width.
            layoutParams.width = (ViewUtils.getActivityScreenWidth()  / 4)
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = getSize(R.dimen.dp20)
            params.marginEnd = getSize(R.dimen.dp20)
            params.topMargin = getSize(R.dimen.dp18)
            params.bottomMargin = getSize(R.dimen.dp12)
            // Elevation and radius are CardView properties that take Float, so the Int from
            // getSize is converted; they are set on the card itself, not through layoutParams.
            cardElevation = getSize(R.dimen.dp8).toFloat()
            radius = getSize(R.dimen.dp6).toFloat()

        }

        bindingView.apply {
            // Item texts use the same pixel unit as the page, from sp10 on foldText up to sp20 on
            // valueText.
            foldText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp10).toFloat())
            nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
            valueDocText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp12).toFloat())
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp20).toFloat())

        }

    }
}
