package com.milara.hires.player.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.ViewConfiguration
import app.playback.currentAudio
import app.playback.mode
import app.playback.pauseAll
import app.playback.play
import app.playback.resumeAll
import app.playback2.PlaybackHub

class PhoneReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent!!.action == Intent.ACTION_MEDIA_BUTTON) {
            val event = intent.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT) ?: return
            // Only key-up is handled, so each press acts once and its length is known.
            if (event.action != KeyEvent.ACTION_UP) return
            val keyCode = event.keyCode
            // A press held past the system's long-press time (key down to key up), or one whose
            // key repeats, is long; a tap is short.
            val isLongPress = event.eventTime - event.downTime > ViewConfiguration.getLongPressTimeout() ||
                    event.repeatCount > 0

            when (keyCode) {
                KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    when {
                        mode == 1 -> {
                            if (currentAudio != null) resumeAll()
                        }
                        mode == 0 -> pauseAll()
                        else -> currentAudio?.apply { play(this) }
                    }
                }
                KeyEvent.KEYCODE_MEDIA_NEXT -> {
                    // Long press shifts the position 10000 * 5 = 50000 ms forward; seekBy stops
                    // it at the duration.
                    if (isLongPress) seekBy(10000 * 5)
                    else for (listener in PlaybackHub.listeners)
                        listener.onNext()
                }
                KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                    // Long press shifts the position 50000 ms back, stopping at 0.
                    if (isLongPress) seekBy(-10000 * 5)
                    else for (listener in PlaybackHub.listeners)
                        listener.onPre()
                }
            }
        }
    }

    // Moves the current position by the given offset, kept within [0, duration];
    // the new position goes to the players (as a fraction of the duration) only when mode is not 0.
    fun seekBy(milliseconds: Int) {
        // With no current audio, nothing is moved.
        if (currentAudio == null) return
        var newProgress = currentAudio?.progress!! + milliseconds
        if (currentAudio?.duration!! < newProgress)
            newProgress = currentAudio?.duration!!
        else if (newProgress < 0)
            newProgress = 0

        if (mode != 0) {
            currentAudio?.progress = newProgress
            for (listener in PlaybackHub.listeners)
                listener.seekTo(newProgress.toDouble() / currentAudio?.duration!!)
        }
    }
}
