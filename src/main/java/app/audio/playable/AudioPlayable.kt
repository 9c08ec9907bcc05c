/*
 * Wraps one playable track as an AudioInfo, built from either a home play item or a recent-play
 * record, and maps it back to a RoomPlayListBean. Each interface property reads or writes one of
 * the m-prefixed fields, so a value set through the interface and one set on the field stay the
 * same. Duration and progress start at 0 and are only filled in later through their setters.
 */
package app.audio.playable

import app.playback.model.AudioInfo
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AudioPlayItemBean
import com.milara.hires.model.usercenter.RecentPlayBean

class AudioPlayable : AudioInfo {

    //播放返回的错误message
    var errMsg: String = "play err"

    var mAudioId: String = ""
    var mAlbumId: String = ""
    var mAudioName: String? = ""
    var mAudioCName: String? = ""
    var mAudioUrl: String = ""

    var mImgUrl: String = ""

    //专辑类型
    var mAlbumType: Int = 0

    //音频长度
    var mDuration: Long = 0

    //上次播放的位置
    var playProgress: Long = 0


    /**
     * Null ids or url become the text "null" through the string templates, and a null or empty
     * cover becomes "".
     */
    constructor(audioPlayItemBean: AudioPlayItemBean) {
        this.mAlbumId = audioPlayItemBean.albumId
        this.mAlbumType = audioPlayItemBean.albumType
        this.mAudioName = audioPlayItemBean.trackTitle
        this.mAudioCName = audioPlayItemBean.trackCtitle
        this.mAudioId = "${audioPlayItemBean.trackId}"
        this.mAudioUrl = "${audioPlayItemBean.url}"
        this.mImgUrl = if (audioPlayItemBean.cover.isNullOrEmpty()) "" else audioPlayItemBean.cover!!
    }

    constructor(bean: RecentPlayBean) {
        this.mAlbumId = "${bean.albumId}"
        // A missing or empty sourceType defaults the album type to 1; a non-numeric value makes
        // toInt throw.
        this.mAlbumType =
            if (bean.sourceType.isNullOrEmpty()) 1 else bean.sourceType!!.toInt()
        this.mAudioName = bean.trackTitle
        this.mAudioCName = bean.trackCtitle
        this.mAudioId = "${bean.trackId}"
        this.mAudioUrl = bean.url
        this.mImgUrl = if (bean.img.isNullOrEmpty()) "" else bean.img!!
    }

    /**
     * Inside apply, plain imgUrl would name the bean's own property, so this@AudioPlayable selects
     * this track's value; a null name turns into the text "null".
     */
    fun getRoomPlayListBean(): RoomPlayListBean{
        return RoomPlayListBean().apply {
            albumId = mAlbumId
            albumType = mAlbumType
            audioId = this@AudioPlayable.id
            audioName = "${mAudioName}"
            audioCName = "${mAudioCName}"
            imgUrl = this@AudioPlayable.imgUrl
            duration = mDuration
        }
    }

    override val id: String
        get() = mAudioId

    /**
     * Picks the Chinese title only for "cn" and otherwise the default title, falling back to the
     * other one when the chosen one is null or empty. For example, "cn" with mAudioCName "" and
     * mAudioName "Song" returns "Song"; if both are null the result is "null".
     */
    override fun getName(currentLanguage: String?): String {
        return if ("cn" == currentLanguage) (if (mAudioCName.isNullOrEmpty()) "$mAudioName" else "$mAudioCName")
            else (if (mAudioName.isNullOrEmpty()) "$mAudioCName" else "$mAudioName")
    }

    override val url: String
        get() = mAudioUrl

    override var duration: Long
        get() = mDuration
        set(duration) {
            mDuration = duration
        }
    override var progress: Long
        get() = playProgress
        set(pro) {
            playProgress = pro
        }

    override val imgUrl: String
        get() = mImgUrl

    override val albumId: String
        get() = mAlbumId

    override val albumType: Int
        get() = mAlbumType

    override var errorMsg: String
        get() = errMsg
        set(msg) {
            errMsg = msg
        }

}
