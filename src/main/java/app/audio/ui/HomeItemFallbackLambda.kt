/*
 * Takes a nullable play-list bean and runs an AudioPlayErrorRunnable holding it and the home
 * activity on the UI thread.
 */
package app.audio.ui

import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.RoomPlayListBean

class HomeItemFallbackLambda(
    private val activity: HomeActivity,
) : (RoomPlayListBean?) -> Unit {
    override fun invoke(playListBean: RoomPlayListBean?) {
        activity.runOnUiThread(AudioPlayErrorRunnable(playListBean, activity))
    }
}
