/*
 * Swaps the play screen's header text as its app bar scrolls: the large title shows when the bar
 * is fully expanded and the compact audio title when it is fully collapsed. The activity's
 * currentMode holds the last state, so views are touched only when that state changes.
 */
package app.audio.ui

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.milara.hires.hires.databinding.AudioplayActivityBinding
import com.milara.hires.hires.view.AudioPlayActivity

internal class AppBarOffsetListener(private val activity: AudioPlayActivity) : AppBarLayout.OnOffsetChangedListener {
    // currentMode: 1 = fully expanded, 2 = fully collapsed, 3 = in between
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when {
            verticalOffset == 0 -> if (activity.currentMode != 1) {
                activity.currentMode = 1
                (activity.bindingView as AudioplayActivityBinding).title.visibility = View.VISIBLE
                (activity.bindingView as AudioplayActivityBinding).titleAudio.visibility = View.GONE
            }
            // The absolute value is compared, so the offset's sign does not matter; reaching
            // totalScrollRange counts as fully collapsed.
            Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> if (activity.currentMode != 2) {
                activity.currentMode = 2
                (activity.bindingView as AudioplayActivityBinding).title.visibility = View.GONE
                (activity.bindingView as AudioplayActivityBinding).titleAudio.visibility = View.VISIBLE
            }
            else -> if (activity.currentMode != 3) {
                // Between the two extremes the visibilities stay as they last were; only the mode
                // is updated.
                activity.currentMode = 3
            }
        }
    }
}
