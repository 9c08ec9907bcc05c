package com.milara.hires.hires

import app.playlist.data.PlaylistApi
import app.playlist.data.PlaylistRepository
import app.storage.kv.MmkvStore
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.idleUntil as waitFor
import com.milara.hires.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** An album from the local server is queued into Room's room_playlist and the stored id list; one track is removed. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayQueueTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun albumIsQueued() {
        val api = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(PlaylistApi::class.java)
        val repository = PlaylistRepository(api, MmkvStore)
        val viewModel = AudioPlayViewModel(repository)
        val album = runBlocking { repository.clearPlaylist(); repository.getAlbumAudios("a1", 1, 1, 10) }.data!!
        viewModel.playBean.value = album
        var result: Int? = null
        viewModel.loadPage(1, true) { result = it }
        waitFor { result != null }
        assertEquals(1, result)
        val trackIds = album.detailsDto!!.flatMap { it.compositionList!! }.map { it.trackId }
        assertEquals(trackIds, repository.loadPlaylistIds())
        assertEquals(trackIds.size, repository.countPlaylist())
        assertEquals("a1", repository.findByAudioId(trackIds[0]!!)!!.albumId)

        var removed = false
        AudioPlayListViewModel(repository).removeAudioFromPlayList(trackIds[0]!!) { removed = true }
        waitFor { removed }
        assertEquals(trackIds.drop(1), repository.loadPlaylistIds())
        assertEquals(trackIds.size - 1, repository.countPlaylist())
    }
}
