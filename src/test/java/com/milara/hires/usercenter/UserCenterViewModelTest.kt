package com.milara.hires.usercenter

import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import com.milara.hires.awaitValue as await
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.LocalServer

/** J24 + J26: the user center's visitor account, then its premium state as the server reports it. */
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
}
