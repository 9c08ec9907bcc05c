/*
 * Loads splash data once the permission result arrives, ignoring both the result code and the
 * permission list.
 */
package app.audio.ui

import com.milara.hires.hires.view.SplashActivity

/**
 * Permission granted callback
 */
class SplashPermissionCallback(
    private val activity: SplashActivity
) : Function2<Int, List<String>, Unit> {
    override fun invoke(code: Int, permissions: List<String>) {
        activity.loadSplashData()
    }
}
