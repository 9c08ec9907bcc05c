/*
 * Sends a click on a play list row through the throttle helper to a RemoveItemAction for that row;
 * clicks on views that are not VISIBLE are ignored.
 */
package app.audio.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import app.util.ViewUtils
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.view.AudioPlayListFragment

class PlayListItemClickListener(private val fragment: AudioPlayListFragment, private val binding: ViewDataBinding, private val adapter: SingleTypeAdapter<String>) : View.OnClickListener {
    override fun onClick(view: View) {
        if (view.visibility == View.VISIBLE) {
            ViewUtils.onClickThrottled(view, RemoveItemAction(fragment, binding, adapter))
        }
    }
}
