package com.milara.hires.hires

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.playlist.data.PlaylistApi
import app.playlist.data.PlaylistRepository
import app.state.PlaybackHolder
import app.storage.kv.MmkvStore
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.viewmodel.SplashViewModel
import com.milara.hires.network.RetrofitClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer

/** J1/J2: the splash's view model gets a visitor sign, the advert and the home data from the local server. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun signAdvertThenHome() {
        val api = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(PlaylistApi::class.java)
        val viewModel = SplashViewModel(PlaylistRepository(api, MmkvStore))
        DeployBean.sign = ""
        var signed = false
        viewModel.getRequestSign(true) { signed = true }
        waitFor { signed }
        assertFalse(DeployBean.sign.isNullOrEmpty())
        assertEquals(10009, AccountBean.accountType)

        var finished = false
        viewModel.jadvert { viewModel.getHomeData { finished = true } }
        waitFor { finished }
        assertEquals(1, PlaybackHolder.currentPosition)
        assertFalse(PlaybackHolder.currentHome?.data.isNullOrEmpty())
        // the advert the server serves is shown next; it opens home when it ends
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals("com.milara.hires.hires.view.AdvertActivity", next.component!!.className)
        assertEquals(arrayListOf(server.baseUrl() + "img/ad1.png"), next.getStringArrayListExtra("imgUrl"))
    }
}
