/*
 * Takes a nullable play-list bean and runs a HomePlaylistErrorRunnable holding it and the home
 * activity on the UI thread.
 */
package app.audio.ui

import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.RoomPlayListBean

class HomeItemUpdateLambda(
    private val activity: HomeActivity,
) : (RoomPlayListBean?) -> Unit {
    override fun invoke(playListBean: RoomPlayListBean?) {
        activity.runOnUiThread(HomePlaylistErrorRunnable(playListBean, activity))
    }
}
