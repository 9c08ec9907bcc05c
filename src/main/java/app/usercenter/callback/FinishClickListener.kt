/*
 * Click handler that ignores the clicked view and just finishes the settings activity.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.SettingActivity

internal class FinishClickListener(
    private val activity: SettingActivity
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        activity.finish()
    }
}
