/*
 * Click listener for a recent-play row that passes a RecentPlayMoreDialog, built from the activity
 * and the row's binding, to ViewUtils.onClickThrottled.
 */
package app.usercenter.callback

import android.view.View
import androidx.databinding.ViewDataBinding
import app.util.ViewUtils
import com.milara.hires.usercenter.view.RecentPlayActivity

class RecentPlayBindListener(
    private val activity: RecentPlayActivity,
    private val binding: ViewDataBinding,
) : View.OnClickListener {

    override fun onClick(view: View) {
        ViewUtils.onClickThrottled(view, RecentPlayMoreDialog(activity, binding))
    }
}
