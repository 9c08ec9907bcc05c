package app.audio.ui

import com.milara.hires.hires.view.HomeActivity

/**
 * Loads the track the player moved to (trackId at position in the play list) from the room play
 * list; HomeRoomUpdateRunnable then starts it on the UI thread.
 */
class LoadTrackLambda(
    private val trackId: String,
    private val activity: HomeActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.queryRoomPlayItem(trackId, RoomPlayListLoadHandler(activity))
    }
}
