/*
 * Marker event with no data; its type alone is the message.
 */
package com.milara.hires.common.device.dlna.event;

public class RendererDeviceChangedEvent {

}
