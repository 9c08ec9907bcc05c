/*
 * Callback that ignores its integer code and shows the add-success text as a toast in the
 * activity's context.
 */
package app.audio.ui

import app.util.showToast
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayActivity

class AddSuccessNotifyLambda(
    private val activity: AudioPlayActivity,
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        showToast(
            activity.mContext,
            activity.getString(R.string.text_add_success),
        )
    }
}
