package com.milara.hires.usercenter

import androidx.test.core.app.ApplicationProvider
import com.milara.hires.R
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.awaitValue
import com.milara.hires.idleUntil
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.view.LoginActivity
import com.milara.hires.usercenter.view.PasswordSetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.LocalServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** Through the screen: e-mail region, send code (countdown), agreement required, code log-in opens password setup; a refused password is told and
 * leaves the setup usable. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }

    @After
    fun stop() = server.stop()

    @Test
    fun emailCodeLogIn() {
        DeployBean.loc = "US"
        DeployBean.sign = ""
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = activity.bindingView
        b.edInputEmail.setText("bob@mail.example")
        val stdout = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            activity.findViewById<android.view.View>(R.id.tv_send_code).performClick()
            // the server logs the code before the screen has its answer: wait for both
            idleUntil { log.toString().contains("bob@mail.example") && b.tvSendCode.text.toString().matches(Regex("""\d+s""")) }
        } finally {
            System.setOut(stdout)
        }
        assertEquals(true, b.tvSendCode.text.toString().matches(Regex("""\d+s"""))) // the 60 s countdown runs
        val code = Regex("verification code for email:bob@mail.example: (\\d{6})").find(log.toString())!!.groupValues[1]
        b.edInputCode.setText(code)

        activity.findViewById<android.view.View>(R.id.btn_sign_in).performClick()
        assertEquals(activity.getString(R.string.text_check_user_sign_in), ShadowToast.getTextOfLatestToast())
        assertEquals("", DeployBean.sign)

        b.checkSelectAgreement.isChecked = true
        Thread.sleep(600) // the screen drops a second tap within its click interval
        activity.findViewById<android.view.View>(R.id.btn_sign_in).performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var next: android.content.Intent? = null
        idleUntil { (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity).also { next = it } != null }
        assertEquals(PasswordSetActivity::class.java.name, next!!.component!!.className)
        assertEquals("bob@mail.example", AccountBean.accountName)
        assertEquals(true, activity.isFinishing)

        // The session ends before the password is set: the refusal is told and the loading closes.
        val passwordSet = Robolectric.buildActivity(PasswordSetActivity::class.java, next).setup().get()
        DeployBean.sign = "ended"
        passwordSet.bindingView.editPassWord.setText("abc123")
        passwordSet.bindingView.editCompletePassWord.setText("abc123")
        Thread.sleep(600)
        passwordSet.findViewById<android.view.View>(R.id.check_text_complete).performClick()
        val refused = passwordSet.getString(R.string.text__password_set_err)
        assertEquals(refused, awaitValue { ShadowToast.getTextOfLatestToast()?.takeIf { it == refused } })
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }
}
