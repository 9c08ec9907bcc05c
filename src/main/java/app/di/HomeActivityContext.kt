package app.di

import android.content.Context
import app.playback.LauncherHolder
import com.milara.hires.HiresApplication
import com.milara.hires.hires.view.HomeActivity

class HomeActivityContext(application: HiresApplication) : LauncherHolder.HostContextProvider {
    /**
     * The context comes from HiresApplication, never from a HomeActivity instance.
     */
    override fun getContext(): Context = HiresApplication.getAppContext()
    override fun getActivityClass(): Class<*> = HomeActivity::class.java
}
