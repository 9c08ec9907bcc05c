/*
 * Toggles playback by pausing every PlaybackHub listener while the activity reports playing,
 * otherwise calling playAudio with null.
 */
package com.milara.hires.hires.view

import app.playback2.PlaybackHub

class PauseAllPlayersAction(private val activity: HomeActivity) : Function0<Unit> {

    override fun invoke() {
        if (activity.isPlaying) {
            for (listener in PlaybackHub.listeners) {
                listener.onPause()
            }
        } else {
            activity.playAudio(null)
        }
    }
}
