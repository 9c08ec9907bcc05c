/*
 * Collapses the home activity's bottom sheet on any click of the view it is attached to.
 */
package app.audio.ui

import android.view.View
import com.milara.hires.hires.view.HomeActivity

/**
 * Home activity view click listener
 */
class HomeClickListener(
    private val activity: HomeActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.collapseBottomSheet()
    }
}
