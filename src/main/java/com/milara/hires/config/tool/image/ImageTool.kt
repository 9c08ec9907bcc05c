/*
 * Provides Bitmap helpers and a shortcut for loading into an ImageView. blur downsizes and then
 * blurs through RenderScript. saveLocal writes a JPEG under filesDir/pic and uses toBytes for
 * encoding. toBytes can step the JPEG quality down until the output fits a size limit.
 */
package com.milara.hires.config.tool.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.widget.ImageView
import app.util.AppManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

/**
 * 默认图片加载配置
 */
fun defaultConfig(): ImageLoadConfig = ImageLoadConfig.Builder().build()

/**
 * The result keeps the scaled size, not the source size. Example: 1080x720 with scaleRate 0.2
 * gives a 216x144 blurred bitmap.
 */
fun Bitmap.blur(context: Context = AppManager.application!!, scaleRate: Float = 1f, blurRadius: Float = 15f): Bitmap {
    val blurWidth = (width * scaleRate).roundToInt()
    val blurHeight = (height * scaleRate).roundToInt()
    val inputBitmap = Bitmap.createScaledBitmap(this, blurWidth, blurHeight, false)
    val outputBitmap = Bitmap.createBitmap(inputBitmap)
    //创建RenderScript内核对象
    val rs = RenderScript.create(context)
    //创建一个模糊效果的RenderScript的工具对象
    val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    //由于RenderScript并没有使用VM来分配内存，所以需要使用Allocation类来创建和分配内存空间。
    //创建Allocation对象的时候其实内存是空的，需要使用copyTo()将数据填充进去。
    val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
    val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
    //设置渲染的模糊程度, 25f是最大模糊度
    blurScript.setRadius(blurRadius)
    //设置要对哪个 Allocation 进行操作
    blurScript.setInput(tmpIn)
    //将输出数据保存到输出内存中
    blurScript.forEach(tmpOut)
    //将数据填充到Allocation中
    tmpOut.copyTo(outputBitmap)
    // Releases the native allocations, the script and the context, after the data has been copied
    // back into outputBitmap.
    tmpIn.destroy()
    tmpOut.destroy()
    blurScript.destroy()
    rs.destroy()
    return outputBitmap
}

fun Bitmap.saveLocal(context: Context, compress: Boolean = false): String {
    val appPath = File(context.filesDir, "pic")
    if (!appPath.exists()) {
        appPath.mkdirs()
    }
    // The name comes from the millisecond clock, so two saves within the same millisecond write to
    // the same file.
    val fileName = "${System.currentTimeMillis()}.jpg"
    val file = File(appPath, fileName)
    var savePath: String = file.path
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(file)
        if (compress) {
            fos.write(this.toBytes(1000))
        } else {
            fos.write(this.toBytes())
        }
        fos.flush()
        fos.close()
    } catch (e: Exception) {
        // On any write failure the caller gets an empty path instead of the file path.
        savePath = ""
        e.printStackTrace()
    } finally {
        try {
            fos?.close()
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
    return savePath
}

fun Bitmap.toBytes(maxKB: Int = -1): ByteArray {
    val byteArrayOS = ByteArrayOutputStream()
    CompressFormat.JPEG.let { this.compress(it, 100, byteArrayOS) }
    // With no limit the result is a single quality-100 JPEG.
    if (maxKB <= 0) {
        byteArrayOS.reset()
        this.compress(CompressFormat.JPEG, 100, byteArrayOS)
    } else {
        var options = 100
        // Quality steps down 100, 50, 20, 10, 6, 2, 1. Example: maxKB 1000 means a limit of
        // 1,024,000 bytes, and each pass re-encodes at the next step until the output fits.
        while (byteArrayOS.toByteArray().size > maxKB * 1024) {
            when (options) {
                // At quality 1 the loop stops even if the output is still over the limit, so the
                // returned bytes can exceed maxKB.
                1 -> break
                2 -> options = 1
                6 -> options = 2
                10 -> options = 6
                20 -> options = 10
                50 -> options = 20
                100 -> options = 50
            }
            byteArrayOS.reset()
            CompressFormat.JPEG.let { this.compress(it, options, byteArrayOS) }
        }
    }
    return byteArrayOS.toByteArray()
}

/**
 * Loads through the Glide loader with no listeners.
 */
fun ImageView.load(data: Any, config: ImageLoadConfig = defaultConfig()) {
    ImageLoader.getGlideInstance().load(this, data, config)
}
