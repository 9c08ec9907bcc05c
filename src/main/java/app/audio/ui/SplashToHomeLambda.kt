/*
 * Opens the home screen from the splash activity and finishes the splash, so back navigation does
 * not return to it.
 */
package app.audio.ui

import android.content.Intent
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.hires.view.SplashActivity

internal class SplashToHomeLambda(private val activity: SplashActivity) : () -> Unit {
    override operator fun invoke() {
        val intent = Intent(activity.mContext, HomeActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }
}
