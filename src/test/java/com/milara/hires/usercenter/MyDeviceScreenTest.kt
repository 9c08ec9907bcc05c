package com.milara.hires.usercenter

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.audio.playable.AudioPlayable
import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import app.dlna.playback.MediaPlaybackController
import app.dlna.playback.UploadHelper
import app.playback.currentAudio
import app.state.PlaybackHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.awaitValue as await
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.dialog.MyDeviceDialog
import com.milara.hires.usercenter.view.MyDeviceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.jupnp.support.model.TransportState
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubrenderer.LoopbackRenderer
import stubserver.LocalServer

/** Home binds the UPnP and cast services; the device screen finds the loopback renderer, casts the queue to it, and removes it from its list. */
@RunWith(RobolectricTestRunner::class)
class MyDeviceScreenTest {
    private val server = LocalServer.start(0).also { System.setProperty(RetrofitClient.SERVER_KEY, it.baseUrl()) }
    private val controller = MediaPlaybackController.instance

    @After
    fun tearDown() {
        System.clearProperty(UploadHelper.LOCAL_RENDERER_HOST_KEY)
        currentAudio = null
        controller.setDevice(null)
        controller.listener = null
        controller.service = null
        server.stop()
    }

    @Test
    fun rendererIsFoundCastToAndRemoved() {
        LoopbackRenderer.currentUri = null // what an earlier test in this JVM cast
        LoopbackRenderer.playlist = null
        PlaybackHolder.currentPosition = 0
        val repository = UserDataRepository(RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/")
            .create(UserApiService::class.java))
        System.setProperty(UploadHelper.LOCAL_RENDERER_HOST_KEY, "127.0.0.1")
        val queue = listOf("d1" to "One", "d2" to "Two").map { (id, name) -> RoomPlayListBean().apply { audioId = id; audioName = name } }
        repository.savePlaylist(queue, true)
        currentAudio = AudioPlayable(queue[1].getAudioPlayItemBean())

        val app = ApplicationProvider.getApplicationContext<Application>()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ARouter.getInstance().build("/user/Device").navigation(home)
        val route = await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == MyDeviceActivity::class.java.name } }!!
        val activity = Robolectric.buildActivity(MyDeviceActivity::class.java, route).setup().get()
        assertEquals(View.GONE, activity.bindingView.recyclerView.visibility)
        activity.findViewById<View>(R.id.rlAddDevice).performClick()
        val dialog = await { activity.supportFragmentManager.findFragmentByTag("addDecice") as MyDeviceDialog? }!!
        val found = await { dialog.viewModel.devices.firstOrNull() }!!
        assertEquals("Loopback Renderer", found.rendererDevice.toString())
        // Picking the renderer binds it and casts the local queue, from the playing track on.
        await { (dialog.view?.findViewById<RecyclerView>(R.id.deviceList))?.getChildAt(0) }!!.performClick()
        assertEquals(found.rendererDevice, controller.mediaItem)
        await { LoopbackRenderer.currentUri }
        assertEquals(true, LoopbackRenderer.playlist.contains("d2 - Two"))
        assertEquals(true, LoopbackRenderer.currentUri.contains("playlist.m3u8?index="))
        await { LoopbackRenderer.state.takeIf { it == TransportState.PLAYING } }
        val rows = activity.viewModel.devices
        assertEquals(2, rows.size)

        // Manage: select the row, delete, confirm.
        activity.toggleEditMode()
        activity.bindingView.recyclerView.getChildAt(1).performClick()
        activity.findViewById<View>(R.id.rlDel).performClick()
        val confirm = await { activity.supportFragmentManager.findFragmentByTag("delDecice") as SelectDialogFragment? }!!
        shadowOf(Looper.getMainLooper()).idle()
        confirm.resultCallback!!(true)
        assertEquals(0, rows.size)
        assertNull(controller.mediaItem)
        assertEquals(View.GONE, activity.bindingView.recyclerView.visibility)
    }
}
