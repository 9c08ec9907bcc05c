/*
 * Turns a room playlist into AudioPlayable items and plays the one at index on the remote device.
 * If a playlist has already been uploaded, only that track is sent with playOnRemote; otherwise
 * the whole list is uploaded starting at index, and PlaylistStartUploadCallback records the
 * result.
 */
package com.milara.hires.hires.view

import android.widget.Toast
import app.audio.playable.AudioPlayable
import app.dlna.playback.UploadHelper
import app.playback.model.AudioInfo
import app.usercenter.CoroutineHelper
import com.milara.hires.hires.R
import com.milara.hires.model.RoomPlayListBean
import kotlinx.coroutines.Dispatchers

class PlaylistUploadAction(private val activity: AudioPlayActivity, private val index: Int) : Function1<List<RoomPlayListBean>?, Unit> {
    override operator fun invoke(it: List<RoomPlayListBean>?) {
        // Items keep the input order, so index points to the same entry in both lists; a null
        // input gives an empty list.
        val playlist = ArrayList<AudioPlayable>()
        it?.forEach { bean ->
            playlist.add(AudioPlayable(bean.getAudioPlayItemBean()))
        }
        if (UploadHelper.uploading) {
            UploadHelper.playOnRemote(
                activity.mContext,
                playlist[index] as AudioInfo,
                playlist.size,
                index,
                activity.language,
                PlaylistUploadCallback(activity)
            )
            // Loading is hidden right after playOnRemote is called; PlaylistUploadCallback also
            // hides it.
            activity.dismissLoading()
        } else {
            val message = activity.mContext.getString(R.string.text_divice_start_upload)
            val context = activity.mContext
            if (!message.isNullOrEmpty()) {
                Thread.currentThread().stackTrace
                // Show the toast on the main thread
                CoroutineHelper.launch(CoroutineHelper.scope(Dispatchers.Main)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
            UploadHelper.uploadPlaylist(activity.mContext, playlist, index, PlaylistStartUploadCallback(activity), activity.language)
        }
    }
}
