/*
 * Shared constants: string keys for the currently shown and previously playing playlist id and
 * type, a key for the playing list, and three distinct integer state codes, 1 to 3.
 */
package com.milara.hires.hires.util

class HiresParm {
    companion object {

        // 当前播放列表id（当前显示播放列表id）
        const val KEY_PLAYLIST_CURRENT_ID = "playListCurrentId"

        // 当前播放列表类型
        const val KEY_PLAYLIST_CURRENT_TYPE = "playListCurrentType"

        // 播放列表（当前正在播放列表）
        const val KEY_LIST = "list"

        // 上一个播放列表id（当前播放音频所在播放列表id）
        const val KEY_PLAYLIST_BEFORE_ID = "playListBeforeId"

        // 上一个播放列表类型
        const val KEY_PLAYLIST_BEFORE_TYPE = "playListBeforeType"

        const val COLLAPSED = 2
        const val EXPANDED = 1
        const val INTERNEDIATE = 3
    }
}
