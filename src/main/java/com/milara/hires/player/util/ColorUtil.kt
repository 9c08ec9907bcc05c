package com.milara.hires.player.util

import android.graphics.Color

/**
 * 颜色工具类
 */
object ColorUtil {
    /**
     * 格式化颜色值为android可用颜色值
     * @param colorStr 字符串颜色值 #CFD8DC
     * @param alpha 透明度 0-255
     * @return 可用颜色值
     */
    fun parserColor(colorStr:String, alpha:Int):Int{
        // Throws IllegalArgumentException for strings Color cannot parse. Any alpha in the string
        // is dropped: "#80CFD8DC" with alpha 255 gives 0xFFCFD8DC.
        val color = Color.parseColor(colorStr)
        return Color.argb(alpha, (0xff0000 and color) shr 16, (0xff00 and color) shr 8, color and 0xff)
    }

    /**
     * 格式化颜色值为android可用颜色值
     * @param color 颜色值 0xFFFFFF
     * @param alpha 透明度 0-255
     * @return 可用颜色值
     */
    fun parserColor(color:Int, alpha:Int):Int{
        // Only the low 24 bits of color are kept, and alpha replaces the top byte.
        return Color.argb(alpha, (0xff0000 and color) shr 16, (0xff00 and color) shr 8, color and 0xff)
    }

    /**
     * 格式化颜色值为android可用颜色值
     * @param color 颜色值
     * @return 可用颜色值
     */
    fun parserColor(color:Int):Int{
        // Always opaque: 0x00CFD8DC becomes 0xFFCFD8DC.
        return Color.argb(255, (0xff0000 and color) shr 16, (0xff00 and color) shr 8, color and 0xff)
    }

    /**
     * 格式化颜色
     * @param colorStr 字符串颜色值 #CFD8DC
     * @return 可用颜色值
     */
    fun parserColor(colorStr: String):Int {
        return Color.parseColor(colorStr)
    }
}
