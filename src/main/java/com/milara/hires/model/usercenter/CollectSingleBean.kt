/*
 * Holds one single-track favorites entry, with plain-string artists and a num that starts at "0",
 * and derives a fresh play-list record from roomPlayListBean on each read and a display title from
 * getShowName.
 */
package com.milara.hires.model.usercenter

import com.milara.hires.model.BaseBean
import com.milara.hires.model.RoomPlayListBean
import java.io.Serializable

/**
 * 单曲收藏列表实体类
 */
class CollectSingleBean: BaseBean(), Serializable {
    var url: String = ""
    var listingId: String? = null
    var sourceType: String? = null
    var title: String? = null
    var ctitle: String? = null
    var coverImg: String? = null
    var num: String? = "0"
    var sourceId: String? = null
    var artists: ArrayList<String>? = null
    var parentType: String? = null
    var createTime: String? = null
    var updateTime: String? = null

    val roomPlayListBean: RoomPlayListBean get() {
        return RoomPlayListBean().apply {
            albumId = listingId.toString()
            // albumType falls back to 1 only when sourceType is null; a present value goes through
            // Integer.parseInt, and duration is set to 0.
            albumType = sourceType?.let {
                Integer.parseInt(it)
            } ?: 1
            audioId = sourceId.toString()
            audioName = title.toString()
            audioCName = ctitle.toString()
            imgUrl = coverImg.toString()
            duration = 0L
        }
    }

    /**
     * When both titles are null the result is the text "null", since toString is applied to the
     * null fallback.
     */
    fun getShowName(isCN: Boolean): String {
        return if (isCN) {
            if (ctitle.isNullOrEmpty()) {
                title.toString()
            } else {
                ctitle.toString()
            }
        } else {
            if (title.isNullOrEmpty()) {
                ctitle.toString()
            } else {
                title.toString()
            }
        }
    }
}
