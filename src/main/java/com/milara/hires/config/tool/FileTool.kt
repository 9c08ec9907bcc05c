/*
 * Reads asset text and sets up files in app-private storage, choosing external storage when it is
 * available and internal storage otherwise. The methods share no state, and file creation errors
 * are logged rather than thrown, so callers still get a path or a normal return on failure.
 */
package com.milara.hires.config.tool

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.InputStreamReader
import java.util.UUID

object FileTool {

    fun getAssetsFileText(context: Context, fileName: String): String {
        val sb = StringBuilder()
        BufferedReader(InputStreamReader(context.assets.open(fileName))).use {
            // Only the first line is read, and the use block closes the stream.
            sb.append(it.readLine())
        }
        return sb.toString()
    }

    fun getSDPrivatePackagePath(context: Context): String? {
        // A non-null external cache dir is taken to mean external storage is usable, but the
        // returned external files path can still be null.
        return if (context.externalCacheDir != null) {
            context.getExternalFilesDir(null)?.path
        } else {
            context.filesDir.toString()
        }
    }

    fun createUpDataApkPath(context: Context): File {
        val downFile =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                File("${context.getExternalFilesDir("down")?.path}/")
            } else {
                File("${context.filesDir.path}/down/")
            }
        if (!downFile.exists()) {
            downFile.mkdir()
        }

        // Every call returns the same fixed path; an existing file there is left as it is, and a
        // new one starts empty.
        val file = File("${downFile.path}/upApk.apk")
        if (!file.exists()) {
            try {
                file.createNewFile()
            } catch (e: Exception) {
                Log.e("", "Create log file failure !!! $e")
            }
        }
        return file
    }

    fun writeUUID(context: Context) {
        val downFile =
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                File("${context.getExternalFilesDir("uuid")?.path}/")
            } else {
                File("${context.filesDir.path}/uuid/")
            }
        if (!downFile.exists()) {
            downFile.mkdir()
        }
        val file = File("${downFile.path}/11.text")
        // The ID is written only when the file is first created, so later calls keep the first
        // uppercase UUID.
        if (!file.exists()) {
            try {
                file.createNewFile()

                try {
                    val writer = FileWriter(file, true)
                    val bufferedWriter = BufferedWriter(writer)
                    val uuid = UUID.randomUUID().toString().uppercase()
                    bufferedWriter.write(uuid)
                    bufferedWriter.flush()
                } catch (e: Exception) {
                    Log.e("FileUtils", "Write failure !!! $e")
                }
            } catch (e: Exception) {
                Log.e("", "Create log file failure !!! $e")
            }
        }
    }
}
