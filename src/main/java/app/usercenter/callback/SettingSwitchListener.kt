package app.usercenter.callback

import android.view.View
import android.widget.CompoundButton
import com.milara.hires.usercenter.databinding.SettingActivityBinding
import com.milara.hires.usercenter.view.SettingActivity

class SettingSwitchListener(private val activity: SettingActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The time selector is visible only while the switch is off, and hides once it turns on.
        if (!isChecked) (activity.bindingView as SettingActivityBinding).timeSelecter.visibility = View.VISIBLE
        else (activity.bindingView as SettingActivityBinding).timeSelecter.visibility = View.GONE
    }
}
