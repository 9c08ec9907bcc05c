/*
 * Enables the seek arc only when the given id equals the activity's album id and audio info
 * exists; in that case it also writes the info's name for the activity's language into the shared
 * currentName reference.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayActivity

class SeekEnableLambda(
    private val activity: AudioPlayActivity,
    private val audioInfo: app.playback.model.AudioInfo?,
    private val currentName: kotlin.jvm.internal.Ref.ObjectRef<String>,
) : (String?) -> Unit {
    override fun invoke(id: String?) {
        var alive = false
        if (id == activity.albumId && audioInfo != null) {
            currentName.element = audioInfo.getName(activity.language)
            alive = true
        }
        activity.bindingView.seekArc.isEnabled = alive
    }
}
