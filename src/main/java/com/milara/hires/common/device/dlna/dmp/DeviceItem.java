package com.milara.hires.common.device.dlna.dmp;

import org.jupnp.model.meta.Device;

/**
 * A media server or renderer found in the UPnP registry.
 */
public class DeviceItem {
    private final Device device;

    /** labels: name, display string and type, as the registry listener reads them; nothing reads them back. */
    public DeviceItem(Device device, String... labels) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
}
