package app.dlna

import com.milara.hires.awaitValue as await
import com.milara.hires.common.device.dlna.DeviceListRegistryListener
import com.milara.hires.common.device.dlna.dmp.ContentItem
import com.milara.hires.common.device.dlna.dmp.DeviceItem
import com.milara.hires.common.device.dlna.dms.ChildrenBrowse
import com.milara.hires.common.device.dlna.dms.RootSearch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.jupnp.android.AndroidUpnpService
import org.jupnp.android.AndroidUpnpServiceImpl
import org.jupnp.model.types.UDAServiceType
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubrenderer.LoopbackMediaServer

/** A media server is found, its album found by class and its children browsed. */
@RunWith(RobolectricTestRunner::class)
class MediaServerBrowseTest {
    private val upnp = Robolectric.buildService(AndroidUpnpServiceImpl::class.java).create()

    @After
    fun tearDown() {
        upnp.destroy()
    }

    @Test
    fun serverIsFoundAndBrowsed() {
        val device = upnp.get().onBind(null) as AndroidUpnpService
        val servers = mutableListOf<DeviceItem>()
        device.registry.addListener(object : DeviceListRegistryListener() {
            override fun serverDeviceAdded(di: DeviceItem) { servers.add(di) }
            override fun serverDeviceRemoved(di: DeviceItem) {}
            override fun rendererDeviceAdded(di: DeviceItem) {}
            override fun rendererDeviceRemoved(di: DeviceItem) {}
        })
        device.registry.addDevice(LoopbackMediaServer.create())
        // Listeners hear of a device on the registry's executor.
        val server = await { servers.firstOrNull() }!!
        assertEquals("Loopback Media Server", server.device.details.friendlyName)
        val directory = server.device.findService(UDAServiceType("ContentDirectory"))

        var parent: String? = null
        device.controlPoint.execute(object : RootSearch(directory, "object.container.album.musicAlbum") {
            override fun onSuccessful(parentID: String) { parent = parentID }
            override fun onStart() {}
            override fun onFailure(msg: String?) = throw AssertionError(msg)
        })
        assertEquals("0", await { parent })

        var children: List<ContentItem>? = null
        device.controlPoint.execute(object : ChildrenBrowse(directory, "1") {
            override fun onSuccessful(list: List<ContentItem>) { children = list }
            override fun onStart() {}
            override fun onFailure(msg: String?) = throw AssertionError(msg)
        })
        assertEquals(listOf("One"), await { children }!!.map { it.item.title })
    }
}
