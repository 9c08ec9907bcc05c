package com.milara.hires.usercenter.dialog

import androidx.constraintlayout.widget.ConstraintLayout
import com.milara.hires.common.databinding.SelectAudiolistDialogBinding
import com.milara.hires.common.databinding.SelectAudiolistItemBinding
import com.milara.hires.usercenter.R

object DialogPadLayUtil {

    /**
     * Edits params in place without requesting layout, so run this before the dialog's views are
     * measured.
     */
    fun changeSelectAudioListLayout(
        bindingView: SelectAudiolistDialogBinding,
        getSize: (Int) -> Int
    ) {
        var pa = bindingView.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        pa.topMargin = getSize(R.dimen.dp20)
        bindingView.tvTitle.setTextSize(getSize(R.dimen.sp16).toFloat())

        // Throws ClassCastException if any of these views leaves its ConstraintLayout parent.
        pa = bindingView.refresh.layoutParams as ConstraintLayout.LayoutParams
        pa.topMargin = getSize(R.dimen.dp10)

        bindingView.btnSelect.layoutParams.height = getSize(R.dimen.dp48)
        pa = bindingView.btnSelect.layoutParams as ConstraintLayout.LayoutParams
        pa.topMargin = getSize(R.dimen.dp10)
        bindingView.btnSelect.setTextSize(getSize(R.dimen.sp16).toFloat())
        // Swaps the button's background drawable along with its size.
        bindingView.btnSelect.setBackgroundResource(R.drawable.bg_r24_cddaea)

        pa = bindingView.emptyErrLayout.layoutParams as ConstraintLayout.LayoutParams
        pa.topMargin = getSize(R.dimen.dp20)
        bindingView.emptyErrLayout.changePadSize()
    }

    /**
     * Sets fixed values, so reapplying it to a recycled row repeats the same sizes.
     */
    fun changeSelectAudioListItemLayout(
        bindingView: SelectAudiolistItemBinding,
        getSize: (Int) -> Int
    ) {
        bindingView.clView.layoutParams.height = getSize(R.dimen.dp95)
        bindingView.ivCover.layoutParams.height = getSize(R.dimen.dp79)
        bindingView.ivCover.layoutParams.width = getSize(R.dimen.dp79)
        var pa = bindingView.ivCover.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp20))

        pa = bindingView.tvName.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp16))
        pa.topMargin = getSize(R.dimen.dp8)
        bindingView.tvName.setTextSize(getSize(R.dimen.sp14).toFloat())

        pa = bindingView.tvSize.layoutParams as ConstraintLayout.LayoutParams
        pa.bottomMargin = getSize(R.dimen.dp7)
        bindingView.tvSize.setTextSize(getSize(R.dimen.sp12).toFloat())

        bindingView.ivSelect.layoutParams.height = getSize(R.dimen.dp36)
        bindingView.ivSelect.layoutParams.width = getSize(R.dimen.dp36)
        pa = bindingView.ivSelect.layoutParams as ConstraintLayout.LayoutParams
        pa.setMarginStart(getSize(R.dimen.dp14))
        pa.setMarginEnd(getSize(R.dimen.dp14))
        // Padding eats into the dp36 box on every side: 36 − 2 × 6 leaves 24 per axis for content,
        // if the dimens match their names.
        val padding = getSize(R.dimen.dp6)
        bindingView.ivSelect.setPadding(padding, padding, padding, padding)
    }
}
