package com.milara.hires.hires

import app.playlist.data.PlaylistApi
import app.playlist.data.PlaylistRepository
import app.storage.kv.MmkvStore
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.idleUntil
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** J5: the detail page's view model loads an album whole on its first page and a list by pages of 10. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayDetailTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun albumWholeAndListByPages() {
        val api = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(PlaylistApi::class.java)
        val viewModel = AudioPlayViewModel(PlaylistRepository(api, MmkvStore))

        val album = load { viewModel.loadFirstPage("a1", 1, it) }!!
        assertEquals(album, viewModel.playBean.value)
        assertEquals(listOf("Symphony No. 1", "Tide Poem"), album.detailsDto!!.map { it.workName })
        assertEquals(0, load { viewModel.loadMore("a1", 1, it) }!!.detailsDto!!.size)

        val list = load { viewModel.loadFirstPage("l2", 3, it) }!!
        assertEquals(listOf("t2", "t5", "t7", "t3"), list.detailsDto!!.map { it.trackId })
        assertEquals(0, load { viewModel.loadMore("l2", 3, it) }!!.detailsDto!!.size)
        assertEquals(2, viewModel.page)
    }

    private fun load(request: ((AudioPlayBean?, Boolean) -> Unit) -> Unit): AudioPlayBean? {
        var result: AudioPlayBean? = null
        var done = false
        request { bean, _ -> result = bean; done = true }
        idleUntil { done }
        return result
    }
}
