/*
 * Once a device connection is confirmed, loads the recent play list and uploads it as a playlist
 * to the device. Each loaded bean becomes an AudioPlayable, and playback starts at the track being
 * synced. Success or failure sets UploadHelper.uploading, shows a toast and dismisses the
 * activity's loading indicator. When connected is false, nothing is done.
 */
package app.usercenter.callback

import app.audio.playable.AudioPlayable
import app.dlna.playback.UploadHelper
import app.usercenter.async.RecentPlayLoader
import app.util.showToast
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.RecentPlayActivity

class RecentPlayUploadGate(val activity: RecentPlayActivity, val id: String) : Function1<Boolean, Unit> {

    override fun invoke(connected: Boolean) {
        if (connected) {
            val model = activity.viewModel
            model.launchUI { RecentPlayLoader(model) {
                val controller = UploadHelper.getCurrentMediaController()
                // Start from the requested track, or from the one the device is playing
                val syncId = if (id.isNotEmpty()) id else controller?.audioId
                val list = arrayListOf<AudioPlayable>()
                var startPosition = 0
                // A null list uploads an empty playlist starting at 0. syncId is null when id is
                // empty and there is no controller, so no bean matches and the start stays 0.
                it?.forEach { bean ->
                    if (syncId == bean.audioId) {
                        // list.size before the add is the index this bean will take. For example,
                        // a match on the third bean gives 2, and a later match overwrites an
                        // earlier one.
                        startPosition = list.size
                    }
                    list.add(AudioPlayable(bean.getAudioPlayItemBean()))
                }
                activity.mContext.getString(R.string.text_divice_start_upload).showToast(activity.mContext)
                UploadHelper.uploadPlaylist(activity.mContext, list, startPosition, object : UploadHelper.PlaylistCallback {
                    override fun onError(e: Exception?) {
                        activity.mContext.getString(R.string.text_divice_start_upload_err).showToast(activity.mContext)
                        UploadHelper.uploading = false
                        activity.dismissLoading()
                    }
                    override fun onSuccess(result: List<*>?) {
                        activity.mContext.getString(R.string.text_divice_start_upload_success).showToast(activity.mContext)
                        UploadHelper.uploading = true
                        activity.dismissLoading()
                    }
                }, activity.language)
            }.load() }
        }
    }
}
