/*
 * View and device helpers for package info, screen size, keyboard hiding, recursive folder size,
 * and a 500 ms click throttle. The throttle stores the last accepted click time in a view tag
 * under R.id.click_time, so each view is throttled on its own. Several default arguments read
 * AppManager, so AppManager.application or a top activity must exist when those defaults are used.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.milara.hires.config.R
import java.io.File
import java.util.Calendar

object ViewUtils {
    private var clickTimeTagId = R.id.click_time

    fun getPackageInfo(context: Context = AppManager.application!!): PackageInfo? {
        return try {
            // Flags 0 asks for no extra data; any lookup failure returns null.
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (ignored: Exception) {
            null
        }
    }


    /**
     * The default argument is evaluated on each call and throws when AppManager's stack has no
     * activity.
     */
    fun getActivityScreenWidth(activity: Context = AppManager.getTopActivity()!!): Int {
        return getScreenWidth(activity)
    }

    fun hideKeyboard(activity: Activity) {
        // peekDecorView returns null while the window has no decor yet, and in that case nothing
        // is hidden.
        val view = activity.window.peekDecorView()
        if (view != null) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        // Directories are summed recursively. A failure during the walk is printed, and whatever
        // sum was reached is returned; for a plain file, listFiles gives null and the result is 0.
        var size: Long = 0
        try {
            val fileList = file.listFiles()
            if (fileList != null) {
                for (i in fileList) {
                    size += if (i.isDirectory) {
                        getFolderSize(i)
                    } else {
                        i.length()
                    }
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return size
    }

    fun getScreenHeight(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // Below API 30, getMetrics reports the app's usable area, which can be smaller than the
        // real size that getRealMetrics gives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30+ the real display size is measured.
            @Suppress("DEPRECATION") wm.defaultDisplay.getRealMetrics(displayMetrics)
        } else @Suppress("DEPRECATION") wm.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.heightPixels
    }

    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // Uses the same API branch as getScreenHeight but returns the width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION") wm.defaultDisplay.getRealMetrics(displayMetrics)
        } else @Suppress("DEPRECATION") wm.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.widthPixels
    }



    /**
     *  防止快速点击
     *  action 执行块
     */
    fun onClickThrottled(view: View, action: () -> Unit) {
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        // A view with no tag yet reads as 0, so its first click always passes.
        val lastTimeMillis = view.getTag(clickTimeTagId) as Long? ?: 0L
        // The gap is measured from the last accepted click and must be strictly over 500 ms: of
        // clicks at 1000, 1400 and 1501, the first and third run.
        if (currentTimeMillis - lastTimeMillis > 500L) {
            view.setTag(clickTimeTagId, currentTimeMillis)
            action.invoke()
        }
    }




}

/**
 * Extension form, so view.onClickThrottled { ... } delegates with the view as the receiver.
 */
fun View.onClickThrottled(action: () -> Unit) = ViewUtils.onClickThrottled(this, action)
