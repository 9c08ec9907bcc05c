/*
 * Handles a failed media load for a room playlist entry. When an entry is given, it retries by
 * loading that entry's track info. Otherwise it shows a short error toast.
 */
package app.audio.ui

import android.widget.Toast
import com.milara.hires.hires.R
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.RoomPlayListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Playlist media loading failure handler
 */
class AudioPlayErrorRunnable(
    private val playListBean: RoomPlayListBean?,
    private val activity: HomeActivity
) : Runnable {
    override fun run() {
        if (playListBean != null) {
            activity.loadTrackInfo(playListBean.getAudioPlayItemBean())
        } else {
            val message = activity.getString(R.string.text_err_geturl)
            val context = activity.mContext
            // The toast is launched on the main dispatcher, so it reaches the main thread from
            // whatever thread calls run.
            if (!message.isNullOrEmpty()) {
                Thread.currentThread().stackTrace
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
