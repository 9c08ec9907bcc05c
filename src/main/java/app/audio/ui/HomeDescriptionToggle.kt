package app.audio.ui

import com.milara.hires.hires.R
import com.milara.hires.hires.view.HomeActivity

class HomeDescriptionToggle(
    private val activity: HomeActivity
) : Function0<Unit> {
    /**
     * Tag "0" means two lines and "1" unlimited; HomeSheetCallback resets the tag to "0" when the
     * sheet collapses.
     */
    override fun invoke() {
        // 展开/收起简介
        if (HomeActivity.getBinding(activity).descriptionText.tag.toString() == "0") {
            HomeActivity.getBinding(activity).arrowImage.setImageResource(R.drawable.ic_audio_arraw_up)
            HomeActivity.getBinding(activity).descriptionText.maxLines = Integer.MAX_VALUE
            HomeActivity.getBinding(activity).descriptionText.tag = "1"
        } else {
            HomeActivity.getBinding(activity).descriptionText.maxLines = 2
            HomeActivity.getBinding(activity).descriptionText.tag = "0"
            HomeActivity.getBinding(activity).arrowImage.setImageResource(R.drawable.ic_audio_arraw_down)
        }
    }
}
