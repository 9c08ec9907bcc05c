package com.milara.hires

import android.app.Application
import android.os.Looper
import androidx.core.content.FileProvider
import app.route.RouteNavigator
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [value] gives non-null or 10 s pass; returns what it gave last (read once a round). */
fun <T> awaitValue(value: () -> T?): T? {
    val end = System.currentTimeMillis() + 10_000
    var found = value()
    while (found == null && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
        found = value()
    }
    return found
}

/** Runs the main looper until [done] holds or 10 s pass. */
fun idleUntil(done: () -> Boolean) {
    awaitValue { true.takeIf { done() } }
}

/** ARouter keeps the first test's application for the whole JVM (Robolectric makes one per test): start it again with [app]. */
fun restartRouter(app: Application) {
    listOf("ARouter", "_ARouter").forEach {
        Class.forName("com.alibaba.android.arouter.launcher.$it").getDeclaredField("hasInit").apply { isAccessible = true }.set(null, false)
    }
    RouteNavigator.init(app)
}

/** androidx's FileProvider keeps each authority's roots, read with the first test's files dir, for the whole JVM
 *  (Robolectric gives each test new dirs): forget them before a test hands out a file. */
fun forgetFileProviderRoots() {
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
