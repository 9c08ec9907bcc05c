package com.milara.hires.common.device.dlna.event;

import com.milara.hires.common.device.dlna.dmp.DeviceItem;

/**
 * Reports one renderer device together with a flag telling whether it was added or removed.
 */
public class RendererDeviceSearchResult {

    private final DeviceItem rendererDevice;
    /**
     * True for an added device and false for a removed one.
     */
    private final boolean isAdd;

    public RendererDeviceSearchResult(DeviceItem rendererDevice, boolean isAdd) {
        this.rendererDevice = rendererDevice;
        this.isAdd = isAdd;
    }

    public DeviceItem getRendererDevice() {
        return rendererDevice;
    }

    public boolean isAdd() {
        return isAdd;
    }
}
