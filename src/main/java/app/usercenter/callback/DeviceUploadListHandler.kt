/*
 * Turns a room playlist into playable audio items and uploads them through UploadHelper, starting
 * at the track that is currently playing. The start toast is shown before the upload call. The
 * callback then shows a success or error toast, sets UploadHelper.uploading to match, and
 * dismisses the activity's loading indicator.
 */
package app.usercenter.callback

import app.audio.playable.AudioPlayable
import app.dlna.playback.UploadHelper
import app.playback.currentAudio
import app.util.showToast
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.MyDeviceActivity

class DeviceUploadListHandler(private val activity: MyDeviceActivity) : ((List<RoomPlayListBean>?) -> Unit) {

    override fun invoke(roomPlayList: List<RoomPlayListBean>?) {
        val curId = currentAudio?.id
        // Stays 0 when the list is null or the playing track is absent, so the upload then starts
        // at the first item.
        var currentIndex = 0
        val list = mutableListOf<AudioPlayable>()
        roomPlayList?.let {
            roomPlayList.forEach { room ->
                // remember where the currently playing track lands in the upload list
                if (curId == room.audioId) {
                    // The size before the add is the new item's index, so a match on the third
                    // room gives 2; a later match overwrites an earlier one.
                    currentIndex = list.size
                }
                list.add(AudioPlayable(room.getAudioPlayItemBean()))
            }
        }

        activity.mContext.getString(R.string.text_divice_start_upload).showToast(activity.mContext)
        UploadHelper.uploadPlaylist(
            activity.mContext, list, currentIndex,
            object : UploadHelper.PlaylistCallback {
                override fun onSuccess(list: List<*>?) {
                    activity.mContext.getString(R.string.text_divice_start_upload_success)
                        .showToast(
                            activity.mContext
                        )
                    UploadHelper.uploading = true
                    activity.dismissLoading()
                }

                override fun onError(e: Exception?) {
                    activity.mContext.getString(R.string.text_divice_start_upload_err).showToast(
                        activity.mContext
                    )
                    UploadHelper.uploading = false
                    activity.dismissLoading()
                }
            }, activity.language
        )
    }

}
