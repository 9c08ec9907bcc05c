/*
 * Catches uncaught exceptions and builds a text report holding the app version, Android release
 * and model, the exception message and its stack frames. It writes that report to a file under
 * external storage, then hands the exception to whichever handler was the default when this
 * instance was constructed. If there was no earlier handler, it ends the process itself.
 */
package com.milara.hires

import android.os.Build
import android.os.Environment
import android.os.Process
import android.util.Log
import app.util.ViewUtils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.GlobalScope

/**
 * Writes a crash report to a file, then passes the exception to the previous default handler or ends the process.
 */
class MyUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
    /**
     * Read once at construction, so this holds the handler that was the default before this
     * instance gets installed; installing it later doesn't change the value.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread, e: Throwable) {
        // This is the ordinary `run` scope function on GlobalScope, so the report is written
        // synchronously on the crashing thread before delegation.
        GlobalScope.run { save2File(getCrashReport(e)) }
        // The identity check prevents endless recursion if the captured default is this same
        // instance.
        if (defaultHandler != null && defaultHandler !== this) {
            defaultHandler.uncaughtException(t, e)
        } else {
            Process.killProcess(Process.myPid())
            // Exit code 10 is reached only when no other handler took the exception.
            System.exit(10)
        }
    }

    private fun save2File(crashReport: String): File? {
        // The name joins a second-resolution timestamp with epoch milliseconds, so two crashes
        // within the same second still get different file names.
        val fileName = "crash-" + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + "-" + System.currentTimeMillis() + ".txt"
        // When external storage isn't mounted, nothing is written and null is returned.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            try {
                val dir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "HiresCrash")
                if (!dir.exists()) {
                    // The result of mkdir is ignored; if the directory can't be made,
                    // FileOutputStream throws and the catch below handles it.
                    dir.mkdir()
                }
                val crashFile = File(dir, fileName)
                val fos = FileOutputStream(crashFile)
                fos.write(crashReport.toByteArray())
                fos.close()
                return crashFile
            } catch (e: Exception) {
                // Any I/O failure is only logged and falls through to return null;
                // uncaughtException ignores the returned file either way.
                Log.i("Show", "save2File error:${e.message}")
            }

        }
        return null
    }

    private fun getCrashReport(ex: Throwable): String {
        val buffer = StringBuffer()
        // If getPackageInfo returns null, the version line prints "null" for both fields.
        buffer.append("Version: ${ViewUtils.getPackageInfo()?.versionName}(${ViewUtils.getPackageInfo()?.versionCode})\n")
        buffer.append("Android: ${Build.VERSION.RELEASE}(${Build.MODEL})\n")
        buffer.append("Exception: ${ex.message}\n")
        // Only the top-level exception's frames are listed; causes are not included.
        ex.stackTrace.forEach { element ->
            buffer.append(element.toString() + "\n")
        }
        return buffer.toString()
    }

}
