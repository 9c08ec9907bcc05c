/*
 * Sub-catalogue entry holding a work's names, its tracks and compositions, and the track fields
 * that itemBean turns into an AudioPlayItemBean.
 */
package com.milara.hires.model.home

import java.util.ArrayList

class AudioPlayItemTitleBean(
    //子目录标题：英文
    val workName: String?,
    //子目录id
    val workId: String?,
    //子目录标题：中文
    val workCname: String?,
    //子目录tract列表
    val tracks: ArrayList<String>?,

    //子目录排列
    val compositionList: ArrayList<AudioPlayItemBean>?,

    //是否有歌词
    var isEns:String?,

    //英文tract标题
    val trackTitle: String?,
    //中文tract标题
    val trackCtitle: String?,
    val trackId: String?,
    //时间
    val timing: String?
) {


    /**
     * A new item is built on every read, and its albumId is unset, so it must be assigned before
     * anything reads it.
     */
    val itemBean: AudioPlayItemBean
        get() = AudioPlayItemBean(trackTitle, trackCtitle, trackId, timing,isEns)

    /**
     * Work names use the same language fallback as track names.
     */
    fun getWorkShowName(isCN: Boolean): String {
        return if (isCN) {
            if (workCname.isNullOrEmpty()) {
                workName.toString()
            } else {
                workCname
            }
        } else {
            if (workName.isNullOrEmpty()) {
                workCname.toString()
            } else {
                workName
            }
        }
    }
}
