/*
 * Starts loading splash data on the splash activity when invoked.
 */
package app.audio.ui

import com.milara.hires.hires.view.SplashActivity

/**
 * Splash activity launch action
 */
class SplashLaunchAction(
    private val activity: SplashActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.loadSplashData()
    }
}
