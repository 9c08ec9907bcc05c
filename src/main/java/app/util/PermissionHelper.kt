/*
 * Asks for external storage read and write access. If both are already held, or the platform
 * predates runtime permissions, onGranted runs right away. Otherwise the caller's callbacks are
 * wrapped in a PageCallback and stored on PermissionRequestActivity, and that activity is launched
 * with the permission list and a request code. Whatever then calls the stored callback is routed
 * to onGranted, onDenied or onResult.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.collection.SimpleArrayMap
import androidx.core.content.ContextCompat
import app.permission.callback.PageCallback
import com.milara.hires.config.activity.PermissionRequestActivity

object PermissionHelper {
    /**
     * Maps permission names and one settings action to request codes, with both storage
     * permissions sharing 16.
     */
    private val requestCodes = SimpleArrayMap<String, Int>(9).apply {
        put(Manifest.permission.READ_EXTERNAL_STORAGE, 16)
        put(Manifest.permission.WRITE_EXTERNAL_STORAGE, 16)
        put(Manifest.permission.WRITE_SETTINGS, 23)
        put(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, 30)
    }

    fun requestStoragePermission(
        context: Context,
        onGranted: () -> Unit,
        onDenied: ((Int, List<String>) -> Unit)?,
        onResult: ((Int) -> Unit)?
    ) {
        // Below API 23, permissions are granted at install time, so no prompt is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasRead = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val hasWrite = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            
            if (hasRead && hasWrite) {
                onGranted()
            } else {
                val permissions = listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val callback = PermissionCallback(onGranted, onDenied, onResult)
                // The callback is set on this shared property before startActivity, so the
                // activity can find it once it starts. A second request made before the first
                // finishes replaces it.
                PermissionRequestActivity.pageCallback = callback
                val intent = Intent(context, PermissionRequestActivity::class.java)
                // NEW_TASK lets a non-Activity context, such as the application, start the
                // activity.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                val bundle = Bundle().apply {
                    putStringArray("permission_key", permissions.toTypedArray())
                    // The request code sent is always 30.
                    putInt("request_code", 30)
                }
                intent.putExtras(bundle)
                context.startActivity(intent)
                // Zero animations hide the jump into the permission activity, and only an Activity
                // context can override them.
                if (context is Activity) context.overridePendingTransition(0, 0)
            }
        } else {
            onGranted()
        }
    }

    /**
     * onRefresh maps to a grant, onPageSelected to the result code, and onPageLoaded to the denied
     * list. The optional callbacks are skipped when they are null.
     */
    private class PermissionCallback(
        private val onGranted: () -> Unit,
        private val onDenied: ((Int, List<String>) -> Unit)?,
        private val onResult: ((Int) -> Unit)?
    ) : PageCallback {
        override fun onRefresh() {
            onGranted()
        }
        
        override fun onPageSelected(requestCode: Int) {
            onResult?.invoke(requestCode)
        }
        
        override fun onPageLoaded(requestCode: Int, denyList: List<String>) {
            onDenied?.invoke(requestCode, denyList)
        }
    }
}
