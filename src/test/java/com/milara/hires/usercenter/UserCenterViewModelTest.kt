package com.milara.hires.usercenter

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import com.milara.hires.R
import com.milara.hires.awaitValue as await
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.idleUntil
import com.milara.hires.network.RetrofitClient
import com.milara.hires.restartRouter
import com.milara.hires.usercenter.view.SettingActivity
import com.milara.hires.usercenter.view.UserCenterActivity
import com.milara.hires.usercenter.view.UserDelActivity
import com.milara.hires.usercenter.viewmodel.LoginViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer

/** The user center's visitor account, then its premium state as the server reports it; the second test goes through the screens. */
@RunWith(RobolectricTestRunner::class)
class UserCenterViewModelTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val api = RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/")
        .create(UserApiService::class.java)

    @After
    fun stop() = server.stop()

    @Test
    fun visitorAccountIsNotPremium() {
        val viewModel = UserCenterViewModel(UserDataRepository(api))
        AccountBean.premiumState = 1
        var code: Int? = null
        viewModel.loginFromCustomerService(10009) { code = it }
        assertEquals(0, await { code })
        assertEquals(10009, AccountBean.accountType)
        assertEquals(false, DeployBean.sign.isNullOrEmpty())

        var failed: Boolean? = null
        viewModel.fetchPremiumValue { failed = it }
        assertEquals(false, await { failed })
        assertEquals(0, AccountBean.premiumState)
    }

    /** Settings opens the user centre with the account's name; deleting it leaves a visitor sign and Settings then opens Login. */
    @Test
    fun deletedAccountBecomesAVisitor() {
        DeployBean.loc = "US"
        val app = ApplicationProvider.getApplicationContext<Application>()
        val login = LoginViewModel(UserDataRepository(api))
        var logged: Int? = null
        val loginCode = serverCode { login.sendCode(10002, "bob@mail.example") {} }
        login.login(10002, "bob@mail.example", loginCode, null, null) { logged = it }
        assertEquals(0, await { logged })
        val signedIn = DeployBean.sign

        restartRouter(app)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val opened = {
            var next: Intent? = null
            idleUntil { (shadowOf(settings).nextStartedActivity ?: shadowOf(app).nextStartedActivity).also { next = it } != null }
            next!!
        }
        settings.findViewById<View>(R.id.rlUser).performClick()
        val centre = Robolectric.buildActivity(UserCenterActivity::class.java, opened()).setup().get()
        val name = centre.getString(R.string.text_user_account_s, "bob@mail.example")
        idleUntil { centre.bindingView.tvAccout.text.toString() == name }
        assertEquals(name, centre.bindingView.tvAccout.text.toString())

        centre.toolbar!!.rightText.performClick()
        val confirm = await { centre.supportFragmentManager.findFragmentByTag("delAccount") } as SelectDialogFragment
        confirm.binding.btnConfirm.performClick()
        val delIntent = shadowOf(centre).nextStartedActivityForResult.intent
        val del = Robolectric.buildActivity(UserDelActivity::class.java, delIntent)
        val delCode = serverCode { del.setup() }
        del.get().bindingView.edCode.setText(delCode)
        del.get().bindingView.btnDel.performClick()
        idleUntil { del.get().isFinishing }
        shadowOf(centre).receiveResult(delIntent, shadowOf(del.get()).resultCode, shadowOf(del.get()).resultIntent)
        idleUntil { centre.isFinishing }
        assertEquals(10009, AccountBean.accountType)
        assertEquals(false, DeployBean.sign.isNullOrEmpty())
        assertNotEquals(signedIn, DeployBean.sign)

        Thread.sleep(600) // the row drops a second tap within its click interval
        settings.findViewById<View>(R.id.rlUser).performClick()
        assertEquals("LoginActivity", opened().component!!.className.substringAfterLast('.'))
    }

    /** Runs [action] and returns the verification code the local server logs meanwhile. */
    private fun serverCode(action: () -> Unit): String {
        val stdout = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            action()
            idleUntil { log.toString().contains("verification code for") }
        } finally {
            System.setOut(stdout)
        }
        return Regex("verification code for \\S+: (\\d{6})").find(log.toString())!!.groupValues[1]
    }
}
