package com.milara.hires.common.device.dlna.event;

import com.milara.hires.common.device.dlna.dmp.DeviceItem;

/**
 * Reports one server device together with a flag telling whether it was added or removed.
 */
public class ServerDeviceSearchResult {

    private final DeviceItem serverDevice;
    /**
     * True for an added device and false for a removed one.
     */
    private final boolean isAdd;

    public ServerDeviceSearchResult(DeviceItem serverDevice, boolean isAdd) {
        this.serverDevice = serverDevice;
        this.isAdd = isAdd;
    }

    public DeviceItem getServerDevice() {
        return serverDevice;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
