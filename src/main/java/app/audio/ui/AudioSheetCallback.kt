/*
 * Reacts to the audio play screen's bottom sheet settling. A collapsed sheet hides the mask image
 * and drops its click handler. An expanded sheet shows the sheet content and the mask, and
 * attaches a CollapseSheetClickListener to the mask.
 */
package app.audio.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milara.hires.hires.view.AudioPlayActivity

/**
 * BottomSheetCallback for AudioPlayActivity
 */
class AudioSheetCallback(private val activity: AudioPlayActivity) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Other states, such as dragging or settling, change nothing, and sliding is ignored.
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> {
                activity.bindingView.maskImage.visibility = View.GONE
                activity.bindingView.maskImage.setOnClickListener(null)
            }
            BottomSheetBehavior.STATE_EXPANDED -> {
                activity.bindingView.sheetContentView.visibility = View.VISIBLE
                activity.bindingView.maskImage.visibility = View.VISIBLE
                activity.bindingView.maskImage.setOnClickListener(CollapseSheetClickListener(activity))
            }
        }
    }
}
