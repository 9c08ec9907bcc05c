package app.usercenter.callback

import app.util.showToast
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.RecentPlayActivity

/**
 * A true result means collecting failed. On success the list is refreshed and the row gets isEns
 * "1".
 */
class CollectionResultHandler(
    private val activity: RecentPlayActivity,
    private val bean: RecentPlayBean,
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        val tips = if (result) R.string.text_collection_err
        else {
            activity.adapter.notifyDataSetChanged()
            bean.isEns = "1"
            R.string.text_collection_success
        }
        showToast(activity.mContext, activity.mContext.getString(tips))
    }
}
