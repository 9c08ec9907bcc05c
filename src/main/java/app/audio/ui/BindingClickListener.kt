/*
 * Each click passes the view and a new CollectMenuAction, built from the held activity and
 * binding, to ViewUtils.onClickThrottled.
 */
package app.audio.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import com.milara.hires.hires.view.AudioPlayActivity
import app.util.ViewUtils

/** Click listener that forwards clicks through [ViewUtils.onClickThrottled]. */
class BindingClickListener(
    private val activity: AudioPlayActivity,
    private val binding: androidx.databinding.ViewDataBinding,
) : View.OnClickListener {
    override fun onClick(v: View) {
        ViewUtils
            .onClickThrottled(v, CollectMenuAction(activity, binding))
    }
}
