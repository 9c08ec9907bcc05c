package app.util

import java.io.File

/** Deletes everything under path; the directory itself only when deleteSelf. */
fun deleteDir(path: String, deleteSelf: Boolean) {
    val dir = File(path)
    dir.listFiles()?.forEach { it.deleteRecursively() }
    if (deleteSelf) dir.delete()
}
