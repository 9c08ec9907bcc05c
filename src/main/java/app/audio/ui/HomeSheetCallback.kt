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

    /**
     * Collapsing hides the mask, clears its tint and listener, and folds an expanded description
     * back to two lines.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                HomeActivity.getBinding(activity).maskImage.visibility = View.GONE
                HomeActivity.getBinding(activity).maskImage.setBackgroundColor(ContextCompat.getColor(activity.activityContext, R.color.transparent))
                HomeActivity.getBinding(activity).maskImage.setOnClickListener(null)
                // The tag is compared as an object here, so only the String "1" set by
                // HomeDescriptionToggle matches.
                if (HomeActivity.getBinding(activity).descriptionText.tag == "1") {
                    HomeActivity.getBinding(activity).descriptionText.maxLines = 2
                    HomeActivity.getBinding(activity).descriptionText.tag = "0"
                    HomeActivity.getBinding(activity).arrowImage.setImageResource(R.drawable.ic_audio_arraw_down)
                }
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                HomeActivity.getBinding(activity).maskImage.visibility = View.VISIBLE
                // Expanding tints the mask with color_80000000; tapping it runs HomeClickListener.
                HomeActivity.getBinding(activity).maskImage.setBackgroundColor(ContextCompat.getColor(activity.activityContext, R.color.color_80000000))
                HomeActivity.getBinding(activity).maskImage.setOnClickListener(HomeClickListener(activity))
            }
        }
    }
}
