package com.milara.hires.usercenter

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import app.ui.dialog.LoadingDialog
import com.milara.hires.R
import com.milara.hires.awaitValue as await
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.idleUntil
import com.milara.hires.model.usercenter.PremiumOrderBean
import com.milara.hires.network.RetrofitClient
import com.milara.hires.restartRouter
import com.milara.hires.usercenter.dialog.SelectPayDialog
import com.milara.hires.usercenter.view.PremiumActivity
import com.milara.hires.usercenter.viewmodel.LoginViewModel
import com.milara.hires.usercenter.viewmodel.PremiumViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.LocalServer

/** A logged-in account's order and payment confirmation are refused and it stays not premium; the pay routes through the screen. */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val repository = UserDataRepository(
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(UserApiService::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun orderAndPaymentAreRefusedAndTheAccountStaysNotPremium() {
        logIn()
        val premium = PremiumViewModel(repository)
        var ordered: Pair<Boolean, PremiumOrderBean?>? = null
        premium.createOrder("2", "1") { isError, order -> ordered = isError to order }
        assertEquals(true to null, await { ordered })
        assertNull(premium.orderLiveData.value)

        var paid: Boolean? = null
        premium.submitPayment("2", "order-1") { isError, _ -> paid = isError }
        assertEquals(true, await { paid })

        var failed: Boolean? = null
        UserCenterViewModel(repository).fetchPremiumValue { failed = it }
        assertEquals(false, await { failed })
        assertEquals(0, AccountBean.premiumState)
    }

    /** Signed out, the screen lists the plans and "buy" opens Login. */
    @Test
    fun signedOutBuyOpensLogin() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screen = openSignedOut(app)
        assertEquals(true, screen.bindingView.tvPremiumBuy.isClickable)
        screen.bindingView.tvPremiumBuy.performClick()
        var next: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals("LoginActivity", next!!.component!!.className.substringAfterLast('.'))
    }

    /** Signed out, the buy, terms and contact rows carry their words; a contact row copies its value, the terms row opens the terms page. */
    @Test
    fun contactRowCopiesItsValueAndTermsOpen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val screen = openSignedOut(app)
        screen.bindingView.run { listOf(tvPremiumBuy, tvService, tvService1, tvService2) }.forEach { assertTrue(it.isShown && it.text.isNotBlank()) }
        screen.bindingView.tvService1.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("support@service.example", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals(screen.getString(R.string.text_premium_copy), ShadowToast.getTextOfLatestToast())

        screen.bindingView.tvService.performClick()
        val terms = await { shadowOf(app).nextStartedActivity }!!
        assertEquals("ShowWebActivity", terms.component!!.className.substringAfterLast('.'))
        assertEquals(screen.getString(R.string.text_service), terms.getStringExtra("Name"))
    }

    /** Logged in: Alipay's refused order is told and the loading goes; PayPal's checkout starts and its order is refused; no premium. */
    @Test
    fun refusedOrdersAreToldOnTheScreen() {
        logIn()
        val orderErr = ApplicationProvider.getApplicationContext<Application>().getString(R.string.text_pay_order_err)
        DeployBean.loc = "US" // this region's pay dialog offers WeChat Pay and Alipay
        var pay = openPayDialog()
        pay.binding.ivZFBBg.performClick()
        // On a device the dismissed dialog is gone by the next frame, long before the order's answer; the loopback
        // server can answer first.
        pay.parentFragmentManager.executePendingTransactions()
        val loading = ShadowDialog.getLatestDialog()
        assertEquals(true, loading is LoadingDialog && loading.isShowing)
        idleUntil { ShadowToast.getTextOfLatestToast() == orderErr }
        assertEquals(orderErr, ShadowToast.getTextOfLatestToast())
        assertEquals(false, loading.isShowing)

        DeployBean.loc = "CN" // this one offers PayPal and Google Play
        pay = openPayDialog()
        val log = serverLog {
            pay.binding.ivPayplyBg.performClick()
            idleUntil { ShadowToast.shownToastCount() == 2 }
        }
        assertEquals(true, log.contains("payment refused: pay") && log.contains("\"payType\":\"4\""))
        assertEquals(orderErr, ShadowToast.getTextOfLatestToast())
        assertNotEquals(1, AccountBean.premiumState)
    }

    private fun logIn() {
        val login = LoginViewModel(repository)
        var sent: Int? = null
        val log = serverLog {
            login.sendCode(10002, "bob@mail.example") { sent = it }
            assertEquals(0, await { sent })
        }
        val code = Regex("verification code for email:bob@mail.example: (\\d{6})").find(log)!!.groupValues[1]
        var logged: Int? = null
        login.login(10002, "bob@mail.example", code, null, null) { logged = it }
        assertEquals(0, await { logged })
    }

    /** Signed out, with the router started again for this test's application (ARouter keeps the first test's). */
    private fun openSignedOut(app: Application): PremiumActivity {
        DeployBean.sign = ""
        restartRouter(app)
        return openPremium()
    }

    private fun openPremium(): PremiumActivity =
        Robolectric.buildActivity(PremiumActivity::class.java).setup().get().also { screen -> idleUntil { screen.viewModel.memberList.isNotEmpty() } }

    private fun openPayDialog(): SelectPayDialog {
        val screen = openPremium()
        screen.bindingView.tvPremiumBuy.performClick()
        return await { screen.supportFragmentManager.findFragmentByTag("selectPayDialog") } as SelectPayDialog
    }

    /** Runs [action] and returns what was printed meanwhile (the local server logs to stdout). */
    private fun serverLog(action: () -> Unit): String {
        val stdout = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            action()
        } finally {
            System.setOut(stdout)
        }
        return log.toString()
    }
}
