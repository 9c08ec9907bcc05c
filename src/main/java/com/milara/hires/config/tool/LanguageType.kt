/*
 * Groups three language code strings and one key string as constants.
 */
package com.milara.hires.config.tool

class LanguageType {
    companion object {
        const val TYPE_CN = "cn"
        const val TYPE_TW = "tw"
        const val TYPE_EN = "en"

        const val TYPE_LANGUAGE = "Language"
    }
}
