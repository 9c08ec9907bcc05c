package com.milara.hires.usercenter

import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import app.util.createRequestBody
import com.milara.hires.awaitValue as await
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** Recent plays listed and removed through RecentPlayViewModel against the local server. */
@RunWith(RobolectricTestRunner::class)
class RecentPlayViewModelTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val repository = UserDataRepository(
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(UserApiService::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun recentPlaysAreListedAndRemoved() {
        var signed: Int? = null
        UserCenterViewModel(repository).loginFromCustomerService(10009) { signed = it }
        assertEquals(0, await { signed })
        // A played track, as the player reports it.
        assertEquals(true, runBlocking {
            repository.service.addPlayer(hashMapOf<String, Any?>("id" to "t1", "albumId" to "a1", "sourceType" to 1).createRequestBody())
        }.isSuccess())
        val viewModel = RecentPlayViewModel(repository)

        var failed: Boolean? = null
        viewModel.loadRefresh { failed = it }
        assertEquals(false, await { failed })
        assertEquals(listOf("t1"), viewModel.recentPlays.map { it.trackId })

        var removed: Boolean? = null
        viewModel.delCollect(arrayOf(AddCollectParmBean("t1", "1", "a1"))) { removed = it }
        assertEquals(false, await { removed })
        failed = null
        viewModel.loadRefresh { failed = it }
        assertEquals(false, await { failed })
        assertEquals(0, viewModel.recentPlays.size)
    }
}
