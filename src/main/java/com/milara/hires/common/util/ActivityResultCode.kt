/*
 * Result codes returned after picking a picture from the album or cropping it.
 */
package com.milara.hires.common.util

class ActivityResultCode {
    companion object {

        /** 相册 返回码 */
        const val PIC_CHOOSE_RESULT = 0x2011

        /** 裁剪 返回码 */
        const val PIC_CROP_RESULT = 0x2021
    }
}
