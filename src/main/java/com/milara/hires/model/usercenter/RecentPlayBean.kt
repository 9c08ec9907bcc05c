/*
 * Holds one recently played track with its checked and playing flags, and turns it into a
 * RoomPlayListBean for playback or into a title for display.
 */
package com.milara.hires.model.usercenter

import com.milara.hires.model.BaseBean
import com.milara.hires.model.RoomPlayListBean

class RecentPlayBean(
    var isChecked: Boolean = false,
) : BaseBean() {
    var isPlaying: Boolean = false
    var isEns: String? = null
    var url: String = ""
    var id : String? = null
    var sourceType : String?=null    //主题 1专辑 2合集
    var trackId : String? = null
    var albumId : String? = null
    var trackTitle : String? = null
    var trackCtitle : String? = null
    var img : String? = null
    var artists : ArrayList<String>? = null
    var workId : ArrayList<String>? = null


    /**
     * Builds a new bean on every read. String templates turn a null field into the text "null", so
     * a missing albumId, trackId, title or img arrives as "null", not as an empty string.
     */
    val roomPlayListBean: RoomPlayListBean get() {
        val bean = RoomPlayListBean()
        bean.albumId = "${albumId}"
        // A null sourceType gives album type 1. Text that is not a whole number makes toInt throw
        // NumberFormatException.
        bean.albumType = sourceType?.toInt() ?: 1
        bean.audioId = "${trackId}"
        bean.audioName = "${trackTitle}"
        bean.audioCName = "${trackCtitle}"
        bean.imgUrl = "${img}"
        bean.duration = 0
        return bean
    }

    /**
     * Prefers the Chinese title when isCN is true and the other title otherwise, falling back to
     * the other one when the preferred title is null or empty. If both titles are null, the result
     * is "null".
     */
    fun getTrackShowName(isCN : Boolean): String {
        return if(isCN){
            if (trackCtitle.isNullOrEmpty()) "${trackTitle}" else "${trackCtitle}"
        } else {
            if (trackTitle.isNullOrEmpty()) "${trackCtitle}" else "${trackTitle}"
        }
    }
}
