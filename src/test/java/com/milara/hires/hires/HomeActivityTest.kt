package com.milara.hires.hires

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.di.AppModules
import app.state.PlaybackHolder
import com.milara.hires.awaitValue
import com.milara.hires.forgetFileProviderRoots
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.SelectFragmentItemBinding
import com.milara.hires.hires.dialog.NewVersionUpdateDialogFragment
import com.milara.hires.hires.view.AdvertActivity
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.hires.view.ShowWebActivity
import com.milara.hires.idleUntil
import com.milara.hires.network.RetrofitClient
import com.milara.hires.restartRouter
import com.milara.hires.usercenter.view.AboutActivity
import com.milara.hires.usercenter.view.SelfBuiltActivity
import org.junit.After
import com.google.gson.Gson
import com.milara.hires.model.home.HomeItemBean
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import stubserver.LocalServer
import java.io.File
import java.net.URL

/** Home shows the server's plates as tabs, an item opens the detail screen, a type-6 item its web page, the
 *  drawer's "My lists" and "About" open their screens; a newer release offers the update, downloads it from the server and
 *  asks to install it; the back key; the advert's skip opens Home. */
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
        // the icons and the first card show their placeholders; the card's cover, title and subtitle stand one under the other
        home.bindingView.run { listOf(tlSearchCatalog, tlPlaylistCatalog, ivPlayList, coverImageView).forEach { assertTrue(it.drawable != null && it.isShown) } }
        val card = DataBindingUtil.getBinding<SelectFragmentItemBinding>(home.bindingView.vpTabContent.findViewById<View>(R.id.itemImage).parent as View)!!
        assertTrue(card.itemImage.height > 0 && card.itemImage.background != null)
        assertTrue(card.title.top >= card.itemImage.bottom && card.subtitle.top >= card.title.bottom)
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
        // progress; back keeps Home. The host as a device: INTERNET granted at install, free space on the disk.
        PlaybackHolder.currentPosition = 0
        server.setRelease("2", "2.0", "Faster start", true)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowStatFs.registerStats(app.filesDir, 1000, 1000, 1000)
        forgetFileProviderRoots()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dialog = awaitValue { home.supportFragmentManager.findFragmentByTag("updateApp") as NewVersionUpdateDialogFragment? }!!
        assertEquals("2.0", dialog.binding.tvPointNewVersion.text.toString())
        assertEquals("Faster start", dialog.binding.tvPointDownText.text.toString())
        dialog.requireView().findViewById<View>(R.id.btn_update_now).performClick()
        assertEquals(View.VISIBLE, dialog.binding.flClProgress.visibility)
        pressBack(home)
        assertFalse(home.isFinishing)

        // Aria downloads the server's APK into files/down/upApk.apk; at 100 the install screen is asked for that file.
        idleUntil { dialog.binding.progressBar.progress == 100 }
        assertEquals("100%", dialog.binding.progressText.text.toString())
        val apk = File(app.filesDir, "down/upApk.apk")
        assertArrayEquals(URL(server.baseUrl() + "apk/hires-2.0.apk").readBytes(), apk.readBytes())
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(FileProvider.getUriForFile(app, "com.milara.hires.fileprovider", apk), install.data)
    }

    private fun pressBack(activity: HomeActivity) {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun drawerListsAndAboutOpenTheirScreens() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        restartRouter(app)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.bindingView.drawerLayout.openDrawer(GravityCompat.START)
        shadowOf(Looper.getMainLooper()).idle()
        home.bindingView.tvCustomCatalog.performClick()
        var next: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(SelfBuiltActivity::class.java.name, next!!.component!!.className)
        home.bindingView.tvAboutCatalog.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun advertSkipOpensHome() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AdvertActivity::class.java)
            .putExtra("time", 5).putStringArrayListExtra("imgUrl", arrayListOf(server.baseUrl() + "img/ad1.png"))
        val advert = Robolectric.buildActivity(AdvertActivity::class.java, intent).setup().get()
        // the skip shows its word inside the countdown ring, which stays small
        val skip = advert.findViewById<TextView>(R.id.tvSkip)
        assertEquals(advert.getString(R.string.text_skip), skip.text.toString())
        assertTrue(advert.bindingView.seekArc.width < advert.window.decorView.width / 2)
        skip.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(advert.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(advert).nextStartedActivity.component!!.className)
    }
}
