/*
 * Looks up the device for a renderer key on the IO dispatcher and appends it to the view model's
 * device list.
 */
package app.usercenter.async

import app.player.keys.PlaylistKey
import app.usercenter.CoroutineHelper
import com.milara.hires.usercenter.viewmodel.MyDeviceDialogViewModel
import kotlinx.coroutines.Dispatchers

class MyDeviceAddLambda(
    private val model: MyDeviceDialogViewModel,
    private val rendererDevice: PlaylistKey
) {
    suspend operator fun invoke() {
        val device = CoroutineHelper.runOn(Dispatchers.IO) {
            MyDeviceFindLambda(
                model,
                rendererDevice
            )()
        }
        // The add is skipped when the lookup gives null or when an equal device is already in the
        // list.
        device?.let { if (it !in model.devices) model.devices.add(it) }
    }
}
