/*
 * Runnable that switches the device dialog to state 1 through showState.
 */
package app.device.dialog.tasks

import com.milara.hires.usercenter.dialog.MyDeviceDialog

class DeviceDialogRunnable(private val dialog: MyDeviceDialog): Runnable {
    override fun run() {
        dialog.showState(1)
    }

}
