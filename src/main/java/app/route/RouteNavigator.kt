package app.route

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the screen that a route path names in the generated ARouter tables. */
object RouteNavigator {

    /**
     * Starts ARouter with the route tables. ARouter finds them by scanning the app's dex files,
     * which a JVM run has none of, so they are registered first by name, as ARouter's build
     * plugin does through LogisticsCenter.register.
     */
    fun init(application: Application) {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("arouterapi", "hires_hires", "hires_search", "hires_usercenter")
            .flatMap { listOf("Root", "Providers", "Interceptors").map { kind -> "com.alibaba.android.arouter.routes.ARouter\$\$$kind\$\$$it" } }
            .filter { runCatching { Class.forName(it) }.isSuccess }
            .forEach { register.invoke(null, it) }
        ARouter.init(application)
    }

    fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation()
    }
}
