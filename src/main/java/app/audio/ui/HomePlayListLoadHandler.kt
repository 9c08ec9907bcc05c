/*
 * Posts a HomeRoomRunnable with the loaded play list and title to the home screen's UI thread; a
 * null play list is dropped.
 */
package app.audio.ui

import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.RoomPlayListBean

class HomePlayListLoadHandler(
    private val activity: HomeActivity,
    private val title: String
) : Function1<RoomPlayListBean?, Unit> {
    override fun invoke(playList: RoomPlayListBean?) {
        if (playList != null) {
            activity.runOnUiThread(HomeRoomRunnable(playList, title, activity))
        }
    }
}
