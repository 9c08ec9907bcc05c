/*
 * Runnable that wraps a PlaylistKey in a MyDeviceBean and appends it to the device list held by
 * the dialog's view model.
 */
package app.device.dialog.tasks

import app.player.keys.PlaylistKey
import com.milara.hires.model.usercenter.MyDeviceBean
import com.milara.hires.usercenter.dialog.MyDeviceDialog

class AddDeviceRunnable(private val dialog: MyDeviceDialog, private val device: PlaylistKey) : Runnable {
    override fun run() {
        with(dialog.viewModel) {
            devices.add(MyDeviceBean(device))
        }
    }
}
