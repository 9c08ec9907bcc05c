/*
 * Route paths for screens, each written as /group/name. The first segment names the module that
 * owns the screen: hires, user or search.
 */
package com.milara.hires.common.util

class RouterPath {
    companion object {
        // Hires
        const val HOME = "/hires/Home"
        const val AUDIOPLAY = "/hires/AudioPlay"
        const val HIRES_PLAYER = "/hires/hiresPlayer"
        const val SHOWWEB = "/hires/ShowWeb"

        // User
        const val LOGIN = "/user/Login"
        const val LANGUAGE = "/user/Language"
        const val SETTING = "/user/Setting"
        const val DEVICE = "/user/Device"
        const val COLLECTION = "/user/Collection"
        const val PREMIUM = "/user/Premium"
        const val SELF_BUILT = "/user/SelfBuilt"
        const val RECENT_PLAY = "/user/RecentPlay"

        // 搜索
        const val SEARCH = "/search/Search"
    }
}
