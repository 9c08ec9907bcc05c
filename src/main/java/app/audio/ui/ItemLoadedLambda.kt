/*
 * Wraps the bean and fragment in a PlayListItemRunnable for the UI thread; if the fragment has no
 * activity, nothing runs and the bean is dropped.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayListFragment
import com.milara.hires.model.RoomPlayListBean

/** Posts the loaded [RoomPlayListBean] onto the UI thread. */
class ItemLoadedLambda(
    private val fragment: AudioPlayListFragment,
) : (RoomPlayListBean?) -> Unit {
    override fun invoke(bean: RoomPlayListBean?) {
        fragment.activity?.runOnUiThread(
            PlayListItemRunnable(bean, fragment)
        )
    }
}
