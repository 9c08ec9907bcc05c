/*
 * Runs a polling loop on the timer thread for as long as the service is alive. Each pass first
 * checks a saved countdown (a start timestamp plus a duration) and pauses the listeners when it
 * has run out. It then waits: by sleeping `timeoutMs` while the player is playing, or by blocking
 * on `service.lock` until the service notifies it. After the wait, if a track is current, no seek
 * is pending and the player is playing, it refreshes the floating window, the notification and the
 * progress callbacks.
 */
package app.player.notify

import android.app.Notification
import android.view.KeyEvent
import app.playback.currentAudio
import app.playback.floatWindow
import app.playback.savedDuration
import app.playback.savedProgress
import app.playback2.PlaybackHub
import app.playback2.PlaybackRegistry
import com.milara.hires.player.service.AudioPlayerService
import java.util.TimerTask

class PlaybackTickTask(private val service: AudioPlayerService) : TimerTask() {
    override fun run() {
        while (service.alive) {
            val progressTs = savedProgress
            val durationMs = savedDuration
            // When the stored period has run out, clear it and tell the listeners to pause
            if (progressTs != null && durationMs != null) {
                val now = System.currentTimeMillis()
                // With `progressTs` 10000, `durationMs` 5000 and `now` 15001 the countdown has
                // expired; clearing both values makes the pause fire only once.
                if (now - progressTs > durationMs) {
                    savedProgress = null
                    savedDuration = null
                    PlaybackHub.listeners.forEach { it.onPause() }
                }
            }
            // A null player counts as not playing, so the loop blocks on the lock instead of
            // sleeping.
            var skipWait = service.mediaPlayer?.isPlaying ?: false
            // A pending seek forces the blocking wait even while playing.
            if (skipWait && !service.seekPending) {
                try {
                    Thread.sleep(service.timeoutMs.toLong())
                } catch (ignore: InterruptedException) {
                    ignore.printStackTrace()
                }
            } else {
                // Not playing: block until the service notifies the lock
                synchronized(service.lock) {
                    try {
                        (service.lock as Object).wait()
                    } catch (ignore: InterruptedException) {
                        ignore.printStackTrace()
                    }
                }
            }
            val cur = currentAudio
            // The seek flag is checked again because it may have changed during the wait.
            if (cur != null && !service.seekPending) {
                if (service.mediaPlayer?.isPlaying == true) {
                    service.mediaPlayer?.currentPosition?.let {
                        // `updateResult` is null when no floating window exists; only a true
                        // result from `show` refreshes the notification.
                        val updateResult = floatWindow?.let {
                            val floatWindow = it
                            val context = service.applicationContext
                            val pkgName = service.packageName
                            floatWindow.show(
                                context, pkgName,
                                { id: Int, notification: Notification? -> service.startForeground(id, notification) },
                                { }
                            )
                        }
                        if (updateResult == true) {
                            service.updateNotification("com.milara.hires.refresh.music")
                        }
                        if (service.isActionAllowed(KeyEvent.KEYCODE_UNKNOWN)) {
                            val duration = service.mediaPlayer?.duration
                            // A null or zero duration skips the progress update.
                            if (duration != null && duration != 0L) {
                                cur.duration = service.mediaPlayer?.duration!!
                                val p = if (it == 0L) 0L else it
                                val total = service.mediaPlayer?.duration
                                // Each registered callback receives the current position and the
                                // player's duration.
                                PlaybackRegistry.playbackCallbacks.forEach { cb ->
                                    cb.onTimeUpdate(p, total)
                                }
                                cur.progress = p
                            }
                        } else {
                            // When the action check fails, playback is paused instead of reporting
                            // progress.
                            AudioPlayerService.pauseIfPlaying(service)
                        }
                    }
                }
            }
        }
    }
}
