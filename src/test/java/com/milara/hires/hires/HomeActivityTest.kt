// Pending: moves to src/test/java once HomeActivity is in the build (HiresAudioService and PlayListDialogFragment from main; HomeActivityTest also needs the hires DataBinderMapperImpl and app.di.AppModules/ViewModelModule).
package com.milara.hires.hires

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.di.AppModules
import app.state.PlaybackHolder
import com.milara.hires.awaitValue
import com.milara.hires.hires.dialog.NewVersionUpdateDialogFragment
import com.milara.hires.hires.view.AdvertActivity
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.hires.view.ShowWebActivity
import com.milara.hires.idleUntil
import com.milara.hires.network.RetrofitClient
import com.milara.hires.restartRouter
import org.junit.After
import com.google.gson.Gson
import com.milara.hires.model.home.HomeItemBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer

/** J3/J4/J39/J35/J2: Home shows the server's plates as tabs, an item opens the detail screen, a type-6 item its web page; a newer
 *  release offers the update; the back key; the advert's skip opens Home. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    init {
        PlaybackHolder.currentPosition = 0
    }

    @After
    fun stop() {
        runCatching { server.stop() }
    }

    @Test
    fun tabsAndItemOpensDetail() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { home.viewModel.tabsLiveData.value!!.titleList.isNotEmpty() }
        assertEquals(3, home.bindingView.vpTabContent.adapter!!.count)
        assertEquals(View.GONE, home.bindingView.emptyLayout.visibility)
        home.onHomeItemClick(home.viewModel.firstItemLiveData.value!!)
        val next = shadowOf(home).nextStartedActivity
        assertEquals("com.milara.hires.hires.view.AudioPlayActivity", next.component!!.className)
        assertEquals("a1", next.getStringExtra("ID"))
        assertEquals("1", next.getStringExtra("Type"))

        // A type-6 item opens its page in /hires/ShowWeb (ARouter keeps the first test's application: start it again);
        // as on a device, only a declared activity starts.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        restartRouter(app)
        shadowOf(app).checkActivities(true)
        home.onHomeItemClick(Gson().fromJson("""{"sourceId":"w1","sourceType":"6","activityUrl":"https://pages.example/w1.html"}""", HomeItemBean::class.java))
        var web: android.content.Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { web = it } != null }
        assertEquals("com.milara.hires.hires.view.ShowWebActivity", web!!.component!!.className)
        assertEquals("https://pages.example/w1.html", web!!.getStringExtra("Url"))
        val page = Robolectric.buildActivity(ShowWebActivity::class.java, web).setup().get()
        assertEquals(server.baseUrl() + "w1.html", shadowOf(page.bindingView.webView.view as WebView).lastLoadedUrl)
    }

    @Test
    fun failureShowsEmptyLayoutAndRetryLoads() {
        val port = server.baseUrl().substringAfterLast(':').trimEnd('/').toInt()
        server.stop()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { home.bindingView.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, home.bindingView.emptyLayout.visibility)
        // the server is back: the empty layout's retry loads the tabs
        val again = LocalServer.start(port)
        try {
            home.bindingView.emptyLayout.clickAction!!.invoke()
            idleUntil { home.bindingView.emptyLayout.visibility == View.GONE }
            assertEquals(3, home.bindingView.vpTabContent.adapter!!.count)
        } finally {
            again.stop()
        }
    }

    @Test
    fun releaseOffersUpdateAndBackKey() {
        // No release: one back press keeps Home, a second within 2 s closes it.
        val plain = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idleUntil { plain.viewModel.tabsLiveData.value!!.titleList.isNotEmpty() }
        assertNull(plain.supportFragmentManager.findFragmentByTag("updateApp"))
        pressBack(plain)
        assertFalse(plain.isFinishing)
        pressBack(plain)
        assertTrue(plain.isFinishing)

        // Started again, the server now offering a forced newer release: the dialog shows it, update swaps in the
        // progress; back keeps Home.
        PlaybackHolder.currentPosition = 0
        server.setRelease("2", "2.0", "Faster start", true)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dialog = awaitValue { home.supportFragmentManager.findFragmentByTag("updateApp") as NewVersionUpdateDialogFragment? }!!
        assertEquals("2.0", dialog.binding.tvPointNewVersion.text.toString())
        assertEquals("Faster start", dialog.binding.tvPointDownText.text.toString())
        dialog.requireView().findViewById<View>(R.id.btn_update_now).performClick()
        assertEquals(View.VISIBLE, dialog.binding.flClProgress.visibility)
        pressBack(home)
        assertFalse(home.isFinishing)
    }

    private fun pressBack(activity: HomeActivity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun advertSkipOpensHome() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AdvertActivity::class.java)
            .putExtra("time", 5).putStringArrayListExtra("imgUrl", arrayListOf(server.baseUrl() + "img/ad1.png"))
        val advert = Robolectric.buildActivity(AdvertActivity::class.java, intent).setup().get()
        advert.findViewById<View>(com.milara.hires.hires.R.id.tvSkip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(advert.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(advert).nextStartedActivity.component!!.className)
    }
}
