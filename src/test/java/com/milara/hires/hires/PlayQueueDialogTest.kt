package com.milara.hires.hires

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.audio.playable.AudioPlayable
import app.playback.currentAudio
import app.playlist.data.PlaylistApi
import app.playlist.data.PlaylistRepository
import app.storage.kv.MmkvStore
import com.milara.hires.awaitValue
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.dialog.PlayListDialogFragment
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.hires.view.AudioPlayListFragment
import com.milara.hires.idleUntil
import com.milara.hires.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** In the detail page's queue dialog, clear and confirm keep only the track that is playing, in Room and in the stored ids the dialog shows; the open dialog and its pages come back when the screen is started again from its kept state. */
@RunWith(RobolectricTestRunner::class)
class PlayQueueDialogTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    @After
    fun stop() {
        currentAudio = null
        server.stop()
    }

    @Test
    fun clearKeepsCurrentTrack() {
        val api = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(PlaylistApi::class.java)
        val repository = PlaylistRepository(api, MmkvStore)
        val album = runBlocking { repository.getAlbumAudios("a1", 1, 1, 10) }.data!!
        val tracks = album.detailsDto!!.flatMap { it.compositionList!! }.onEach { it.albumId = "a1"; it.albumType = 1 }
        repository.mergePlaylist(tracks.map { AudioPlayable(it).getRoomPlayListBean() }, false)
        currentAudio = AudioPlayable(tracks[1])
        DeployBean.sign = "sign1"
        AccountBean.premiumState = 1

        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, AudioPlayActivity::class.java).putExtra("ID", "a1").putExtra("Type", "1")
        val screen = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().get()
        screen.bindingView.ivMenu.performClick()
        val dialog = awaitValue { screen.supportFragmentManager.findFragmentByTag("playList") as PlayListDialogFragment? }!!
        val queue = dialog.fragmentList[1] as AudioPlayListFragment
        idleUntil { queue.viewModel.playListNames.size == tracks.size }
        queue.requireView().findViewById<android.view.View>(R.id.ivDel).performClick()
        val confirm = awaitValue { dialog.childFragmentManager.findFragmentByTag("clearPlayList") as SelectDialogFragment? }!!
        idleUntil { confirm.isResumed }
        confirm.binding.btnConfirm.performClick()
        idleUntil { queue.viewModel.playListNames.size == 1 }
        assertEquals(listOf(tracks[1].trackId), queue.viewModel.playListNames.toList())
        assertEquals(1, repository.countPlaylist())
    }

    @Test
    fun openQueueComesBackAfterTheProcessWasEnded() {
        DeployBean.sign = "sign1"
        AccountBean.premiumState = 1
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, AudioPlayActivity::class.java).putExtra("ID", "a1").putExtra("Type", "1")
        val controller = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup()
        controller.get().bindingView.ivMenu.performClick()
        awaitValue { controller.get().supportFragmentManager.findFragmentByTag("playList") as PlayListDialogFragment? }
        // the system keeps the screen's state, ends the process and later starts the screen from that state
        val saved = Bundle()
        controller.pause().saveInstanceState(saved).stop().destroy()
        val again = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup(saved).get()
        val restored = again.supportFragmentManager.findFragmentByTag("playList") as PlayListDialogFragment
        assertEquals(true, restored.childFragmentManager.fragments.any { it is AudioPlayListFragment && it.isAdded })
    }
}
