/*
 * Item action that passes the chosen device to the dialog's optional deviceFilter callback, if one
 * is set, and then always dismisses the dialog.
 */
package app.device.dialog.tasks

import com.milara.hires.model.usercenter.MyDeviceBean
import com.milara.hires.usercenter.dialog.MyDeviceDialog

class DeviceItemLambda(private val dialog: MyDeviceDialog, private val item: MyDeviceBean) : () -> Unit {
    override operator fun invoke() {
        dialog.deviceFilter?.invoke(item)
        dialog.dismiss()
    }
}
