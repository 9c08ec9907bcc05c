package app.audio.ui

import android.view.View
import app.util.ViewUtils
import com.milara.hires.hires.view.HomeActivity

/**
 * Click listener that runs HomeDescriptionToggle for the home activity through
 * ViewUtils.onClickThrottled.
 */
class HomeViewClickListener(
    private val activity: HomeActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        ViewUtils.onClickThrottled(view, HomeDescriptionToggle(activity))
    }
}
