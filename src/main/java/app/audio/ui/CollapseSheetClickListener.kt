/*
 * On click, casts the activity's binding to AudioplayActivityBinding and collapses the
 * BottomSheetBehavior attached to its bottom sheet; the cast throws if the binding is another
 * type.
 */
package app.audio.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milara.hires.hires.databinding.AudioplayActivityBinding
import com.milara.hires.hires.view.AudioPlayActivity

/** Collapses the sheet to [BottomSheetBehavior.STATE_COLLAPSED]. */
class CollapseSheetClickListener(
    private val activity: AudioPlayActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        BottomSheetBehavior.from((activity.bindingView as AudioplayActivityBinding).bottomSheet).apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
