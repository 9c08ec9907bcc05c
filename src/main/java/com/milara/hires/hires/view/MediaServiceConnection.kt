/*
 * Stores the bound media control service in the shared MediaPlaybackController when it connects
 * and clears it on disconnect. Readers of the controller's service must therefore handle null.
 */
package com.milara.hires.hires.view

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.dlna.playback.MediaPlaybackController
import com.milara.hires.common.device.dlna.MediaControlService

class MediaServiceConnection : ServiceConnection {
    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        // The binder must be a MediaControlService.InnerBinder; any other binder throws
        // ClassCastException.
        val service = (iBinder as MediaControlService.InnerBinder).mediaControlService
        MediaPlaybackController.instance.service = service
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        MediaPlaybackController.instance.service = null
    }
}
