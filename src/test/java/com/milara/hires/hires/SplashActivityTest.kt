package com.milara.hires.hires

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.storage.kv.MmkvStore
import com.milara.hires.R
import com.milara.hires.awaitValue as waitFor
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.dialog.UserAgreementAndPrivacyDialog
import com.milara.hires.hires.view.SplashActivity
import com.milara.hires.network.RetrofitClient
import com.umeng.commonsdk.UMConfigure
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubserver.LocalServer

/** First start asks for consent; agreeing stores it, starts analytics, gets a visitor sign, then the server's advert opens. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun consentThenSignThenAdvert() {
        DeployBean.sign = ""
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        app.grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = waitFor { activity.supportFragmentManager.findFragmentByTag("userAgreement") as UserAgreementAndPrivacyDialog? }!!
        val splash = activity.findViewById<ImageView>(R.id.imgView) // the splash placeholder shows at its size
        assertTrue(splash.height > 0 && splash.height == splash.drawable.intrinsicHeight)
        assertEquals(false, MmkvStore.get("agreeService", false))
        // the dialog's two buttons show their words, below the text with its links
        val agree = waitFor { dialog.view?.findViewById<TextView>(R.id.tv_agree) }!!
        val decline = dialog.requireView().findViewById<TextView>(R.id.tv_sign_out)
        assertEquals(activity.getString(R.string.text_agree), agree.text.toString())
        assertEquals(activity.getString(R.string.text_disagree), decline.text.toString())
        val content = dialog.requireView().findViewById<View>(R.id.tv_content_text)
        assertTrue(agree.isShown && decline.isShown && top(agree) >= top(content) + content.height)
        agree.performClick()
        assertEquals(true, MmkvStore.get("agreeService", false))
        assertEquals(false, DeployBean.firstStart)
        // Analytics starts after consent; the Umeng common SDK finds its companion (asms) and reports no failed init
        assertTrue(UMConfigure.getInitStatus() && ShadowLog.getLogsForTag("UMConfigure").none { "asms" in it.msg })

        val next = waitFor { app.nextStartedActivity }!!
        assertFalse(DeployBean.sign.isNullOrEmpty())
        assertEquals(10009, AccountBean.accountType)
        assertEquals("com.milara.hires.hires.view.AdvertActivity", next.component!!.className)
        assertEquals(arrayListOf(server.baseUrl() + "img/ad1.png"), next.getStringArrayListExtra("imgUrl"))
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
}
