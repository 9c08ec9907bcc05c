/*
 * Scans the view model's device list for an entry whose renderer key equals the given key, giving
 * null when nothing matches or the list is empty.
 */
package app.usercenter.async

import app.player.keys.PlaylistKey
import com.milara.hires.model.usercenter.MyDeviceBean
import com.milara.hires.usercenter.viewmodel.MyDeviceDialogViewModel

class MyDeviceFindLambda(
        private val model: MyDeviceDialogViewModel,
        private val rendererDevice: PlaylistKey
) {
    operator fun invoke(): MyDeviceBean? {
        // The last device with a matching renderer wins
        return model.devices.lastOrNull { rendererDevice == it.rendererDevice }
    }
}
