/*
 * Runnable that passes a block to the dialog view model's launchUI; the block runs
 * MyDeviceAddLambda with that view model and the device.
 */
package app.device.dialog.tasks

import app.player.keys.PlaylistKey
import app.usercenter.async.MyDeviceAddLambda
import com.milara.hires.usercenter.dialog.MyDeviceDialog

class LaunchDeviceRunnable(private val dialog: MyDeviceDialog, private val device: PlaylistKey) : Runnable {
    override fun run() {
        with(dialog.viewModel) {
            launchUI { MyDeviceAddLambda(this@with, device)() }
        }
    }
}
