package com.milara.hires.common.util

/**
 * Request codes must stay distinct and no larger than 0xFFFF, since FragmentActivity rejects
 * larger codes for fragment-started requests.
 */
class ActivityRequestCode {
    companion object {

        /** 拍摄 请求码 */
        const val USE_CAMERA = 0x1010

        /** 相册 请求码 */
        const val PIC_CHOOSE = 0x2010

        /** 裁剪 请求码 */
        const val PIC_CROP = 0x2021
    }
}
