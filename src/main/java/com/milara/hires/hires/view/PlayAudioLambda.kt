/*
 * Acts as a click action that either starts playback on the connected device or loads track
 * details. When a playback media item already exists, it shows loading and a toast, wraps each
 * bean as an AudioPlayable, and uploads the whole list with PlaylistPlayUploadCallback. Otherwise
 * it asks the activity to fetch details for the clicked bean.
 */
package com.milara.hires.hires.view

import android.widget.Toast
import com.milara.hires.hires.R
import com.milara.hires.model.home.AudioPlayItemBean
import app.audio.playable.AudioPlayable
import app.dlna.playback.MediaPlaybackController
import app.dlna.playback.UploadHelper
import app.util.showToast

class PlayAudioLambda(
    private val activity: AudioPlayActivity,
    private val list: ArrayList<AudioPlayItemBean>,
    private val item: AudioPlayItemBean,
    private val clicked: AudioPlayItemBean) : () -> Unit {

    override fun invoke() {
        // Clears the shared upload flag before either branch runs.
        UploadHelper.uploading = false
        if (MediaPlaybackController.instance.mediaItem != null) {
            //播放
            activity.showLoading()
            val message = activity.mContext.getString(R.string.text_divice_start_upload)
            showToast(activity.mContext, message, Toast.LENGTH_SHORT)
            // Uses -1 as the start position if item is absent from list.
            val index = list.indexOf(item)
            val trackInfo = ArrayList<AudioPlayable>()
            for (bean in list) {
                trackInfo.add(AudioPlayable(bean))
            }
            UploadHelper.uploadPlaylist(activity.mContext, trackInfo, index, PlaylistPlayUploadCallback(activity), activity.language)
        } else {
            //取详情
            activity.fetchTrackDetail(clicked)
        }
    }
}
