package com.milara.hires.usercenter

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.awaitValue as await
import com.milara.hires.config.dialog.EditDialogFragment
import com.milara.hires.idleUntil
import com.milara.hires.network.RetrofitClient
import com.milara.hires.restartRouter
import com.milara.hires.usercenter.view.SelfBuiltActivity
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.LocalServer

/** Create, list and delete a self-built list through SelfBuiltViewModel against the local server; on /user/SelfBuilt the toolbar's create opens the name dialog and the new list shows. */
@RunWith(RobolectricTestRunner::class)
class SelfBuiltViewModelTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val repository = UserDataRepository(
        RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/").create(UserApiService::class.java))

    @After
    fun stop() = server.stop()

    @Test
    fun createListAndDeleteSelfBuiltList() {
        var signed: Int? = null
        UserCenterViewModel(repository).loginFromCustomerService(10009) { signed = it }
        assertEquals(0, await { signed })
        val viewModel = SelfBuiltViewModel(repository)

        var created: Boolean? = null
        viewModel.createSelfBuiltMusic("Evening") { created = it }
        assertEquals(false, await { created })
        var loaded: Boolean? = null
        viewModel.loadAlbumList { loaded = it }
        assertEquals(false, await { loaded })
        assertEquals(listOf("Evening"), viewModel.items.map { it.listingName })
        assertEquals(1, viewModel.countLiveData.value)

        var deleted: Boolean? = null
        viewModel.deleteSelfBuilts(arrayOf(viewModel.items[0].listingId!!)) { deleted = it }
        assertEquals(false, await { deleted })
        loaded = null
        viewModel.loadAlbumList { loaded = it }
        assertEquals(true, await { loaded })
        assertEquals(0, viewModel.items.size)
    }

    @Test
    fun toolbarCreateOpensNameDialogAndTheListShows() {
        var signed: Int? = null
        UserCenterViewModel(repository).loginFromCustomerService(10009) { signed = it }
        assertEquals(0, await { signed })
        val app = ApplicationProvider.getApplicationContext<Application>()
        restartRouter(app)
        ARouter.getInstance().build("/user/SelfBuilt").navigation()
        val opened = await { shadowOf(app).nextStartedActivity }
        val screen = Robolectric.buildActivity(SelfBuiltActivity::class.java, opened).setup().get()
        idleUntil { screen.viewModel.countLiveData.value != null }

        Thread.sleep(550) // past the click throttle
        screen.toolbar!!.rightPartChild.performClick()
        val dialog = await { screen.supportFragmentManager.findFragmentByTag("createSelfBuilt") as EditDialogFragment? }!!
        dialog.binding.editText.setText("Evening")
        dialog.binding.btnRight.performClick()
        idleUntil { screen.bindingView.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(listOf("Evening"), screen.viewModel.items.map { it.listingName })
    }
}
