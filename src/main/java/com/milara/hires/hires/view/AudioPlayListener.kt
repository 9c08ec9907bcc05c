/*
 * Forwards player callbacks to the activity, but only when the current audio belongs to the album
 * the activity shows; errors are the one exception and pass through for any album. Each UI change
 * is posted with runOnUiThread: time updates go to a ProgressUpdater, buffer changes to an
 * AudioStateUpdater, and state changes set the seek arc's second progress.
 */
package com.milara.hires.hires.view

import app.audio.ui.AudioStateUpdater
import app.audio.ui.PlayByIdRunnable
import app.audio.ui.ProgressUpdater
import app.playback2.PlaybackCallback
import app.playback.currentAudio
import com.milara.hires.hires.databinding.AudioplayActivityBinding

/**
 * Playback state listener.
 * This class is used by the activity to get playback state callbacks.
 */
class AudioPlayListener(private val activity: AudioPlayActivity) : PlaybackCallback {

    override fun onTimeUpdate(currentPosition: Long?, duration: Long?) {
        // Copied into a local so the null check smart-casts and the value cannot change between
        // the check and its use.
        val currentAudio = currentAudio
        if (currentAudio != null) {
            if (activity.isSameAlbum(currentAudio.albumId, currentAudio.albumType)) {
                activity.runOnUiThread(ProgressUpdater(activity, currentPosition, duration))
            }
        }
    }

    override fun onError(id: String, errorCode: Int) {
        activity.runOnUiThread(PlayByIdRunnable(activity, id, errorCode))
    }

    override fun onBufferChanged(value: Int?) {
        val currentAudio = currentAudio
        if (currentAudio != null) {
            if (activity.isSameAlbum(currentAudio.albumId, currentAudio.albumType)) {
                activity.runOnUiThread(AudioStateUpdater(value, activity, currentAudio))
            } else {
                // A buffer change for a different album tells the activity that playback stopped.
                activity.onPlaybackStopped(false)
            }
        }
    }

    override fun onStateChanged(state: Int?) {
        val currentAudio = currentAudio
        if (currentAudio != null) {
            if (activity.isSameAlbum(currentAudio.albumId, currentAudio.albumType)) {
                // The state must be non-null here; it is unwrapped before posting so the lambda
                // captures a plain Int.
                val progress = state!!
                activity.runOnUiThread {
                    val vBinding = activity.bindingView as AudioplayActivityBinding
                    vBinding.seekArc.progressSecond = progress
                }
            }
        }
    }
}
