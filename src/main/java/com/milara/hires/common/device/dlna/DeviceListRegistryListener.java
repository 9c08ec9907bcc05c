/*
 * Turns jUPnP registry callbacks into separate server and renderer add and remove events for
 * subclasses. The final deviceAdded and deviceRemoved classify each device by its UPnP type
 * namespace and type name. They wrap it in a DeviceItem through parseDevice and call the matching
 * abstract hook. Devices of any other type reach no hook. A new DeviceItem is built on every call,
 * so the object passed on removal is not the one passed on addition.
 */
package com.milara.hires.common.device.dlna;

import android.util.Log;

import org.jupnp.model.meta.Device;
import org.jupnp.registry.DefaultRegistryListener;
import org.jupnp.registry.Registry;
import com.milara.hires.common.device.dlna.dmp.DeviceItem;

public abstract class DeviceListRegistryListener extends DefaultRegistryListener {

    // filter server and renderer
    private static final String MEDIA_SERVER = "MediaServer";
    private static final String MEDIA_RENDERER = "MediaRenderer";
    private static final String SCHEMAS_UPNP_ORG = "schemas-upnp-org";

    /**
     * Only namespace and type name are compared, so every version of the MediaServer type counts
     * as a server.
     */
    public boolean isDeviceServer(Device device) {
        String namespace = device.getType().getNamespace();
        String type = device.getType().getType();
        return namespace.equals(SCHEMAS_UPNP_ORG) && type.equals(MEDIA_SERVER);
    }

    public boolean isDeviceRenderer(Device device) {
        String namespace = device.getType().getNamespace();
        String type = device.getType().getType();
        return namespace.equals(SCHEMAS_UPNP_ORG)
                && type.equals(MEDIA_RENDERER);
    }

    public DeviceItem parseDevice(Device device) {
        String name = device.getDetails().getFriendlyName();
        String displayString = device.getDisplayString();
        // The type label always carries the "(REMOTE) " prefix ahead of the device type's display
        // string.
        String type = "(REMOTE) " + device.getType().getDisplayString();
        return new DeviceItem(device, name, displayString, type);
    }

    @Override
    public final void deviceAdded(Registry registry, Device device) {
        // The two checks are independent, but a type name cannot equal both constants, so at most
        // one hook runs per device.
        if (isDeviceServer(device)) {
            Log.e("TAG", "deviceAdded : server =  " + device.getDisplayString());
            serverDeviceAdded(parseDevice(device));
        }
        if (isDeviceRenderer(device)) {
            Log.e("TAG", "deviceAdded : renderer =  " + device.getDisplayString());
            rendererDeviceAdded(parseDevice(device));
        }
    }

    @Override
    public final void deviceRemoved(Registry registry, Device device) {
        // Removal is logged for every device, before the type filter is applied.
        Log.e("TAG", "deviceRemoved : " + device.getDisplayString());
        if (isDeviceServer(device)) {
            serverDeviceRemoved(parseDevice(device));
        }
        if (isDeviceRenderer(device)) {
            rendererDeviceRemoved(parseDevice(device));
        }

    }

    public abstract void serverDeviceAdded(DeviceItem di);

    public abstract void serverDeviceRemoved(DeviceItem di);

    public abstract void rendererDeviceAdded(DeviceItem di);

    public abstract void rendererDeviceRemoved(DeviceItem di);

}
