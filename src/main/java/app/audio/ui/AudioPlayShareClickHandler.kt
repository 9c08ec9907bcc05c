/*
 * Dispatches a share or more-menu click on the play page by code and passes type to the activity
 * unchanged. The meaning of each code depends on the album type, and true is returned even for
 * ignored codes.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayActivity

/**
 * Share item click handler
 */
class AudioPlayShareClickHandler(
    private val activity: AudioPlayActivity
) : Function2<Int, Int, Boolean> {
    override fun invoke(code: Int, type: Int): Boolean {
        // For album type 4 there is no share entry, so code 0 runs the more-item action and code 2
        // scrolls to a section.
        if (activity.albumType == 4) {
            when (code) {
                0 -> {
                    activity.onMoreItemPress(type)
                }
                2 -> {
                    activity.scrollToSection(type)
                }
                else -> {}
            }
        } else {
            when (code) {
                0 -> {
                    // Sharing needs the current play bean, and nothing happens while it is null.
                    // The Chinese plate name is used only when language is cn, and the album type
                    // is passed as text.
                    activity.viewModel.playBean.value?.let { music ->
                        activity.shareDialog.setShareInfo(
                            activity.albumId,
                            music.getCover(activity.albumType),
                            music.getPlateShowName(activity.language == "cn"),
                            music.blurb,
                            activity.albumType.toString()
                        )
                        activity.shareDialog.show(
                            activity.supportFragmentManager,
                            "share"
                        )
                    }
                }
                2 -> {
                    activity.onMoreItemPress(type)
                }
                4 -> {
                    activity.scrollToSection(type)
                }
                else -> {}
            }
        }
        return true
    }
}
