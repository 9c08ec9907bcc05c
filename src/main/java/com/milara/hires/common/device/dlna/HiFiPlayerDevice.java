/*
 * Groups a server DeviceItem and a renderer DeviceItem under one network host as a single player
 * entry. The constructor stores whichever role it is given, records the host of that device's
 * descriptor URL, and takes its display string as the name. Each setter fills its slot only while
 * it is empty. It then recomputes displayName as the prefix shared by both display strings, so the
 * name changes once both roles are present.
 */
package com.milara.hires.common.device.dlna;

import org.jupnp.model.meta.RemoteDevice;
import com.milara.hires.common.device.dlna.dmp.DeviceItem;

public class HiFiPlayerDevice {
    private final String host;
    private String displayName;
    private DeviceItem rendererDevice;
    private DeviceItem serverDevice;

    public HiFiPlayerDevice(DeviceItem device, boolean isServer) {
        if (isServer) {
            serverDevice = device;
        } else {
            rendererDevice = device;
        }
        // The wrapped device must be a RemoteDevice, or the cast throws ClassCastException.
        RemoteDevice remoteDevice = (RemoteDevice) device.getDevice();
        // The host comes from the first device only and is final; devices added later never change
        // it.
        host = remoteDevice.getIdentity().getDescriptorURL().getHost();
        displayName = remoteDevice.getDisplayString();
    }

    public String getHost() {
        return host;
    }

    /**
     * 获取公共部分最为显示的名字
     */
    private String parseDisplayName() {
        // With one slot filled, that device's full display string is the name; null only when
        // neither is set.
        if (rendererDevice == null && serverDevice == null) {
            return null;
        }
        if (rendererDevice == null) {
            return serverDevice.getDevice().getDisplayString();
        }
        if (serverDevice == null) {
            return rendererDevice.getDevice().getDisplayString();
        }
        String rendererDisplayString = rendererDevice.getDevice()
                .getDisplayString();
        String serverDisplayString = serverDevice.getDevice()
                .getDisplayString();
        // The loop stops at the first prefix the server string does not start with and returns
        // the longest prefix both strings share. For "abcX" and "abY" the result is "ab". A
        // renderer string of length 0 gives "".
        int minLength = rendererDisplayString.length();
        String subString = "";
        // 前缀比较，并且不能完全匹配的字符长度
        for (int i = 1; i <= minLength; i++) {
            if (!serverDisplayString.startsWith(rendererDisplayString.substring(0, i))) {
                break;
            }
            subString = rendererDisplayString.substring(0, i);
        }
        return subString;
    }

    public String getDisplayName() {
        return displayName;
    }

    public DeviceItem getRendererDevice() {
        return rendererDevice;
    }

    public void setRendererDevice(DeviceItem renderer) {
        // The first assignment wins: a later call is ignored and does not recompute the name.
        if (rendererDevice != null) {
            return;
        }
        this.rendererDevice = renderer;
        displayName = parseDisplayName();// 同步更新显示用的名字
    }

    public DeviceItem getServerDevice() {
        return serverDevice;
    }

    public void setServerDevice(DeviceItem server) {
        if (serverDevice != null) {
            return;
        }
        this.serverDevice = server;
        displayName = parseDisplayName();// 同步更新显示用的名字
    }
}
