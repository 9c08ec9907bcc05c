/*
 * Resizes the views of each button-list dialog row binding from dimension resources. Each function
 * takes getSize, which turns a dimension resource id into a pixel value, and writes heights and
 * margins into the views' existing layout params. The single, header, footer and normal rows get
 * identical treatment: row height from R.dimen.dp56, title start margin from R.dimen.dp20, title
 * text from R.dimen.sp14, and icon height from R.dimen.dp48 with an end margin from R.dimen.dp12.
 * Because the params are changed in place rather than replaced, the new values take effect when
 * the view is next laid out.
 */
package com.milara.hires.common.util

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.milara.hires.common.R
import com.milara.hires.common.databinding.ButtonlistDialogCancelBinding
import com.milara.hires.common.databinding.ButtonlistDialogEmptyBinding
import com.milara.hires.common.databinding.ButtonlistDialogFooterBinding
import com.milara.hires.common.databinding.ButtonlistDialogHeaderBinding
import com.milara.hires.common.databinding.ButtonlistDialogNormalBinding
import com.milara.hires.common.databinding.ButtonlistDialogSingleBinding

object ButtonDialogPadLayUtil {

    /**
     * An empty row only gets a height, from R.dimen.dp22, since it has no title or icon to size.
     */
    fun changeButtonEmptyLayout(bindingView: ButtonlistDialogEmptyBinding, getSize: (Int) -> Int) {
        bindingView.rootLayout.layoutParams.height = getSize(R.dimen.dp22)
    }

    /**
     * The margin casts require titleView and iconView to sit directly inside a ConstraintLayout;
     * any other parent makes the cast throw ClassCastException.
     */
    fun changeButtonSingleLayout(bindingView: ButtonlistDialogSingleBinding, getSize: (Int) -> Int) {
        bindingView.rootLayout.layoutParams.height = getSize(R.dimen.dp56)
        bindingView.titleView.apply {
            (this.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp20)
            // COMPLEX_UNIT_PX is needed because getSize already returns pixels; the default sp
            // unit would scale the value a second time, e.g. 42px would become 126px at a scaled
            // density of 3.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp14).toFloat())
        }
        bindingView.iconView.apply {
            this.layoutParams.height = getSize.invoke(R.dimen.dp48)
            this.layoutParams.height = getSize.invoke(R.dimen.dp48)
            (this.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp12)
        }
    }

    fun changeButtonHeaderLayout(bindingView: ButtonlistDialogHeaderBinding, getSize: (Int) -> Int) {
        bindingView.rootLayout.layoutParams.height = getSize(R.dimen.dp56)
        bindingView.titleView.apply {
            (this.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp20)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp14).toFloat())
        }
        bindingView.iconView.apply {
            this.layoutParams.height = getSize.invoke(R.dimen.dp48)
            this.layoutParams.height = getSize.invoke(R.dimen.dp48)
            (this.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp12)
        }
    }

    fun changeButtonFooterLayout(bindingView: ButtonlistDialogFooterBinding, getSize: (Int) -> Int) {
        bindingView.rootLayout.layoutParams.height = getSize(R.dimen.dp56)
        bindingView.titleView.apply {
            (this.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp20)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp14).toFloat())
        }
        bindingView.iconView.apply {
            this.layoutParams.height = getSize.invoke(R.dimen.dp48)
            this.layoutParams.height = getSize.invoke(R.dimen.dp48)
            (this.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp12)
        }
    }

    fun changeButtonNormalLayout(bindingView: ButtonlistDialogNormalBinding, getSize: (Int) -> Int) {
        bindingView.rootLayout.layoutParams.height = getSize(R.dimen.dp56)
        bindingView.titleView.apply {
            (this.layoutParams as ConstraintLayout.LayoutParams).marginStart = getSize.invoke(R.dimen.dp20)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp14).toFloat())
        }
        bindingView.iconView.apply {
            this.layoutParams.height = getSize.invoke(R.dimen.dp48)
            this.layoutParams.height = getSize.invoke(R.dimen.dp48)
            (this.layoutParams as ConstraintLayout.LayoutParams).marginEnd = getSize.invoke(R.dimen.dp12)
        }
    }

    /**
     * The cancel row sizes its button instead of a title and icon, with equal start and end
     * margins from R.dimen.dp20 and larger text from R.dimen.sp16.
     */
    fun changeButtonCancelLayout(bindingView: ButtonlistDialogCancelBinding, getSize: (Int) -> Int) {
        bindingView.rootLayout.layoutParams.height = getSize(R.dimen.dp56)
        bindingView.cancelButton.apply {
            (this.layoutParams as ConstraintLayout.LayoutParams).also {
                it.marginStart = getSize.invoke(R.dimen.dp20)
                it.marginEnd = getSize.invoke(R.dimen.dp20)
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp16).toFloat())
        }
    }

}
