package com.milara.hires.usercenter

import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import com.milara.hires.awaitValue as await
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** J32: create, list and delete a self-built list through SelfBuiltViewModel against the local server. */
@RunWith(RobolectricTestRunner::class)
class SelfBuiltViewModelTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val repository = UserDataRepository(
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(UserApiService::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun createListAndDeleteSelfBuiltList() {
        var signed: Int? = null
        UserCenterViewModel(repository).loginFromCustomerService(10009) { signed = it }
        assertEquals(0, await { signed })
        val viewModel = SelfBuiltViewModel(repository)

        var created: Boolean? = null
        viewModel.createSelfBuiltMusic("Evening") { created = it }
        assertEquals(false, await { created })
        var loaded: Boolean? = null
        viewModel.loadAlbumList { loaded = it }
        assertEquals(false, await { loaded })
        assertEquals(listOf("Evening"), viewModel.items.map { it.listingName })
        assertEquals(1, viewModel.countLiveData.value)

        var deleted: Boolean? = null
        viewModel.deleteSelfBuilts(arrayOf(viewModel.items[0].listingId!!)) { deleted = it }
        assertEquals(false, await { deleted })
        loaded = null
        viewModel.loadAlbumList { loaded = it }
        assertEquals(true, await { loaded })
        assertEquals(0, viewModel.items.size)
    }
}
