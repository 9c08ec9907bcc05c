package app.dlna

import android.content.ComponentName
import android.content.Intent
import app.dlna.playback.MediaPlaybackController
import app.player.keys.PlaylistKey
import com.milara.hires.common.device.dlna.MediaControlService
import com.milara.hires.hires.view.PlaybackServiceConnection
import com.milara.hires.idleUntil as waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.jupnp.android.AndroidUpnpServiceImpl
import org.jupnp.support.model.TransportState
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubrenderer.LoopbackRenderer

/** The UPnP service finds the renderer; the controller's queue URL, next track and pause reach it. */
@RunWith(RobolectricTestRunner::class)
class DlnaCastTest {
    private val upnp = Robolectric.buildService(AndroidUpnpServiceImpl::class.java).create()

    @After
    fun tearDown() {
        MediaPlaybackController.instance.setDevice(null)
        MediaPlaybackController.instance.listener = null
        MediaPlaybackController.instance.service = null
        upnp.destroy()
    }

    @Test
    fun findsRendererAndCastsQueue() {
        val controller = MediaPlaybackController.instance
        PlaybackServiceConnection().onServiceConnected(ComponentName("a", "b"), upnp.get().onBind(Intent()))
        val found = mutableListOf<PlaylistKey>()
        controller.listener = object : MediaPlaybackController.PlaybackListener {
            override fun onTrackSelected(playlistKey: PlaylistKey) { found.add(playlistKey) }
            override fun onTrackChanged(track: PlaylistKey) {}
        }
        // As the device dialog searches: listen, then replay the registry's devices.
        controller.device.registry.addListener(controller.noOpCallback)
        controller.device.registry.devices.forEach { controller.noOpCallback.handleDeviceAdded(it) }
        assertEquals(listOf("Loopback Renderer"), found.map { it.toString() })

        controller.mediaItem = found[0]
        val service = Robolectric.buildService(MediaControlService::class.java).create().get()
        controller.service = service
        service.playPlaylist(3, "http://127.0.0.1:8200/playlist/playlist.m3u8", 0)
        waitFor { LoopbackRenderer.state == TransportState.PLAYING }
        assertTrue(LoopbackRenderer.currentUri.startsWith("http://127.0.0.1:8200/playlist/playlist.m3u8?index=0&key="))
        assertEquals(TransportState.PLAYING, LoopbackRenderer.state)

        controller.togglePlayPause()
        waitFor { LoopbackRenderer.state == TransportState.PAUSED_PLAYBACK }
        assertEquals(TransportState.PAUSED_PLAYBACK, LoopbackRenderer.state)

        // The next track replaces the index that the queue URL carries; it is not added after the first.
        controller.nextTrack()
        waitFor { LoopbackRenderer.state == TransportState.PLAYING }
        assertEquals("http://127.0.0.1:8200/playlist/playlist.m3u8?index=1", LoopbackRenderer.currentUri)
    }
}
