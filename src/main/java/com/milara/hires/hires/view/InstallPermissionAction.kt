/*
 * Runs the callback once the app may install packages. Otherwise it opens the system setting for
 * unknown app sources and waits for the result in the update dialog fragment.
 */
package com.milara.hires.hires.view

import android.content.Intent
import android.net.Uri
import android.os.Build
import app.util.SystemInfo
import com.milara.hires.hires.dialog.NewVersionUpdateDialogFragment

class InstallPermissionAction(
    private val activity: HomeActivity,
    private val fragment: NewVersionUpdateDialogFragment,
    private val callBack: (() -> Unit)?
) : Function0<Unit> {

    override fun invoke() {
        val intent: Intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (activity.packageManager.canRequestPackageInstalls()) {
                // When callBack is null, nothing happens even though permission is granted.
                callBack?.invoke()
            } else {
                // MIUI opens the general settings page, other systems the page for this package
                if (SystemInfo.isMiui()) {
                    intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                } else {
                    val activityX = activity.packageName
                    intent = Intent(
                        "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        Uri.parse("package:" + activityX)
                    )
                }
                // The result comes back to the fragment under request code 996, so the fragment's
                // result handling must check that code.
                fragment.startActivityForResult(intent, 996)
            }
        } else {
            // Below Android O there is no per-app install permission to check.
            callBack?.invoke()
        }
    }
}
