/*
 * Playable track data with English and Chinese titles, covers and album fields, plus helpers that
 * pick which cover and which title to show.
 */
package com.milara.hires.model.home

class AudioPlayItemBean(
    //英文tract标题
    val trackTitle: String?,
    //中文tract标题
    val trackCtitle: String?,
    val trackId: String?,
    //时间
    var timing: String?,
    //是否有歌词
    var isEns:String?
) {
    //高清图片原图
    var cover200: String? = null

    //高清图片
    var cover500: String? = null

    //音乐url
    var url: String? = null

    //序号
    var sortNum:Int = 1

    //专辑id
    lateinit var albumId:String

    //专辑类别
    var albumType:Int = 0

    /**
     * An empty cover500 also falls back to cover200.
     */
    val cover: String?
        get() = if (cover500.isNullOrEmpty()) {
            cover200
        } else {
            cover500
        }

    /**
     * If both titles are null the result is the text "null"; otherwise the other language fills in
     * for a missing one.
     */
    fun getTrackShowName(isCN: Boolean): String {
        return if (isCN) {
            if (trackCtitle.isNullOrEmpty()) {
                trackTitle.toString()
            } else {
                trackCtitle
            }
        } else {
            if (trackTitle.isNullOrEmpty()) {
                trackCtitle.toString()
            } else {
                trackTitle
            }
        }
    }
}
