/*
 * Toggles the home screen's description between two lines and full length. The state is kept in
 * the text view's tag ("0" collapsed, "1" expanded), and the arrow icon flips to match.
 */
package app.audio.ui

import com.milara.hires.hires.R
import com.milara.hires.hires.view.HomeActivity

class HomeDescriptionToggle(
    private val activity: HomeActivity
) : Function0<Unit> {
    override fun invoke() {
        // 展开/收起简介
        if (activity.bindingView.descriptionText.tag.toString() == "0") {
            activity.bindingView.arrowImage.setImageResource(R.drawable.ic_audio_arraw_up)
            activity.bindingView.descriptionText.maxLines = Integer.MAX_VALUE
            activity.bindingView.descriptionText.tag = "1"
        } else {
            // Any tag other than "0", null included, collapses back to two lines.
            activity.bindingView.descriptionText.maxLines = 2
            activity.bindingView.descriptionText.tag = "0"
            activity.bindingView.arrowImage.setImageResource(R.drawable.ic_audio_arraw_down)
        }
    }
}
