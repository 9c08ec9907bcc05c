/*
 * Stores a received home result in PlaybackHolder: currentPosition becomes 1 even for null, and
 * currentHome changes only for a non-null bean.
 */
package app.audio.playback

import app.state.PlaybackHolder
import com.milara.hires.model.home.HomeBean

internal object HomeBeanStore : (HomeBean?) -> Unit {
    override fun invoke(it: HomeBean?) {
        PlaybackHolder.currentPosition = 1
        it?.let { home ->
            PlaybackHolder.currentHome = home
        }
    }
}
