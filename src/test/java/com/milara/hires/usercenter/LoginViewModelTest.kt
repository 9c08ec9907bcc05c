package com.milara.hires.usercenter

import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import com.milara.hires.awaitValue as await
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.viewmodel.LoginViewModel
import com.milara.hires.usercenter.viewmodel.PasswordForgetViewModel
import com.milara.hires.usercenter.viewmodel.SetPassWordViewModel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** E-mail + code log-in through LoginViewModel and UserDataRepository against the local server. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val api = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/")
        .create(UserApiService::class.java)

    @After
    fun stop() = server.stop()

    /** Runs send (which asks for a code), returns the code that the server logged for key. */
    private fun codeSent(key: String, send: ((Int) -> Unit) -> Unit): String {
        val stdout = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        var sent: Int? = null
        try {
            send { sent = it }
            await { sent }
        } finally {
            System.setOut(stdout)
        }
        assertEquals(0, sent)
        return Regex("verification code for $key: (\\d{6})").find(log.toString())!!.groupValues[1]
    }

    @Test
    fun emailCodeLogInStoresTheSign() {
        val viewModel = LoginViewModel(UserDataRepository(api))
        val code = codeSent("email:ann@mail.example") { viewModel.sendCode(10002, "ann@mail.example", it) }

        var wrong: Int? = null
        viewModel.login(10002, "ann@mail.example", "000000".takeIf { it != code } ?: "111111", null, null) { wrong = it }
        assertEquals(10055, await { wrong })

        var result: Int? = null
        viewModel.login(10002, "ann@mail.example", code, null, null) { result = it }
        assertEquals(0, await { result })
        // A new account has no password yet: flag 0, stripped from the stored sign.
        assertEquals(0, viewModel.result.value)
        assertEquals(true, DeployBean.sign!!.endsWith("t"))
        assertEquals(10002, AccountBean.accountType)
        assertEquals("ann@mail.example", AccountBean.accountName)
        assertNotEquals(1, AccountBean.premiumState)
    }

    /** Forgotten password by phone code, a new password set, then a log-in with it. */
    @Test
    fun forgottenPasswordIsSetAndLogsIn() {
        val repository = UserDataRepository(api)
        val forget = PasswordForgetViewModel(repository)
        val code = codeSent("phone:13900000000") { forget.getCode(10005, "13900000000", it) }
        var reset: Int? = null
        forget.forgetPassword(10005, "13900000000", code) { reset = it }
        assertEquals(0, await { reset })

        var set: Boolean? = null
        SetPassWordViewModel(repository).setPassWord("abc12345") { set = it }
        assertEquals(true, await { set })

        val login = LoginViewModel(repository)
        var result: Int? = null
        login.login(10006, "13900000000", "abc12345", null, null) { result = it }
        assertEquals(0, await { result })
        assertEquals(1, login.result.value)
    }
}
