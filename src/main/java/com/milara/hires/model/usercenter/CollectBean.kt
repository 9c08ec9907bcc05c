/*
 * Holds one favorites entry and derives two views from it: roomPlayListBean builds a fresh
 * play-list record on each read, and getShowName picks the display title; neither changes the
 * fields.
 */
package com.milara.hires.model.usercenter

import com.milara.hires.model.BaseBean
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AudioPlayArtistBean
import java.io.Serializable

/**
 * 我的收藏列表实体类
 */
class CollectBean: BaseBean(), Serializable {
    var url: String = ""
    var listingId: String? = null
    var sourceType: String? = null
    var title: String? = null
    var ctitle: String? = null
    var coverImg: String? = null
    var trackNumber: String? = null
    var sourceId: String? = null
    var artists: ArrayList<AudioPlayArtistBean>? = null
    var parentType: String? = null
    var createTime: String? = null
    var updateTime: String? = null

    val roomPlayListBean: RoomPlayListBean get() {
        return RoomPlayListBean().apply {
            // Null ids and titles become the text "null" through toString; albumType is sourceType
            // parsed as an integer, or 1 when sourceType is null.
            albumId = listingId.toString()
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
     * Prefers ctitle when isCN, else title, falling back to the other when that one is null or
     * empty; e.g. isCN, ctitle "", title "X" gives "X".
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
