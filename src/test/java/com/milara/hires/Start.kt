package com.milara.hires

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The start command (README): starts the local server, launches the manifest's launcher activity under Robolectric, prints the visible
 * view tree and saves a PNG of the screen where Robolectric's native graphics load (linux x86_64); a window on top of the
 * activity's own (the consent dialog on a first run) is printed and drawn over it.
 */
fun main() {
    val arch = System.getProperty("os.arch")
    if (arch == "amd64" || arch == "x86_64") System.setProperty("robolectric.graphicsMode", "NATIVE")
    // The local server (stubs/server) on a free loopback port; the network code reads its address from this setting.
    System.setProperty(com.milara.hires.network.RetrofitClient.SERVER_KEY, stubserver.LocalServer.start(0).baseUrl())
    System.setProperty(app.dlna.playback.UploadHelper.LOCAL_RENDERER_HOST_KEY, "127.0.0.1") // the stand-in renderer
    val result = JUnitCore.runClasses(LauncherRun::class.java)
    result.failures.forEach { println(it.trace) }
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class LauncherRun {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        println("Launcher: ${intent.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        printTree(root, "")
        // The window on top of the activity's own (the consent dialog on a first run), as the user sees it.
        val top = WindowManagerGlobal.getInstance().windowViews.lastOrNull { it !== root && it.isShown }
        if (top != null) {
            println("Top window:")
            printTree(top, "")
        }
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            if (top != null) {
                val params = top.layoutParams as WindowManager.LayoutParams
                if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                // Robolectric lays every window out at 0,0: place it by its gravity as the window manager would.
                val at = Rect().also { Gravity.apply(params.gravity, top.width, top.height, Rect(0, 0, root.width, root.height), it) }
                canvas.translate(at.left.toFloat(), at.top.toFloat())
                top.draw(canvas)
            }
            val file = File("target/screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved to ${file.absolutePath}")
        }
    }

    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
