/*
 * Gives the bound UPnP service to the shared MediaPlaybackController as its device on connect, and
 * sets the device to null on disconnect.
 */
package com.milara.hires.hires.view

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.dlna.playback.MediaPlaybackController
import org.jupnp.android.AndroidUpnpService as Device

class PlaybackServiceConnection : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        // The binder is cast to AndroidUpnpService, so binding any other service type throws
        // ClassCastException.
        MediaPlaybackController.instance.setDevice(iBinder as Device)
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        MediaPlaybackController.instance.setDevice(null)
    }
}
