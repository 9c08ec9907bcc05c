/*
 * Stores playlist tracks as rows of the Room table room_playlist and converts between rows and the
 * track beans used for playback. A row is built from either an AudioPlayItemBean or an
 * AudioPlayItemTitleBean, plus a cover, album id and album type. getAudioPlayItemBean turns a row
 * back into a playable item.
 */
package com.milara.hires.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.milara.hires.model.home.AudioPlayItemBean
import com.milara.hires.model.home.AudioPlayItemTitleBean

@Entity(tableName = "room_playlist")
class RoomPlayListBean {

    @PrimaryKey(autoGenerate = true)
    var id = 0L

    //曲目Id
    @ColumnInfo(name = "audio_id")
    var audioId = ""

    //曲目名称
    @ColumnInfo(name = "audio_name")
    var audioName = ""

    //曲目名称Cname
    @ColumnInfo(name = "audio_cname")
    var audioCName = ""

    //曲目图片地址
    @ColumnInfo(name = "audio_img")
    var imgUrl = ""

    //曲目时长
    @ColumnInfo(name = "audio_duration")
    var duration: Long = 0

    //专辑Id
    @ColumnInfo(name = "audio_album_id")
    var albumId = ""

    //专辑类别
    @ColumnInfo(name = "audio_album_type")
    var albumType = 0

    constructor() {
        audioId = ""
        audioName = ""
        audioCName = ""
        imgUrl = ""
        albumId = ""
    }

    constructor(
        audioPlayItemBean: AudioPlayItemBean,
        img: String,
        id: String,
        type: Int
    ) {
        // A null track field is stored as the text "null" by toString, which getTrackShowName
        // later clears; duration is not copied here and stays 0.
        audioId = audioPlayItemBean.trackId.toString()
        audioCName = audioPlayItemBean.trackCtitle.toString()
        audioName = audioPlayItemBean.trackTitle.toString()
        imgUrl = img
        albumId = id
        albumType = type
    }

    constructor(
        audioPlayItemTitleBean: AudioPlayItemTitleBean,
        img: String,
        id: String,
        type: Int
    ) {
        audioId = audioPlayItemTitleBean.trackId.toString()
        audioCName = audioPlayItemTitleBean.trackCtitle.toString()
        audioName = audioPlayItemTitleBean.trackTitle.toString()
        imgUrl = img
        albumId = id
        albumType = type
    }

    private fun getCover(): String {
        // The literal text "null" counts as no cover and gives an empty string.
        return if (imgUrl.isNotEmpty() && imgUrl != "null") {
            imgUrl
        } else ""
    }

    fun getAudioPlayItemBean(): AudioPlayItemBean {
        // Duration becomes the timing text, so 0 gives "0", and isEns is always "0".
        val audioPlayItemBean = AudioPlayItemBean(audioName, audioCName, audioId, duration.toString(), "0")
        audioPlayItemBean.cover500 = getCover()
        // albumId is lateinit on AudioPlayItemBean, so it has to be assigned here before anything
        // reads it.
        audioPlayItemBean.albumId = albumId
        audioPlayItemBean.albumType = albumType
        return audioPlayItemBean
    }

    fun getTrackShowName(isCN: Boolean): String {
        // Stored "null" text is rewritten to empty on this object, so with isCN true, audioCName
        // "null" and audioName "Song", the result is "Song".
        if (audioCName == "null") audioCName = ""
        if (audioName == "null") audioName = ""
        return if (isCN) {
            if (audioCName.isEmpty()) audioName else audioCName
        } else {
            if (audioName.isEmpty()) audioCName else audioName
        }
    }
}
