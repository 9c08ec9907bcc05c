/*
 * Pairs a collected item with a selection flag and joins its artist entries into one string, e.g.
 * entries A and B give "A | B".
 */
package com.milara.hires.model.usercenter

/**
 * 音频列表实体类
 */
class AudioListBean(
    var item: CollectBean?,
    var isChecked: Boolean = false
) {
    var artists: String? = null

    init {
        item?.artists?.let {
            for (i in it.indices) {
                if (i != 0) {
                    artists += " | "
                }
                artists = artists.orEmpty() + it[i]
            }
        }
    }
}
