package com.milara.hires.hires

import app.audio.playable.AudioPlayable
import app.playback.currentAudio
import app.playlist.data.PlaylistApi
import app.playlist.data.PlaylistRepository
import app.storage.kv.MmkvStore
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel
import com.milara.hires.idleUntil
import com.milara.hires.network.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** J9: clearing the queue keeps only the track that is playing, in Room and in the stored ids the dialog shows. */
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

        val viewModel = AudioPlayListViewModel(repository)
        var empty: Boolean? = null
        viewModel.clearAudioPlayList { viewModel.loadData { empty = it } }
        idleUntil { empty != null }
        assertEquals(false, empty)
        assertEquals(listOf(tracks[1].trackId), viewModel.playListNames.toList())
        assertEquals(1, repository.countPlaylist())
    }
}
