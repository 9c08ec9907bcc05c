package com.milara.hires.hires

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.playback.currentAudio
import app.playback.mode
import app.playback.model.AudioInfo
import app.playback.play
import app.playback.savedProgress
import app.playback2.PlaybackCallback
import app.playback2.PlaybackHub
import app.playback2.NotificationActions
import app.playback2.PlaybackRegistry
import app.storage.kv.MmkvStore
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.util.HiresAudioService
import com.milara.hires.idleUntil as waitFor
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The app's service plays a queued track; completion, the notification's next or a headset tap picks the next (or previous) stored id, a long headset next seeks, becoming noisy, a sleep timer chosen in Settings once lapsed (not one turned off), or a lost premium state pauses, and Settings' Wi-Fi-only switch turned off over mobile data does not. */
@RunWith(RobolectricTestRunner::class)
class HiresAudioServiceTest {
    private val controller = Robolectric.buildService(HiresAudioService::class.java)
    private val changes = ArrayList<Pair<String, Int>>()
    private val callback = object : PlaybackCallback {
        override fun onTimeUpdate(currentPosition: Long?, duration: Long?) {}
        override fun onError(msg: String, code: Int) { changes.add(msg to code) }
        override fun onBufferChanged(bufferedPercent: Int?) {}
        override fun onStateChanged(state: Int?) {}
    }

    class Track(override val id: String) : AudioInfo {
        override fun getName(currentLanguage: String?) = id
        override val url = "http://127.0.0.1/$id.flac"
        override val imgUrl = ""
        override val albumId = "a1"
        override val albumType = 1
        override var duration = 0L
        override var errorMsg = ""
        override var progress = 0L
    }

    @Before
    fun start() {
        DeployBean.sign = "sign1"
        DeployBean.playStateSetting = true
        AccountBean.premiumState = 1
        MmkvStore.put("kukehires_playlist", "[\"t1\",\"t2\",\"t3\"]")
        PlaybackRegistry.registerCallback(callback)
        val service = controller.create().get()
        play(Track("t1"))
        waitFor { service.mediaPlayer!!.isPlaying }
    }

    @After
    fun stop() {
        DeployBean.playStateSetting = true
        PlaybackRegistry.unregisterCallback(callback)
        controller.destroy()
    }

    @Test
    fun completionAdvancesToNextQueuedId() {
        PlaybackHub.listeners.forEach { it.seekTo(0.9999) }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        waitFor { changes.isNotEmpty() }
        assertEquals("t2" to 1, changes[0])
    }

    @Test
    fun notificationNextAdvances() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.sendBroadcast(Intent(NotificationActions.nextAction).setPackage(app.packageName))
        waitFor { changes.isNotEmpty() }
        assertEquals("t2" to 1, changes[0])
    }

    @Test
    fun becomingNoisyPauses() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        waitFor { mode == 1 }
        assertEquals(false, controller.get().mediaPlayer!!.isPlaying)
    }

    @Test
    fun mediaButtonTogglesPlayPause() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val press = { app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 0))) }
        press()
        waitFor { mode == 1 }
        assertEquals(false, controller.get().mediaPlayer!!.isPlaying)
        press()
        waitFor { mode == 0 }
        assertEquals(true, controller.get().mediaPlayer!!.isPlaying)
    }

    @Test
    fun headsetTapsSkipAndALongNextSeeksFiftySecondsForward() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val press = { key: Int, heldMs: Long -> app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(0, heldMs, KeyEvent.ACTION_UP, key, 0))) }
        press(KeyEvent.KEYCODE_MEDIA_NEXT, 100)
        waitFor { changes.isNotEmpty() }
        press(KeyEvent.KEYCODE_MEDIA_PREVIOUS, 100)
        waitFor { changes.size > 1 }
        // the queue is t1, t2, t3 and t1 plays: next is t2 (index 1), previous wraps to t3 (index 2)
        assertEquals(listOf("t2" to 1, "t3" to 2), changes)

        val player = controller.get().mediaPlayer!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitFor { currentAudio!!.progress >= 10_000L } // the service's tick has seen 10 s played
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, 100)
        waitFor { mode == 1 }
        val from = currentAudio!!.progress // what the receiver seeks from; the clock may have run on since
        press(KeyEvent.KEYCODE_MEDIA_NEXT, 1500)
        waitFor { player.currentPosition >= from + 49_000 }
        assertEquals((from + 50_000).toDouble(), player.currentPosition.toDouble(), 1.0) // by fraction: a millisecond of rounding

        currentAudio = null // nothing loaded: a long press moves nothing
        press(KeyEvent.KEYCODE_MEDIA_NEXT, 1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals((from + 50_000).toDouble(), player.currentPosition.toDouble(), 1.0)
    }

    @Test
    fun sleepTimerOffInSettingsLetsPlayGoOnAndTenMinutesPause() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.bindingView.switchTime.performClick() // shows the timer selector
        val time = { id: Int -> settings.bindingView.timeSelecter.findViewById<View>(id).performClick() }
        time(R.id.tvTime1) // 10 minutes
        time(R.id.tvTime0) // off
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(600) // the service checks the timer every 200 ms
        assertEquals(0, mode)
        assertEquals(true, controller.get().mediaPlayer!!.isPlaying)

        time(R.id.tvTime1)
        savedProgress = savedProgress!! - 10 * 60 * 1000 // ten minutes pass
        waitFor { mode == 1 }
        assertEquals(false, controller.get().mediaPlayer!!.isPlaying)
    }

    @Test
    fun wifiOnlyTurnedOffInSettingsOnMobileDataLetsPlayGoOn() {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val network = { transport: Int -> shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }) }
        network(NetworkCapabilities.TRANSPORT_WIFI)
        DeployBean.playStateSetting = false
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(true, settings.bindingView.switchPlay.isChecked) // Wi-Fi only
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        settings.bindingView.switchPlay.performClick()
        assertEquals(true, DeployBean.playStateSetting)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(600) // the service checks every 200 ms
        assertEquals(0, mode)
        assertEquals(true, controller.get().mediaPlayer!!.isPlaying)
    }

    @Test
    fun lostPremiumPausesAtNextTick() {
        AccountBean.premiumState = 0
        waitFor { mode == 1 }
        assertEquals(false, controller.get().mediaPlayer!!.isPlaying)
    }
}
