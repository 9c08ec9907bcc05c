/*
 * Steps back once the view model returns an album id. For this activity's album with audio loaded,
 * every PlaybackHub listener gets onPre; otherwise playback starts from playItem, or from
 * togglePlay(null) when there is none.
 */
package com.milara.hires.hires.view

import app.playback2.PlaybackHub
import app.playback.currentAudio
import com.milara.hires.model.home.AudioPlayItemBean

class PreviousTrackCallback(private val activity: AudioPlayActivity) : Function1<String?, Unit> {
    override operator fun invoke(albumId: String?) {
        if (albumId == activity.albumId && currentAudio != null) {
            PlaybackHub.listeners.forEach { it.onPre() }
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
