/*
 * Resizes the select-audio-list dialog and its rows. Each method takes a generated binding and a
 * getSize lambda that maps a dimension resource id to an Int used as pixels, writes the results
 * into the views' existing ConstraintLayout params and sets text sizes in raw pixels. Nothing is
 * stored between calls, and a view whose parent is not a ConstraintLayout makes the matching cast
 * throw.
 */
package com.milara.hires.usercenter.dialog

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.milara.hires.common.databinding.SelectAudiolistDialogBinding
import com.milara.hires.common.databinding.SelectAudiolistItemBinding
import com.milara.hires.usercenter.R

object DialogPadLayUtil {

    fun changeSelectAudioListLayout(
        bindingView: SelectAudiolistDialogBinding,
        getSize: (Int) -> Int
    ) {
        var pa = bindingView.footerView.layoutParams as ConstraintLayout.LayoutParams
        pa.topMargin = getSize(R.dimen.dp20)
        bindingView.footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())

        pa = bindingView.refreshLayout.layoutParams as ConstraintLayout.LayoutParams
        pa.topMargin = getSize(R.dimen.dp10)

        // The height is set through the plain layoutParams, and the cast below returns that same
        // object, so both changes reach titleView.
        bindingView.titleView.layoutParams.height = getSize(R.dimen.dp48)
        pa = bindingView.titleView.layoutParams as ConstraintLayout.LayoutParams
        pa.topMargin = getSize(R.dimen.dp10)
        bindingView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp16).toFloat())
        // This is the only step in the file that changes a drawable rather than a size.
        bindingView.titleView.setBackgroundResource(R.drawable.bg_r24_cddaea)

        pa = bindingView.emptyLayout.layoutParams as ConstraintLayout.LayoutParams
        pa.topMargin = getSize(R.dimen.dp20)
        // The top margin is written first, then applyLayoutParams runs without getSize, so its
        // values do not come from this caller's lambda.
        bindingView.emptyLayout.applyLayoutParams()
    }

    fun changeSelectAudioListItemLayout(
        bindingView: SelectAudiolistItemBinding,
        getSize: (Int) -> Int
    ) {
        // Row height, cover size and select icon size are all fixed pixel values, so the row no
        // longer grows with its content height.
        bindingView.rootLayout.layoutParams.height = getSize(R.dimen.dp95)
        bindingView.cover.layoutParams.height = getSize(R.dimen.dp79)
        bindingView.cover.layoutParams.width = getSize(R.dimen.dp79)
        var pa = bindingView.cover.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp20))

        pa = bindingView.name.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp16))
        pa.topMargin = getSize(R.dimen.dp8)
        bindingView.name.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp14).toFloat())

        pa = bindingView.size.layoutParams as ConstraintLayout.LayoutParams
        pa.bottomMargin = getSize(R.dimen.dp7)
        bindingView.size.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize(R.dimen.sp12).toFloat())

        bindingView.selectIcon.layoutParams.height = getSize(R.dimen.dp36)
        bindingView.selectIcon.layoutParams.width = getSize(R.dimen.dp36)
        pa = bindingView.selectIcon.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp14))
        pa.setMarginEnd(getSize(R.dimen.dp14))
        // One value pads all four sides; if getSize(R.dimen.dp6) returns 12, each side gets 12 px,
        // and the icon's drawable area is the dp36 size minus 24 px in each direction.
        val padding = getSize(R.dimen.dp6)
        bindingView.selectIcon.setPadding(padding, padding, padding, padding)
    }
}
