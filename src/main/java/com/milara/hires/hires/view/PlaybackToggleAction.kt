/*
 * Toggles playback for the activity's album, either by sending pause or resume to every
 * PlaybackHub listener or by starting play through playFromList. When the current audio already
 * belongs to activity.albumId, it acts at once. Otherwise it calls fetchSign and decides inside
 * that callback by comparing the returned value with albumId.
 */
package com.milara.hires.hires.view

import app.playback.currentAudio
import app.playback.mode
import app.playback2.PlaybackHub

class PlaybackToggleAction(private val activity: AudioPlayActivity) : () -> Unit {
    override fun invoke() {
        // With mode 0 or 4, every listener gets onPause; any other mode gets onResume.
        currentAudio?.takeIf { it.albumId == activity.albumId }?.let {
            if (mode == 0 || mode == 4) {
                PlaybackHub.listeners.forEach { listener ->
                    listener.onPause()
                }
            } else {
                PlaybackHub.listeners.forEach { listener ->
                    listener.onResume()
                }
            }
        } ?: run {
            activity.viewModel.fetchSign {
                // In this path, mode 4 calls playFromList(null) instead of pausing. Without
                // current audio, playItem is played, or null is passed when playItem is unset.
                if (it == activity.albumId) {
                    currentAudio?.let {
                        if (mode == 4) {
                            activity.playFromList(null)
                        } else if (mode == 0) {
                            PlaybackHub.listeners.forEach { listener ->
                                listener.onPause()
                            }
                        } else {
                            PlaybackHub.listeners.forEach { listener ->
                                listener.onResume()
                            }
                        }

                    } ?: run {
                        activity.playItem?.let {
                            activity.playFromList(it)
                        } ?: run {
                            activity.playFromList(null)
                        }

                    }

                } else {
                    // A returned value that differs from albumId plays playItem, or passes null
                    // when it is unset.
                    activity.playItem?.let {
                        activity.playFromList(it)
                    } ?: run {
                        activity.playFromList(null)
                    }
                }
            }
        }
    }
}
