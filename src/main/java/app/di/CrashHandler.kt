/*
 * Builds a plain-text crash report when a thread dies with an uncaught exception. The report holds
 * the app version, the Android release and device model, the exception message and one stack frame
 * per line. If external storage is mounted, it writes the report to a timestamped file in a
 * HiresCrash folder, then kills the current process.
 */
package app.di

import android.os.Build
import android.os.Environment
import android.os.Process
import android.util.Log
import app.util.ViewUtils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class CrashHandler : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        val strBuf = StringBuffer()
        strBuf.append("Version: ${ViewUtils.getPackageInfo()?.versionName}(${ViewUtils.getPackageInfo()?.versionCode})\n")
        strBuf.append("Android: ${Build.VERSION.RELEASE}(${Build.MODEL})\n")
        strBuf.append("Exception: ${e.message}\n")
        val traces: Array<StackTraceElement> = e.stackTrace
        // Only the frames of e itself are written; frames of any chained cause are left out.
        for (trace in traces) {
            strBuf.append(trace.toString() + "\n")
        }
        val msg: String = strBuf.toString()
        // The millisecond suffix keeps two crashes within the same second from sharing a file
        // name.
        val fileName = "crash-" + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + "-" +
                System.currentTimeMillis() + ".txt"

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            try {
                val dir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + "HiresCrash")

                if (!dir.exists()) dir.mkdir()

                val file = File(dir, fileName)

                val fos = FileOutputStream(file)
                fos.write(msg.toByteArray())
                fos.close()
            } catch (e: Exception) {
                // A failed write is only logged, and the process is still killed below.
                Log.i("Show", "save2File error:" + e.message)
            }
        }
        // Kills the process directly; no other uncaught-exception handler is called from here.
        Process.killProcess(Process.myPid())
    }



}
