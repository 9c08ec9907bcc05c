/*
 * Ignores the received type and asks the splash activity to load its splash data.
 */
package app.audio.ui

import com.milara.hires.hires.view.SplashActivity

internal class SplashCompleteAction(private val activity: SplashActivity) : ((Int) -> Unit) {
    override fun invoke(type: Int) {
        activity.loadSplashData()
    }
}
