package com.milara.hires.hires

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.playback.currentAudio
import com.milara.hires.awaitValue
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.R
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.util.HiresAudioService
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.idleUntil
import com.milara.hires.model.home.AudioPlayItemBean
import com.milara.hires.network.RetrofitClient
import com.milara.hires.restartRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.LocalServer

/** The detail screen opened with ID/Type lists the server's list; a track tap and the play button keep their gates (no sign: Login, no premium: Premium); on mobile data a tap asks first, and the confirm allows it and plays. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayGateTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    private var player: ServiceController<HiresAudioService>? = null

    @After
    fun stop() {
        player?.destroy()
        server.stop()
    }

    @Test
    fun listShownAndTrackTapGoesToLoginThenPremium() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, AudioPlayActivity::class.java).putExtra("ID", "l2").putExtra("Type", "3")
        val screen = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().get()
        idleUntil { screen.viewModel.playList.isNotEmpty() }
        assertEquals(listOf("t2", "t5", "t7", "t3"), screen.viewModel.playList.map { it.trackId })
        assertEquals(screen.viewModel.audioItemList.size, screen.bindingView.recyclerViewContent.adapter!!.itemCount)

        // ARouter keeps the first test's application for the whole JVM (Robolectric makes one per test):
        // start it again with this one. It starts the screen through the main looper after its
        // interceptors ran off it.
        restartRouter(app)
        val opened = {
            var next: Intent? = null
            idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
            next!!.component!!.className.substringAfterLast('.')
        }
        val track = screen.viewModel.audioItemList.first { it is AudioPlayItemBean }
        DeployBean.sign = null
        screen.contentAdapter.listener!!.onItemClick(null, track)
        assertEquals("LoginActivity", opened())

        DeployBean.sign = "sign1"
        AccountBean.premiumState = 0
        screen.contentAdapter.listener!!.onItemClick(null, track)
        assertEquals("PremiumActivity", opened())
        screen.bindingView.ivPlay.performClick()
        assertEquals("PremiumActivity", opened())
    }

    @Test
    fun onMobileDataTheConfirmStoresTheSettingAndPlaysTheTappedTrack() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        DeployBean.sign = "sign1"
        DeployBean.playStateSetting = false
        AccountBean.premiumState = 1
        // the device is on mobile data
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) })
        // the screen starts the service; Robolectric runs a started service only when built
        val service = Robolectric.buildService(HiresAudioService::class.java).also { player = it }.create().get()
        val intent = Intent(app, AudioPlayActivity::class.java).putExtra("ID", "l2").putExtra("Type", "3")
        val screen = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().get()
        idleUntil { screen.viewModel.playList.isNotEmpty() }
        val track = screen.viewModel.audioItemList.first { it is AudioPlayItemBean } as AudioPlayItemBean
        screen.contentAdapter.listener!!.onItemClick(null, track)

        val confirm = awaitValue { screen.supportFragmentManager.findFragmentByTag("checkPlayNet") as SelectDialogFragment? }!!
        confirm.dialog!!.findViewById<View>(R.id.btn_confirm).performClick()
        idleUntil { service.mediaPlayer?.isPlaying == true }
        assertEquals(track.trackId, currentAudio?.id)
        assertEquals(true, DeployBean.playStateSetting)
        assertNull(screen.supportFragmentManager.findFragmentByTag("checkPlayNet"))
    }
}
