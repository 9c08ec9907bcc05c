/*
 * Clicking the bound view finishes the device activity, closing that screen.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.MyDeviceActivity

class DeviceCloseClick(private val activity: MyDeviceActivity) :
    ((View) -> Unit) {
    override fun invoke(v: View) {
        activity.finish()
    }
}
