/*
 * Contract for a playable, Serializable track; AudioPlayerManager reads its id and zeroes its
 * progress through setProgress when it becomes the current track.
 */
package com.milara.hires.player.model

import java.io.Serializable

interface AudioInfoInterface : Serializable {
    fun getId(): String
    fun getAlbumId(): String
    fun getName(language: String): String
    fun getUrl(): String
    fun getImgUrl(): String
    fun getDuration(): Long
    fun getProgress(): Long
    fun setProgress(progress: Long)
    fun getErrorMsg(): String
    fun setErrorMsg(errorMsg: String)
    fun getAlbumType(): Int
    fun setDuration(duration: Long)
}
