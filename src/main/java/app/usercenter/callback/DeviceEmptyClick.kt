package app.usercenter.callback

import android.view.View
import app.util.ViewUtils
import com.milara.hires.usercenter.view.MyDeviceActivity

class DeviceEmptyClick(private val activity: MyDeviceActivity) :
    ((View) -> Unit) {
    override fun invoke(v: View) {
        // Throttled so rapid taps cannot toggle edit mode twice in a row.
        ViewUtils.onClickThrottled(v) {
            // edit mode can only be entered when there is something to edit
            if (activity.editMode || activity.viewModel.devices.isNotEmpty()) {
                activity.toggleEditMode()
            }
        }
    }
}
