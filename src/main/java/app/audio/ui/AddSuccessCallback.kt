/*
 * Callback that ignores the position it receives and shows the add-success toast using the
 * activity's context.
 */
package app.audio.ui

import app.util.showToast
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayActivity

class AddSuccessCallback(private val activity: AudioPlayActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.mContext.getString(R.string.text_add_success).showToast(activity.mContext)
    }
}
