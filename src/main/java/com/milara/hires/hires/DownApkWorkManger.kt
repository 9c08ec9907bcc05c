/*
 * Downloads an APK into an app-specific "down" folder with Aria, then installs it once the
 * download finishes. `startDownload` registers this object as the Aria listener. Running and
 * complete callbacks push the percentage into `progress`, and completion passes the saved path to
 * `checkPermissionAndInstall`, which calls `installApk`. `context` must be assigned before a
 * download starts or an install runs, because every use of it except the final `startActivity`
 * calls is force-unwrapped.
 */
package com.milara.hires.hires

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.Log
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import app.util.SystemInfo
import com.milara.hires.network.RetrofitClient
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import java.io.File

@SuppressLint("StaticFieldLeak")
object DownApkWorkManger : DownloadTaskListener {

    /**
     * Percentage as a string, such as "42" while running and "100" on completion; a null task
     * makes it "null".
     */
    val progress = MutableLiveData<String>()
    var downloadId: Long = 0L
    /**
     * Held in a static object, so it stays referenced until replaced or set back to null.
     */
    var context: Context?=null
    /**
     * Returns the task id produced by Aria's create().
     */
    fun startDownload(manger: DownApkWorkManger,url:String): Long {
        Aria.download(manger).register()
        val target=Aria.download(manger)
            .load(RetrofitClient.localUrl(url))
        var filePath :File
        // From Android 11 the file always goes under internal filesDir/down. Below that, the
        // external files "down" folder is used when storage is mounted.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            filePath= File("${context!!.filesDir.path}/down/")
        }else{
            filePath=if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                //如果挂载了外部储存
                File("${context!!.getExternalFilesDir("down")?.path}/")
            } else {
                //内部储存
                File("${context!!.filesDir.path}/down/")
            }
        }
        // mkdir creates only the last folder level; the parent app directory already exists.
        if (!filePath.exists()) {
            filePath.mkdir()
        }
        // A fixed name, so every download targets the same upApk.apk path.
        val file = File("${filePath.path}/upApk.apk")
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: Exception) {
                Log.e("", "Create log file failure !!! $e")
            }
        }
        return  target.setFilePath(file.toString()).resetState()
            .create()

    }

    fun installApk(path:String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // 判断手机系统版本号
        var uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // 通过FileProvider创建一个content类型的Uri，进行封装
           uri = FileProvider.getUriForFile(
                context!!,
                context!!.packageName + ".fileprovider",
                File(path)
            )
            intent.setDataAndType(uri,"application/vnd.android.package-archive")
        } else {
            // 7.0以下使用原方法
           uri= Uri.parse("file://$path")
            intent.setDataAndType(uri,"application/vnd.android.package-archive")
        }

        context?.startActivity(intent, null)
    }

    fun checkPermissionAndInstall(path: String){
        // From API 26 each app needs its own "install unknown apps" grant, which
        // canRequestPackageInstalls reports.
        if (Build.VERSION.SDK_INT >= 26) {
        if (context!!.packageManager.canRequestPackageInstalls()){
            installApk(path)
        }else{
            var intents:Intent
            // On MIUI the settings screen opens without a package URI. Elsewhere the package URI
            // opens this app's own entry.
            if (SystemInfo.isMiui()) {
                intents =
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            }else {
                val packageURI =
                    Uri.parse("package:" + context!!.packageName)
                intents =
                    Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        packageURI
                    )
            }
            intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intents, null)
            // The installer is launched straight after the settings screen, without waiting for
            // the user's choice.
            installApk(path)
        }
        }else{
            installApk(path)
        }
    }
    override fun onTaskPre(task: DownloadTask?) {

    }

    override fun onTaskResume(task: DownloadTask?) {

    }

    override fun onTaskStart(task: DownloadTask?) {


    }

    override fun onTaskStop(task: DownloadTask?) {


    }

    override fun onTaskCancel(task: DownloadTask?) {

    }

    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {

    }

    override fun onTaskComplete(task: DownloadTask?) {
        progress.value="100"
        task?.filePath?.let { checkPermissionAndInstall(it) }

    }

    /**
     * Called repeatedly while the download runs, each time with the task's current percent.
     */
    override fun onTaskRunning(task: DownloadTask?) {
        val p = task?.percent
        progress.value=p.toString()
    }

    override fun onWait(task: DownloadTask?) {

    }

    override fun onPre(task: DownloadTask?) {

    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {


    }


}
