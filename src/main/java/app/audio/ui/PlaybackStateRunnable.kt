/*
 * Switches the play screen between its playing and paused looks from a single flag. The cover
 * rotation, the title's scrolling and both play/pause icons always change together, so the two
 * branches must stay mirror images of each other.
 */
package app.audio.ui

import android.text.TextUtils
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AudioplayActivityBinding
import com.milara.hires.hires.view.AudioPlayActivity

internal class PlaybackStateRunnable(private val playing: Boolean, private val activity: AudioPlayActivity) : Runnable {
    override fun run() {
        // When playing, the cover rotates and the name scrolls as a marquee. An Android marquee
        // only runs while the TextView is selected, which is why isSelected and focusability are
        // switched along with ellipsize. When paused, all of these are reversed and the name is
        // cut off with an ellipsis at the end.
        if (playing) {
            (activity.bindingView as AudioplayActivityBinding).ivCover.startRotation()
            (activity.bindingView as AudioplayActivityBinding).tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
            (activity.bindingView as AudioplayActivityBinding).tvName.isSelected = true
            (activity.bindingView as AudioplayActivityBinding).tvName.isFocusable = true
            (activity.bindingView as AudioplayActivityBinding).tvName.isFocusableInTouchMode = true
            (activity.bindingView as AudioplayActivityBinding).ivPlay.setImageResource(R.drawable.ic_audio_pause)
            (activity.bindingView as AudioplayActivityBinding).ivControllerPlay.setImageResource(R.drawable.ic_notify_pause)
        } else {
            (activity.bindingView as AudioplayActivityBinding).ivCover.stopRotation()
            (activity.bindingView as AudioplayActivityBinding).tvName.ellipsize = TextUtils.TruncateAt.END
            (activity.bindingView as AudioplayActivityBinding).tvName.isSelected = false
            (activity.bindingView as AudioplayActivityBinding).tvName.isFocusable = false
            (activity.bindingView as AudioplayActivityBinding).tvName.isFocusableInTouchMode = false
            (activity.bindingView as AudioplayActivityBinding).ivPlay.setImageResource(R.drawable.ic_audio_play)
            (activity.bindingView as AudioplayActivityBinding).ivControllerPlay.setImageResource(R.drawable.ic_notify_play)
        }
    }
}
