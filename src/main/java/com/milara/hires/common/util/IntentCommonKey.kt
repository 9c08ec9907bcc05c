/*
 * Names the intent extra keys, the content type codes for collecting and sharing, and the action
 * suffixes for payment results and play requests.
 */
package com.milara.hires.common.util

class IntentCommonKey {
    companion object {
        // 跳转
        const val KEY_NAME = "Name"
        const val KEY_ID = "ID"
        const val KEY_TYPE = "Type"
        const val KEY_URL = "Url"
        const val KEY_PLAY_INDEX = "playIndex"
        const val KEY_PLAY_ID = "playIndexId"

        /**
         * KEY_SHARE_NAME and KEY_SHARE_URL are the same strings as KEY_NAME and KEY_URL, so in one
         * bundle they overwrite each other. KEY_SHARE_ID differs from KEY_ID only by case, which
         * keeps them distinct.
         */
        const val KEY_SHARE_NAME = "Name"
        const val KEY_SHARE_ID = "Id"
        const val KEY_SHARE_URL = "Url"
        const val KEY_SHARE_ICON = "Icon"

        //  收藏、分享
        const val KEY_ALBUM = 1
        const val KEY_AUDIOLIST_KUKE = 2
        const val KEY_AUDIOLIST_HIRES = 3
        const val KEY_AUDIOLIST_SELFBUILT = 4
        const val KEY_AUDIOLIST_OTHER = 5
        const val KEY_ACTIVITY = 6
        const val KEY_SINGLE = 7

        /**
         * These codes are numbered separately from the KEY_ codes above: a single is 3 here but
         * KEY_SINGLE is 7, so the two sets must not be mixed.
         */
        const val TYPE_COLLECT_ALBUM = 1
        const val TYPE_COLLECT_AUDIOLIST = 2
        const val TYPE_COLLECT_SINGLE = 3

        // wx 支付结果回调
        const val ACTION_PAY_SUCCESS = ".wxpay.success"
        const val ACTION_PAY_ERR = ".wxpay.err"

        // 播放页参数、播放体跳转
        const val ACTION_PLAY_ITEM = ".play.item"
    }

}
