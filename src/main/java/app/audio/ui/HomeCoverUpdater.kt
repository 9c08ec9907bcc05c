/*
 * Sets the home cover image from a room playlist entry, or the default playlist image when there
 * is none.
 */
package app.audio.ui

import com.milara.hires.hires.R
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.RoomPlayListBean

/**
 * Loads and updates the home cover drawable
 */
class HomeCoverUpdater(
    private val playListBean: RoomPlayListBean?,
    private val activity: HomeActivity
) : Runnable {
    override fun run() {
        // A null entry, a null URL or an empty URL all fall back to the default, so the else
        // branch only ever sees a non-null entry.
        if (playListBean?.imgUrl?.isEmpty() != false) {
            activity.bindingView.ivCover.setCoverDrawable(R.drawable.ic_audiolist_default)
        } else {
            activity.bindingView.ivCover.loadCover(activity.mContext, playListBean!!.imgUrl)
        }
    }
}
