/*
 * Resizes the search screen, the search-result screen, the recommended card, the album item and
 * the playlist title by writing pixel values into their views' layout params and text sizes. Every
 * method takes a generated binding and a getSize lambda that turns a dimension resource id into an
 * Int used as pixels. The object keeps no state, so the methods can be called in any order and
 * each can be called once per binding. Params objects are changed in place with no setLayoutParams
 * or requestLayout call, so sizes and margins take effect at the view's next layout pass.
 */
package com.milara.hires.search.view

import android.util.TypedValue
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.milara.hires.search.R
import com.milara.hires.search.databinding.SearchActivityBinding
import com.milara.hires.search.databinding.SearchAlbumItemBinding
import com.milara.hires.search.databinding.SearchPlaylistTitleBinding
import com.milara.hires.search.databinding.SearchRecommendedItemBinding
import com.milara.hires.search.databinding.SearchResultActivityBinding

object SearchPadLayUtil {

    /**
     * getSize is called once per value, so the same id can be resolved several times, as with sp13
     * for both tvClear and tvHistoryTitle.
     */
    fun changeSearchLayout(bindingView: SearchActivityBinding, getSize: (Int) -> Int) {
        bindingView.title.layoutParams.height = getSize(R.dimen.dp56)
        bindingView.ivBack.layoutParams.width = getSize(R.dimen.dp34)
        bindingView.ivBack.layoutParams.height = getSize(R.dimen.dp34)
        // COMPLEX_UNIT_PX takes the number as raw pixels: if getSize(R.dimen.sp13) returns 39, the
        // text is 39 px, and the system font scale is not applied again here.
        bindingView.tvClear.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())

        bindingView.etSearch.layoutParams.height = getSize(R.dimen.dp43)
        bindingView.etSearch.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
        bindingView.ivSearch.layoutParams.width = getSize(R.dimen.dp30)
        bindingView.ivSearch.layoutParams.height = getSize(R.dimen.dp30)
        bindingView.tvHistoryTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())

        // This cast throws ClassCastException unless flowLayout's parent is a LinearLayout, so
        // moving it into another container means changing this cast.
        val pa = bindingView.flowLayout.layoutParams as LinearLayout.LayoutParams
        pa.topMargin = getSize(R.dimen.dp8)
        pa.marginStart = getSize(R.dimen.dp12)
        pa.marginEnd = getSize(R.dimen.dp12)
    }

    fun changeRecommendedLayout(bindingView: SearchRecommendedItemBinding, getSize: (Int) -> Int) {
        // pa is reused for cardView and then tvName, and each cast requires that view's parent to
        // be a ConstraintLayout.
        var pa = bindingView.cardView.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp14))
        pa.setMarginEnd(getSize(R.dimen.dp14))
        pa.topMargin = getSize(R.dimen.dp14)
        pa.bottomMargin = getSize(R.dimen.dp14)
        // Elevation and corner radius both come from the dp12 value and are converted to Float
        // because CardView takes floats.
        bindingView.cardView.cardElevation = getSize(R.dimen.dp12).toFloat()
        bindingView.cardView.radius = getSize(R.dimen.dp12).toFloat()

        pa = bindingView.tvName.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp14))
        pa.setMarginEnd(getSize(R.dimen.dp14))
        bindingView.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
    }

    /**
     * Same sizing as changeSearchLayout, but the field here is titleView and there is no history
     * title to resize.
     */
    fun changeSearchResultLayout(bindingView: SearchResultActivityBinding, getSize: (Int) -> Int) {
        bindingView.titleLayout.layoutParams.height = getSize(R.dimen.dp56)
        bindingView.backButton.layoutParams.width = getSize(R.dimen.dp34)
        bindingView.backButton.layoutParams.height = getSize(R.dimen.dp34)
        bindingView.cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp13).toFloat())

        bindingView.titleView.layoutParams.height = getSize(R.dimen.dp43)
        bindingView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())
        bindingView.searchIcon.layoutParams.width = getSize(R.dimen.dp30)
        bindingView.searchIcon.layoutParams.height = getSize(R.dimen.dp30)

        // applyLayoutParams gets no getSize, so whatever it sets on emptyErrLayout does not come
        // from the lambda passed to this method.
        bindingView.emptyErrLayout.applyLayoutParams()
    }

    fun changeAlbumItemLayout(bindingView: SearchAlbumItemBinding, getSize: (Int) -> Int) {
        // Width and height are written before the cast, but both go to the same params object, so
        // this order has no effect.
        bindingView.ivBg.layoutParams.width = getSize(R.dimen.dp176)
        bindingView.ivBg.layoutParams.height = getSize(R.dimen.dp176)
        var pa = bindingView.ivBg.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp68))

        bindingView.ivCover.layoutParams.width = getSize(R.dimen.dp176)
        bindingView.ivCover.layoutParams.height = getSize(R.dimen.dp176)
        pa = bindingView.ivCover.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp22))
        pa.topMargin = getSize(R.dimen.dp14)

        // tvName and tvDoc get the same start, end and text values; they differ only in that
        // tvName gets a bottom margin and tvDoc a top margin.
        pa = bindingView.tvName.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp12))
        pa.setMarginEnd(getSize(R.dimen.dp22))
        pa.bottomMargin = getSize(R.dimen.dp10)
        bindingView.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())

        pa = bindingView.tvDoc.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp12))
        pa.setMarginEnd(getSize(R.dimen.dp22))
        pa.topMargin = getSize(R.dimen.dp10)
        bindingView.tvDoc.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
    }

    /**
     * Only tvTitle is touched here; other views in this binding keep their XML sizes.
     */
    fun changeResultTitleLayout(bindingView: SearchPlaylistTitleBinding, getSize: (Int) -> Int) {
        var pa = bindingView.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp10))
        pa.topMargin = getSize(R.dimen.dp10)
        bindingView.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp15).toFloat())
    }
}
