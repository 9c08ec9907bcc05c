/*
 * Holds app-wide constants: the app id, base addresses for the main, track and search services,
 * local database and playlist names, and pages opened for the policy, service terms and sharing,
 * with Chinese and English variants.
 */
package com.milara.hires.common.util

class AppConfig {
    companion object {
        /** app id */
        const val APP_ID = "WX_APP_ID_PLACEHOLDER"

        // 网络请求地址
        const val BASE_URL = "https://app.musicsvc.example"
        const val BASE_URL_KUKE = "https://track.musicsvc.example/"              // 接口库
        const val BASE_URL_KUKE_SEARCH = "https://search.musicsvc.example/"      // 搜索接口库

        // db
        const val DB_NAME = "kukehires_client.db"
        const val DATA_NAME = "kukehires_playlist"
        const val DATA_NAME_RANDOM = "kukehires_playlist_random"

        // 样例跳转
        const val URL_COPYRIGHT = ""
        const val URL_POLICY_CN = "https://docs.musicsvc.example/1-1.html"
        const val URL_POLICY_EN = "https://docs.musicsvc.example/1-3.html"
        const val URL_SERVICE_CN = "https://docs.musicsvc.example/1-2.html"
        const val URL_SERVICE_EN = "https://docs.musicsvc.example/1-4.html"
        /**
         * Ends with a question mark so query parameters can be appended directly.
         */
        const val URL_SHARE = "https://share.musicsvc.example/muisceH5.html?"
    }
}
