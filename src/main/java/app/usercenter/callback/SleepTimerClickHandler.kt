/*
 * Applies a sleep-timer choice from a clicked view. The view's tag gives an index into the
 * activity's timeValues, which is turned into a start time and duration in the shared playback
 * values, shown as a toast and reflected in the time label.
 */
package app.usercenter.callback

import android.view.View
import app.playback.savedDuration
import app.playback.savedProgress
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.SettingActivity

internal class SleepTimerClickHandler(
    private val v: View,
    private val activity: SettingActivity
) : Function0<Unit> {
    override fun invoke() {
        applySelection()
    }

    private fun applySelection() {
        // The tag must be a String holding an integer within the range of timeValues; otherwise
        // the cast, parse or index throws.
        val tagValue = v.tag as String
        // Set before updateTimeSelector and the lookups below, which all read it back from the
        // activity.
        activity.selectedTimeIndex = tagValue.toInt()
        activity.updateTimeSelector()
        val currentTime = System.currentTimeMillis()
        // Converts minutes to milliseconds, for example 30 becomes 30 * 60 * 1000 = 1,800,000.
        val durationMillis = activity.timeValues[activity.selectedTimeIndex].toLong() * 60 * 1000
        // The first entry ("off") clears the timer; any other starts it now.
        val timerOn = activity.selectedTimeIndex != 0
        savedProgress = if (timerOn) currentTime else null
        savedDuration = if (timerOn) durationMillis else null
        val statusText = if (activity.selectedTimeIndex == 0) {
            showToast(activity.mContext, activity.getString(R.string.text_setting_time_off), 0)
            activity.getString(R.string.text_setting_time_off)
        } else {
            val message = String.format(
                activity.getString(R.string.text_setting_time_msg_d),
                activity.timeValues[activity.selectedTimeIndex].toLong().toInt()
            )
            showToast(activity.mContext, message, 0)
            activity.getString(R.string.text_setting_time_on)
        }
        activity.bindingView.tvTime.text = statusText
    }
}
