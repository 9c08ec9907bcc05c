/*
 * Clears cached and stored files on the IO dispatcher, then notifies the optional listener after
 * the directory deletion returns.
 */
package app.usercenter.async

import app.image.glide.clearDiskCache
import app.util.deleteDir
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun ClearFilesCoroutine(files: File, onResult: (() -> Unit)?) {
    withContext(Dispatchers.IO) {
        // Disk cache clearing runs in its own global coroutine and is not awaited, so onResult can
        // be called before it finishes.
        GlobalScope.launch(
            block = { clearDiskCache() }
        )
        deleteDir(files.absolutePath, false)
    }
    onResult?.invoke()
}
