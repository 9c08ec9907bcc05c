package com.milara.hires.usercenter

import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import com.milara.hires.awaitValue as await
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** A collected album is listed in Collection's album tab and cancelling removes it. */
@RunWith(RobolectricTestRunner::class)
class CollectAlbumViewModelTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val repository = UserDataRepository(
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(UserApiService::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun collectedAlbumIsListedAndCancelled() {
        var signed: Int? = null
        UserCenterViewModel(repository).loginFromCustomerService(10009) { signed = it }
        assertEquals(0, await { signed })
        assertEquals(true, runBlocking { repository.addCollects(arrayOf(AddCollectParmBean("a1", "1", null)), 1) }.isSuccess())

        val viewModel = CollectAlbumViewModel(repository)
        var failed: Boolean? = null
        viewModel.fetchAlbums { failed = it }
        assertEquals(false, await { failed })
        assertEquals(listOf("a1"), viewModel.albums.map { it.item?.sourceId })

        var collected: Boolean? = null
        viewModel.addCollect(AddCollectParmBean("a1", "1", null), type = 1) { collected = it }
        assertEquals(false, await { collected })
        failed = null
        viewModel.fetchAlbums { failed = it }
        assertEquals(false, await { failed })
        assertEquals(0, viewModel.albums.size)
    }
}
