package com.milara.hires.hires.view

import app.playback2.PlaybackCallback
import app.dlna.playback.MediaPlaybackController
import app.audio.ui.HomeDelayedRunnable
import app.audio.ui.HomeStatusUpdater

/**
 * PlaybackCallback implementation for the HomeActivity.
 *
 *   - onError: skip out if the activity is paused; otherwise dispatch a
 *     UI-thread callback with the track id and position.
 *   - onBufferChanged: skip out if paused or the DLNA controller holds a media item;
 *     otherwise dispatch a UI-thread callback that updates the activity UI.
 *   - onTimeUpdate / onStateChanged: no-ops.
 */
class HomePlaybackCallback(private val activity: HomeActivity) : PlaybackCallback {

    override fun onTimeUpdate(currentMs: Long?, totalMs: Long?) {
        /* no-op */
    }

    override fun onStateChanged(state: Int?) {
        /* no-op */
    }

    override fun onBufferChanged(percent: Int?) {
        if (activity.wasPaused) return
        // Buffer progress is not shown while the DLNA controller holds a media item, so only local
        // playback updates the home UI.
        if (MediaPlaybackController.instance.mediaItem != null) return
        // runOnUiThread runs the updater at once when already on the main thread and otherwise
        // posts it there.
        activity.runOnUiThread(
            HomeStatusUpdater(percent, activity) as Runnable
        )
    }

    override fun onError(trackId: String, position: Int) {
        // Errors are dropped while paused and are not queued for later.
        if (activity.wasPaused) return
        activity.runOnUiThread(
            HomeDelayedRunnable(activity, trackId, position) as Runnable
        )
    }
}
typealias HomeActivityObserver = HomePlaybackCallback
