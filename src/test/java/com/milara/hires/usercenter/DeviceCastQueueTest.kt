package com.milara.hires.usercenter

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.audio.playable.AudioPlayable
import app.data.repository.UserApiService
import app.data.repository.UserDataRepository
import app.dlna.playback.MediaPlaybackController
import app.dlna.playback.UploadHelper
import app.player.keys.PlaylistKey
import com.milara.hires.common.device.dlna.MediaControlService
import com.milara.hires.hires.view.PlaybackServiceConnection
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.network.RetrofitClient
import com.milara.hires.usercenter.viewmodel.MyDeviceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.jupnp.android.AndroidUpnpServiceImpl
import org.jupnp.support.model.TransportState
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubrenderer.LoopbackRenderer

/** J33: the device screen's queue (MyDeviceViewModel.loadDeviceRooms) is uploaded to the renderer and played there. */
@RunWith(RobolectricTestRunner::class)
class DeviceCastQueueTest {
    private val upnp = Robolectric.buildService(AndroidUpnpServiceImpl::class.java).create()
    private val controller = MediaPlaybackController.instance

    @After
    fun tearDown() {
        System.clearProperty(UploadHelper.LOCAL_RENDERER_HOST_KEY)
        controller.setDevice(null)
        controller.service = null
        upnp.destroy()
    }

    private fun <T> await(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (value() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value()
    }

    @Test
    fun queueIsUploadedAndPlayedOnTheRenderer() {
        PlaybackServiceConnection().onServiceConnected(ComponentName("a", "b"), upnp.get().onBind(Intent()))
        controller.mediaItem = PlaylistKey(controller.device.registry.devices.single())
        controller.service = Robolectric.buildService(MediaControlService::class.java).create().get()
        System.setProperty(UploadHelper.LOCAL_RENDERER_HOST_KEY, "127.0.0.1")
        val repository = UserDataRepository(RetrofitClient.getRetrofit(RetrofitClient.okHttpClient, "https://api.service.example/")
            .create(UserApiService::class.java))
        repository.savePlaylist(listOf("t1" to "One", "t2" to "Two").map { (id, name) ->
            RoomPlayListBean().apply { audioId = id; audioName = name } }, true)

        var rooms: List<RoomPlayListBean>? = null
        MyDeviceViewModel(repository).loadDeviceRooms { rooms = it }
        val queue = await { rooms }!!.map { AudioPlayable(it.getAudioPlayItemBean()) }
        var sent: List<*>? = null
        UploadHelper.uploadPlaylist(RuntimeEnvironment.getApplication(), queue, 1, object : UploadHelper.PlaylistCallback {
            override fun onError(e: Exception?) = throw AssertionError(e)
            override fun onSuccess(list: List<*>?) { sent = list }
        }, "en")

        assertEquals(listOf(queue[1]), await { sent })
        val playlist = LoopbackRenderer.playlist
        assertTrue(playlist, playlist.contains("#EXTINF:,t1 - One\n") && playlist.contains("#EXTINF:,t2 - Two\n"))
        assertTrue(LoopbackRenderer.currentUri.startsWith("http://127.0.0.1:8200/playlist/playlist.m3u8?index=1&key="))
        await { LoopbackRenderer.state.takeIf { it == TransportState.PLAYING } }
        assertEquals(TransportState.PLAYING, LoopbackRenderer.state)
    }
}
