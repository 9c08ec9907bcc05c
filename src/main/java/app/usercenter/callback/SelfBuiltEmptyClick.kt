package app.usercenter.callback

import android.view.View
import app.util.ViewUtils
import com.milara.hires.usercenter.view.SelfBuiltActivity

class SelfBuiltEmptyClick(private val activity: SelfBuiltActivity) :
    ((View) -> Unit) {
    override fun invoke(v: View) {
        // A throttled tap on the manage/cancel text switches edit mode.
        ViewUtils.onClickThrottled(v) {
            activity.toggleEditMode()
        }
    }
}
