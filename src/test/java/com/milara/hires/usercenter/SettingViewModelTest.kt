package com.milara.hires.usercenter

import android.os.Looper
import android.text.format.Formatter
import androidx.test.core.app.ApplicationProvider
import app.usercenter.async.ClearFilesCoroutine
import com.milara.hires.usercenter.viewmodel.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J36: clearing the cache, as the settings screen does it, empties cacheDir and shows the new size. */
@RunWith(RobolectricTestRunner::class)
class SettingViewModelTest {
    @Test
    fun clearingTheCacheEmptiesCacheDir() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val cacheDir = context.cacheDir
        File(cacheDir, "img/cover.png").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(4096))
        val viewModel = SettingViewModel()
        var done = false
        viewModel.launchUI { ClearFilesCoroutine(cacheDir) { viewModel.clearCache(context, cacheDir); done = true } }
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Glide may have made its own (empty) disk cache folder again meanwhile
        assertEquals(false, File(cacheDir, "img").exists())
        assertEquals(Formatter.formatFileSize(context, 0), viewModel.clearResult.value)
    }
}
