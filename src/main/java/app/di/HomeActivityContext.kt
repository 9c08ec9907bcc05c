/*
 * Gives the launcher holder the app-wide context and the home activity class to start.
 */
package app.di

import android.content.Context
import app.playback.LauncherHolder
import com.milara.hires.HiresApplication
import com.milara.hires.hires.view.HomeActivity

class HomeActivityContext(application: HiresApplication) : LauncherHolder.Launcher {
    /**
     * A getter, so the context is fetched from the application on every read.
     */
    override val context: Context get() = HiresApplication.getAppContext()
    override val activityClass: Class<*> = HomeActivity::class.java
}
