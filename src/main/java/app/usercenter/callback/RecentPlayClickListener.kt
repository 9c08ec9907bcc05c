/*
 * Click listener for a recent-play item. It hands ViewUtils.onClickThrottled a RecentPlayItemClick
 * built from the binding, activity, adapter and row position. The position is fixed when the
 * listener is created.
 */
package app.usercenter.callback

import android.view.View
import androidx.databinding.ViewDataBinding
import app.util.ViewUtils
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.view.RecentPlayActivity

class RecentPlayClickListener(
    private val binding: ViewDataBinding,
    private val activity: RecentPlayActivity,
    private val adapter: SingleTypeAdapter<RecentPlayBean>,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        ViewUtils.onClickThrottled(view, RecentPlayItemClick(binding, activity, adapter, position))
    }
}
