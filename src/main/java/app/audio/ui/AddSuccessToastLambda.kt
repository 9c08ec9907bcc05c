/*
 * Callback that discards its integer code and shows the add-success string as a toast through the
 * activity's context.
 */
package app.audio.ui

import app.util.showToast
import com.milara.hires.hires.R

class AddSuccessToastLambda(
    private val activity: com.milara.hires.hires.view.AudioPlayActivity,
) : (Int) -> Unit {
    override fun invoke(code: Int) {
        showToast(
            activity.mContext,
            activity.getString(R.string.text_add_success),
        )
    }
}
