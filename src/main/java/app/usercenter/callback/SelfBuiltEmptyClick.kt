package app.usercenter.callback

import android.view.View
import app.util.ViewUtils
import com.milara.hires.usercenter.view.SelfBuiltActivity

class SelfBuiltEmptyClick(private val activity: SelfBuiltActivity) :
    ((View) -> Unit) {
    override fun invoke(v: View) {
        // A throttled tap on the empty view retries loading the list.
        ViewUtils.onClickThrottled(v) {
            activity.reloadData()
        }
    }
}
