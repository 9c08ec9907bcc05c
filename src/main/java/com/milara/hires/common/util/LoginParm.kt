/*
 * Distinct integer codes, 10001 to 10007, that identify which login method is used.
 */
package com.milara.hires.common.util

class LoginParm {
    companion object {

        // 登录类型
        const val TYPE_WX = 10001
        const val TYPE_EMAIL_CODE = 10002
        const val TYPE_FACE = 10003
        const val TYPE_GOOGLE = 10004
        const val TYPE_PHONE_CODE = 10005
        const val TYPE_PHONE_PWD = 10006
        const val TYPE_EMAIL_PWD = 10007
    }
}
