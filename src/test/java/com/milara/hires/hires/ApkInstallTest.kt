package com.milara.hires.hires

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.milara.hires.forgetFileProviderRoots
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J35: a downloaded update is handed to the installer through the app's FileProvider. */
@RunWith(RobolectricTestRunner::class)
class ApkInstallTest {
    @Test
    fun downloadedApkOpensTheInstaller() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        forgetFileProviderRoots()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val apk = File(app.filesDir, "down/upApk.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8)) }
        DownApkWorkManger.context = app
        DownApkWorkManger.checkPermissionAndInstall(apk.path)
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("content://com.milara.hires.fileprovider/down/upApk.apk", install.data.toString())
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}
