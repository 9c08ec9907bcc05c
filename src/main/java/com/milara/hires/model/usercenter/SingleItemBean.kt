/*
 * Holds one track of a listing with two cover sizes, and turns it into a RoomPlayListBean or into
 * a title for display.
 */
package com.milara.hires.model.usercenter

import com.milara.hires.model.RoomPlayListBean

class SingleItemBean(
    val trackTitle: String?,
    val trackCtitle: String?,
    val trackId: String?
) {
    var cover200: String? = null
    var cover500: String? = null
    var albumType : Int = 0
    /**
     * Must be set before roomPlayListBean is read, or that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var albumId : String

    /**
     * albumId is passed through unchanged, but the nullable track fields and the cover go through
     * templates, so a null value becomes "null". The image is taken from cover.
     */
    val roomPlayListBean: RoomPlayListBean get() {
        val bean = RoomPlayListBean()
        bean.albumId = albumId
        bean.albumType = albumType
        bean.audioId = "${trackId}"
        bean.audioName = "${trackTitle}"
        bean.audioCName = "${trackCtitle}"
        bean.imgUrl = "${cover}"
        bean.duration = 0
        return bean
    }
    /**
     * Returns cover500 unless it is null or empty. In that case it returns cover200, even if
     * cover200 is null.
     */
    val cover: String?
        get() {
            return if (cover500.isNullOrEmpty()) {
                cover200
            } else {
                cover500
            }
        }

    /**
     * Returns the preferred title itself when it is non-empty. Otherwise it returns the other
     * title as text, which is "null" when that title is null.
     */
    fun getTrackShowName(isCN : Boolean): String {
        return if(isCN){
            if (trackCtitle.isNullOrEmpty()) "${trackTitle}" else trackCtitle
        } else {
            if (trackTitle.isNullOrEmpty()) "${trackCtitle}" else trackTitle
        }
    }
}
