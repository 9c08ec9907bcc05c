/*
 * Action suffixes, each beginning with a dot, for third-party login and share events. LOGIN_ACTION
 * and SHARE_ACTION name the two groups, and each remaining constant names one provider.
 */
package com.milara.hires.common.util

class ThreePartyParm {
    companion object {

        // 登录
        const val LOGIN_ACTION = ".LoginAction"
        const val LOGIN_WX = ".WxLogin"
        const val LOGIN_FACE = ".FaceLogin"
        const val LOGIN_GOOGLE = ".GoogleLogin"

        // 分享
        const val SHARE_ACTION = ".ShareAction"
        const val SHARE_WX = ".WxShare"
        const val SHARE_WX_MOMENTS = ".WxMomentsShare"
        const val SHARE_QQ = ".QQShare"
        const val SHARE_WHATS = ".WhatsShare"
        const val SHARE_FACE = ".FaceShare"
        const val SHARE_TWITTER = ".TwitterShare"
    }

}
