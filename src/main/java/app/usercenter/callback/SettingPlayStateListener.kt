/*
 * Reacts to the play-state switch in settings. Each change first writes the setting. Then, when
 * the switch is on and mode is 0, it checks whether the active network is Wi-Fi. Without Wi-Fi,
 * each listener registered in PlaybackHub.listeners gets onPause.
 */
package app.usercenter.callback

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.widget.CompoundButton
import app.playback.mode
import app.playback2.PlaybackHub
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.usercenter.view.SettingActivity

/**
 * Stores the inverse of the switch's checked state in DeployBean.playStateSetting. When the switch
 * is on, it may also pause playback.
 */
internal class SettingPlayStateListener(
    private val settingActivity: SettingActivity,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, checked: Boolean) {
        // A null button throws here; the rest of the method relies on it being non-null.
        buttonView!!
        val defaultValue = SettingActivity.DEFAULT_VALUE

        val repository = settingActivity.viewModel
        // Example: turning the switch on stores false, and turning it off stores true; the write
        // is skipped when the value already matches.
        val playable = !buttonView.isChecked()
        val old = DeployBean.playStateSetting
        if (playable != old) {
            DeployBean.playStateSetting = playable
        }

        val isOn = buttonView.isChecked
        val playbackActive = mode
        // The network is checked only when the switch is on and mode is 0.
        val requiresWifi = isOn && playbackActive == 0
        if (requiresWifi) {
            val connectivityManager = settingActivity.mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // API 23 and newer read the active network's capabilities, and a missing network or
            // missing capabilities count as not Wi-Fi. Older versions compare the
            // activeNetworkInfo type with TYPE_WIFI.
            val runningWifi: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val active = connectivityManager.activeNetwork
                if (active != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(active)
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                } else {
                    false
                }
            } else {
                val info = connectivityManager.activeNetworkInfo
                info != null && info.type == ConnectivityManager.TYPE_WIFI
            }
            // Example: switch on, mode 0 and mobile data only, so every listener is paused.
            if (!runningWifi) {
                for (listener in PlaybackHub.listeners) {
                    listener.onPause()
                }
            }
        }
    }
}
