package app.usercenter.callback

import android.view.View
import app.util.ViewUtils
import com.milara.hires.usercenter.view.SettingActivity

/**
 * Passes every non-null click to ViewUtils.onClickThrottled with a SleepTimerClickHandler. A null
 * view is ignored.
 */
internal class SettingClickListener(
    private val activity: SettingActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val defaultValue = SettingActivity.DEFAULT_VALUE
        if (view != null) {
            ViewUtils.onClickThrottled(view, SleepTimerClickHandler(view, activity))
        }
    }
}
