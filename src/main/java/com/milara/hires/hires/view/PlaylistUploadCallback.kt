/*
 * After a remote play request, success makes the first returned item currentAudio, and both
 * outcomes hide the loading indicator.
 */
package com.milara.hires.hires.view

import app.dlna.playback.UploadHelper
import app.playback.model.AudioInfo
import app.playback.currentAudio

class PlaylistUploadCallback(private val activity: AudioPlayActivity) : UploadHelper.PlaylistCallback {
    override fun onSuccess(playlist: List<*>?) {
        playlist?.let { currentAudio = it[0] as AudioInfo }
        activity.dismissLoading()
    }

    override fun onError(e: Exception?) {
        activity.dismissLoading()
    }
}
