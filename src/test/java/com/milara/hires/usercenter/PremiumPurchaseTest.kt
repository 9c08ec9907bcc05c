package com.milara.hires.usercenter

import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import com.milara.hires.awaitValue as await
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.model.usercenter.PremiumOrderBean
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.viewmodel.LoginViewModel
import com.milara.hires.usercenter.viewmodel.PremiumViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** J27: a logged-in account's order and payment confirmation are refused and it stays not premium. */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val repository = UserDataRepository(
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(UserApiService::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun orderAndPaymentAreRefusedAndTheAccountStaysNotPremium() {
        val login = LoginViewModel(repository)
        val stdout = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        var sent: Int? = null
        try {
            login.sendCode(10002, "bob@mail.example") { sent = it }
            assertEquals(0, await { sent })
        } finally {
            System.setOut(stdout)
        }
        val code = Regex("verification code for email:bob@mail.example: (\\d{6})").find(log.toString())!!.groupValues[1]
        var logged: Int? = null
        login.login(10002, "bob@mail.example", code, null, null) { logged = it }
        assertEquals(0, await { logged })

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
}
