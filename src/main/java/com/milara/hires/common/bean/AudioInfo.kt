/*
 * Turns several server beans (album play items, collections, single collections and recent plays)
 * into one playable track that the player reads through AudioInfoInterface. Each constructor
 * copies ids, titles in two languages, a URL and a cover, using "" for an empty cover and 1 for a
 * missing source type. Duration, progress and error message are mutable state that the player
 * fills in later. getName picks the title by language, and getRoomPlayListBean copies the current
 * state into a room playlist entry.
 */
package com.milara.hires.common.bean

import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AudioPlayItemBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.model.usercenter.CollectSingleBean
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.player.model.AudioInfoInterface

class AudioInfo : AudioInfoInterface {

    /**
     * Default error text returned until the player sets its own.
     */
    var errMsg: String = "play err"
    /**
     * Stays zero until setDuration is called; getRoomPlayListBean copies whatever value it holds
     * at that moment.
     */
    var mDuration: Long = 0
    var playProgress: Long = 0
    var mAudioId: String = ""
    var mAlbumId: String = ""
    var mAlbumType: Int = 0
    var mAudioName: String? = ""
    var mAudioCName: String? = ""
    var mAudioUrl: String = ""
    var mImgUrl: String = ""

    constructor(audioPlayItemBean: AudioPlayItemBean) {

        mAlbumId = audioPlayItemBean.albumId
        mAlbumType = audioPlayItemBean.albumType
        mAudioName = audioPlayItemBean.trackTitle
        mAudioCName = audioPlayItemBean.trackCtitle
        mAudioId = audioPlayItemBean.trackId.toString()
        mAudioUrl = audioPlayItemBean.url.toString()
        mImgUrl = if (audioPlayItemBean.cover.isNullOrEmpty()) "" else audioPlayItemBean.cover!!
    }

    constructor(bean: CollectBean) {
        // Collection beans carry one id, so the album id and the audio id both come from sourceId.
        mAlbumId = bean.sourceId.toString()
        // A null or empty sourceType becomes album type 1; non-numeric text makes toInt throw
        // NumberFormatException.
        mAlbumType = if (bean.sourceType.isNullOrEmpty()) 1 else bean.sourceType!!.toInt()
        mAudioName = bean.title
        mAudioCName = bean.ctitle
        mAudioId = bean.sourceId.toString()
        mAudioUrl = bean.url
        mImgUrl = if (bean.coverImg.isNullOrEmpty()) "" else bean.coverImg!!
    }

    constructor(bean: CollectSingleBean) {
        mAlbumId = bean.sourceId.toString()
        mAlbumType = if (bean.sourceType.isNullOrEmpty()) 1 else bean.sourceType!!.toInt()
        mAudioName = bean.title
        mAudioCName = bean.ctitle
        mAudioId = bean.sourceId.toString()
        mAudioUrl = bean.url
        mImgUrl = if (bean.coverImg.isNullOrEmpty()) "" else bean.coverImg!!
    }

    constructor(bean: RecentPlayBean) {
        // Recent-play entries use trackId for both the album id and the audio id.
        mAlbumId = bean.trackId.toString()
        mAlbumType = if (bean.sourceType.isNullOrEmpty()) 1 else bean.sourceType!!.toInt()
        mAudioName = bean.trackTitle
        mAudioCName = bean.trackCtitle
        mAudioId = bean.trackId.toString()
        mAudioUrl = bean.url
        mImgUrl = if (bean.img.isNullOrEmpty()) "" else bean.img!!
    }

    override fun getId(): String? {
        return mAudioId
    }

    override fun getErrorMsg(): String? {
        return errMsg
    }

    override fun setErrorMsg(msg: String) {
        errMsg = msg
    }

    override fun getDuration(): Long {
        return mDuration
    }

    override fun setDuration(duration: Long) {
        mDuration = duration
    }

    override fun getProgress(): Long {
        return playProgress
    }

    override fun setProgress(progress: Long) {
        playProgress = progress
    }

    /**
     * For example, with "cn", an empty Chinese title and mAudioName "Song", the result is "Song".
     * Any other language, including null, prefers mAudioName first. When both titles are null,
     * toString gives the literal "null".
     */
    override fun getName(currentLanguage: String?): String? {

        return when (currentLanguage) {
            "cn" -> {
                if (mAudioCName.isNullOrEmpty())
                    mAudioName.toString()
                else
                    mAudioCName.toString()
            }
            else -> {
                if (mAudioName.isNullOrEmpty())
                    mAudioCName.toString()
                else
                    mAudioName.toString()
            }
        }
    }

    override fun getUrl(): String? {
        return mAudioUrl
    }

    override fun getImgUrl(): String {
        return mImgUrl
    }

    override fun getAlbumId(): String? {
        return mAlbumId
    }

    override fun getAlbumType(): Int {
        return mAlbumType
    }

    fun getRoomPlayListBean(): RoomPlayListBean {
        return RoomPlayListBean().apply {
            this.albumId = mAlbumId
            this.albumType = mAlbumType
            this.audioId = this@AudioInfo.getId()
            // A null title is stored as the string "null" because of toString.
            this.audioName = mAudioName.toString()
            this.audioCName = mAudioCName.toString()
            this.imgUrl = this@AudioInfo.getImgUrl()
            this.duration = mDuration
        }
    }
}
