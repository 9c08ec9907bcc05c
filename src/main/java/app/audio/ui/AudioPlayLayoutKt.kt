package app.audio.ui

import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AudioplayContentNormalChildItemBinding

/**
 * Applies the sizes returned by [getSize] to the views of an audio-play content row.
 *
 * @param bindingView the content-normal item binding to resize
 * @param getSize returns the size for a dimension resource id
 */
fun applyLayoutSizes(
    bindingView: AudioplayContentNormalChildItemBinding,
    getSize: (Int) -> Int,
) {
    // These casts throw ClassCastException unless each view's parent is a ConstraintLayout.
    bindingView.tvNum.apply {
        (layoutParams as ConstraintLayout.LayoutParams).marginStart =
            getSize.invoke(R.dimen.dp20)
        // The textSize setter reads this value as sp, not pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp15).toFloat())
    }
    bindingView.tvName.apply {
        (layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = getSize.invoke(R.dimen.dp14)
            marginEnd = getSize.invoke(R.dimen.dp14)
            topMargin = getSize.invoke(R.dimen.dp18)
            bottomMargin = getSize.invoke(R.dimen.dp18)
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize.invoke(R.dimen.sp13).toFloat())
    }
    bindingView.ivCollect.apply {
        // The collect icon is square, using the same size for width and height.
        layoutParams.width = getSize.invoke(R.dimen.dp52)
        layoutParams.height = getSize.invoke(R.dimen.dp52)
        // One dp10 size pads all four sides of the icon.
        getSize.invoke(R.dimen.dp10).apply {
            setPadding(this, this, this, this)
        }
        (layoutParams as ConstraintLayout.LayoutParams).marginEnd =
            getSize.invoke(R.dimen.dp14)
    }
}
