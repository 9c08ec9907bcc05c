package com.milara.hires.usercenter

import android.text.format.Formatter
import androidx.test.core.app.ApplicationProvider
import app.usercenter.async.ClearFilesCoroutine
import com.milara.hires.idleUntil
import com.milara.hires.usercenter.viewmodel.SettingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Clearing the cache, as the settings screen does it, empties cacheDir and shows the new size. */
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
        idleUntil { done }
        // Glide may have made its own (empty) disk cache folder again meanwhile
        assertEquals(false, File(cacheDir, "img").exists())
        assertEquals(Formatter.formatFileSize(context, 0), viewModel.clearResult.value)
    }
}
