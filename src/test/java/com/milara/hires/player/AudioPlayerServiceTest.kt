package com.milara.hires.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.widget.RemoteViews
import androidx.test.core.app.ApplicationProvider
import app.playback.LauncherHolder
import app.playback.mode
import app.playback.model.AudioInfo
import app.playback.play
import app.playback2.NotificationActions
import com.milara.hires.idleUntil
import com.milara.hires.player.service.AudioPlayerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A track played through the service goes foreground with its notification; the notification's pause broadcast pauses it, the headset button resumes it. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayerServiceTest {
    class PlayerService : AudioPlayerService() {
        override fun getDefaultTitle() = "title"
        override fun isActionAllowed(type: Int) = true
        override fun getPreviousAudioInfo(isManual: Int): AudioInfo? = null
        override fun getNextAudioInfo(isManual: Int): AudioInfo? = null
        override fun updateRemoteViews(remoteView: RemoteViews?, url: String, resId: Int) {}
        override fun getNotificationIconResId() = android.R.drawable.ic_media_play
        override fun getAppNameResId() = R.string.app_name
        override fun getDefaultCoverResId() = android.R.drawable.ic_media_play
    }

    class Track : AudioInfo {
        override fun getName(currentLanguage: String?) = "Track one"
        override val url = "http://127.0.0.1/track1.flac"
        override val id = "t1"
        override val imgUrl = ""
        override val albumId = "a1"
        override val albumType = 1
        override var duration = 0L
        override var errorMsg = ""
        override var progress = 0L
    }

    @Test
    fun playsInForegroundAndPausesFromNotification() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        LauncherHolder.callback = object : LauncherHolder.Launcher {
            override val activityClass: Class<*> = Activity::class.java
            override val context: Context = app
        }
        val controller = Robolectric.buildService(PlayerService::class.java).create()
        val service = controller.get()
        play(Track())
        idleUntil { shadowOf(service).lastForegroundNotification != null }
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(0, mode)

        app.sendBroadcast(Intent(NotificationActions.pauseAction).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, mode)
        assertEquals(false, service.mediaPlayer!!.isPlaying)

        // The headset button toggles back to playing
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(0, 20, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK, 0)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, mode)
        assertEquals(true, service.mediaPlayer!!.isPlaying)
        controller.destroy()
    }
}
