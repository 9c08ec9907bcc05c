/*
 * Advances once the view model returns an album id: for this activity's album with audio already
 * loaded, every PlaybackHub listener gets onNext; otherwise playback starts from playItem, or from
 * togglePlay(null) when there is none.
 */
package com.milara.hires.hires.view

import app.playback2.PlaybackHub
import app.playback.currentAudio
import app.playback.mode
import com.milara.hires.model.home.AudioPlayItemBean

class NextTrackCallback(private val activity: AudioPlayActivity) : Function1<String?, Unit> {
    override operator fun invoke(albumId: String?) {
        // While mode equals 4 the callback does nothing at all.
        if (mode != 4) {
            if (albumId == activity.albumId && currentAudio != null) {
                PlaybackHub.listeners.forEach { it.onNext() }
            } else {
                val playItem: AudioPlayItemBean? = activity.playItem
                if (playItem != null) {
                    activity.playFromList(playItem)
                } else {
                    activity.togglePlay(null)
                }
            }
        }
    }
}
