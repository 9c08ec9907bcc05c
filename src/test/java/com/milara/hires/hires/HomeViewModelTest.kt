// Pending: moves to src/test/java once HomeActivity is in the build (HiresAudioService and PlayListDialogFragment from main; HomeActivityTest also needs the hires DataBinderMapperImpl and app.di.AppModules/ViewModelModule).
package com.milara.hires.hires

import app.playlist.data.PlaylistApi
import app.playlist.data.PlaylistRepository
import app.state.PlaybackHolder
import app.storage.kv.MmkvStore
import com.milara.hires.hires.view.RecommendedFragment
import com.milara.hires.hires.view.SelectFragment
import com.milara.hires.hires.view.TopChartsFragment
import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.idleUntil
import com.milara.hires.model.home.HomePagerBean
import com.milara.hires.network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** Home's view model turns the server's `music/home` plates into tabs; a failed request reports the error. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val viewModel = HomeViewModel(PlaylistRepository(
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(PlaylistApi::class.java), MmkvStore))

    @After
    fun stop() { runCatching { server.stop() } }

    private fun load(): Pair<Boolean, Boolean> {
        var result: Pair<Boolean, Boolean>? = null
        viewModel.homeData { bean, failed -> result = Pair(bean != null, failed) }
        idleUntil { result != null }
        return result!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun pages(i: Int) = viewModel.tabsLiveData.value!!.mList[i].arguments!!.getSerializable("list") as ArrayList<HomePagerBean>

    @Test
    fun platesBecomeTabs() {
        assertEquals(Pair(true, false), load())
        val tabs = viewModel.tabsLiveData.value!!
        assertEquals(listOf("Featured", "Recommended", "Top Charts"), tabs.titleList)
        assertTrue(tabs.mList[0] is SelectFragment && tabs.mList[1] is RecommendedFragment && tabs.mList[2] is TopChartsFragment)
        // style 1: one item a page; style 2: three a page; style 3: four a page
        assertEquals(listOf(1, 1), pages(0).map { it.itemList.size })
        assertEquals(listOf("a2", "a3", "l1"), pages(1)[0].itemList.map { it.sourceId })
        assertEquals(listOf("a3", "a1", "a2", "l2"), pages(2)[0].itemList.map { it.sourceId })
        assertEquals("a1", viewModel.firstItemLiveData.value!!.sourceId)
    }

    @Test
    fun failureIsReported() {
        server.stop()
        assertEquals(Pair(false, true), load())
        assertEquals(0, PlaybackHolder.currentPosition)
    }
}
