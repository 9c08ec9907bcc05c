package com.milara.hires.usercenter

import android.os.Looper
import android.view.View
import com.milara.hires.R
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.idleUntil
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.view.PremiumRecoveryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.LocalServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The recovery button sends the kept unfinished payment; the server refuses it: the order stays kept, no premium; with or without a kept payment the loading closes. */
@RunWith(RobolectricTestRunner::class)
class PremiumRecoveryActivityTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun keptPaymentIsSentAndRefused() {
        DeployBean.sign = "sign1"
        AccountBean.premiumState = 0
        AccountBean.paySuccess = true
        AccountBean.paySuccessId = "order1"
        AccountBean.paySuccessType = "1"
        val activity = Robolectric.buildActivity(PremiumRecoveryActivity::class.java).setup().get()
        val stdout = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            activity.findViewById<View>(R.id.tvRecovery).performClick()
            idleUntil { log.toString().contains("payment refused") }
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.setOut(stdout)
        }
        assertEquals(true, log.toString().contains("order1"))
        assertEquals(true, AccountBean.paySuccess)
        assertEquals("order1", AccountBean.paySuccessId)
        assertNotEquals(1, AccountBean.premiumState)
        idleUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing) // the loading closes
    }

    @Test
    fun nothingKeptClosesTheLoading() {
        AccountBean.paySuccess = false
        val activity = Robolectric.buildActivity(PremiumRecoveryActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tvRecovery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }
}
