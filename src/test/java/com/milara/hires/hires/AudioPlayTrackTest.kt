package com.milara.hires.hires

import app.audio.playable.AudioPlayable
import app.playback.currentAudio
import app.playback.play
import app.playlist.data.PlaylistApi
import app.playlist.data.PlaylistRepository
import app.storage.kv.MmkvStore
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.util.HiresAudioService
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.idleUntil as waitFor
import com.milara.hires.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** Behind the gate (sign and premium set by the test) an album becomes the queue, its track's address comes from the server and HiresAudioService plays it. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayTrackTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val service = Robolectric.buildService(HiresAudioService::class.java)

    @After
    fun stop() {
        service.destroy()
        server.stop()
    }

    @Test
    fun albumQueuedAndTrackPlayed() {
        DeployBean.sign = "sign1"
        DeployBean.playStateSetting = true
        AccountBean.premiumState = 1
        val api = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(PlaylistApi::class.java)
        val viewModel = AudioPlayViewModel(PlaylistRepository(api, MmkvStore))
        val album = runBlocking { viewModel.repository.getAlbumAudios("a1", 1, 1, 10) }.data!!
        val tracks = album.detailsDto!!.flatMap { it.compositionList!! }.onEach { it.albumId = "a1"; it.albumType = 1 }

        var saved = false
        viewModel.savePlayList(tracks) { saved = true }
        waitFor { saved }
        assertEquals(tracks.map { it.trackId }, viewModel.repository.loadPlaylistIds())
        assertEquals("a1", viewModel.repository.getCurrentPlaylistId())

        var url: String? = null
        viewModel.getPlayUrl(tracks[1].trackId!!) { url = it }
        waitFor { url != null }
        assertTrue(url!!.endsWith("media/${tracks[1].trackId}.wav"))

        val player = service.create().get()
        play(AudioPlayable(tracks[1].also { it.url = url }))
        waitFor { player.mediaPlayer!!.isPlaying }
        assertEquals(true, player.mediaPlayer!!.isPlaying)
        assertEquals(tracks[1].trackId, currentAudio!!.id)
    }
}
