/*
 * Holds the SharedPreferences key string KEY_AM in a companion object.
 */
package com.milara.hires.player.util

/**
 * 手机系统本地SharedPreferences存储
 */
class PreferencesConstants {
    companion object {
        /**
         * AM键值
         */
        val KEY_AM = "com.milara.hires.player.am.key"
    }
}
