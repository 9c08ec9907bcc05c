/*
 * Keeps the home screen's mask and description in step with its bottom sheet. Expanding shows the
 * mask over the color_80000000 background and attaches a HomeClickListener. Collapsing hides the
 * mask, resets it to transparent, clears its listener, and folds an expanded description back to
 * two lines.
 */
package app.audio.ui

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milara.hires.hires.R
import com.milara.hires.hires.view.HomeActivity

/**
 * BottomSheetCallback for HomeActivity
 */
class HomeSheetCallback(private val activity: HomeActivity) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                activity.bindingView.maskImage.visibility = View.GONE
                activity.bindingView.maskImage.setBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.transparent))
                activity.bindingView.maskImage.setOnClickListener(null)
                // Compares the tag object itself rather than its string form, so the reset fires
                // only when the tag is the string "1", which is what HomeDescriptionToggle sets.
                if (activity.bindingView.descriptionText.tag == "1") {
                    activity.bindingView.descriptionText.maxLines = 2
                    activity.bindingView.descriptionText.tag = "0"
                    activity.bindingView.arrowImage.setImageResource(R.drawable.ic_audio_arraw_down)
                }
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                activity.bindingView.maskImage.visibility = View.VISIBLE
                activity.bindingView.maskImage.setBackgroundColor(ContextCompat.getColor(activity.mContext, R.color.color_80000000))
                activity.bindingView.maskImage.setOnClickListener(HomeClickListener(activity))
            }
        }
    }
}
