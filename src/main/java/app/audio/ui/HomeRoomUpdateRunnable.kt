package app.audio.ui

import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.RoomPlayListBean

/**
 * A null play list item loads nothing (loadTrackInfo ignores a null item).
 */
class HomeRoomUpdateRunnable(
    private val playList: RoomPlayListBean?,
    private val activity: HomeActivity
) : Runnable {
    override fun run() {
        activity.loadTrackInfo(playList?.getAudioPlayItemBean())
    }
}
