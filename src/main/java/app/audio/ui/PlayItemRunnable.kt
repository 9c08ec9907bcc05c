package app.audio.ui

import app.util.showToast
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.model.RoomPlayListBean

/** Hands the loaded [playListBean]'s item to the activity, or shows an error toast when nothing was loaded. */
class PlayItemRunnable(
    private val playListBean: RoomPlayListBean?,
    private val activity: com.milara.hires.hires.view.AudioPlayActivity,
) : Runnable {
    override fun run() {
        // A null bean gets an error toast instead of a track-detail fetch.
        if (playListBean != null) {
            activity.fetchTrackDetail(playListBean.getAudioPlayItemBean())
        } else {
            showToast(
                activity.mContext,
                activity.getString(R.string.text_err_geturl),
            )
        }
    }
}
