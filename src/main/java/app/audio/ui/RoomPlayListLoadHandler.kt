/*
 * Posts a HomeRoomUpdateRunnable to the home screen's UI thread for every load result, including a
 * null play list.
 */
package app.audio.ui

import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.RoomPlayListBean

class RoomPlayListLoadHandler(
    private val activity: HomeActivity
) : Function1<RoomPlayListBean?, Unit> {
    override fun invoke(playList: RoomPlayListBean?) {
        activity.runOnUiThread(HomeRoomUpdateRunnable(playList, activity))
    }
}
