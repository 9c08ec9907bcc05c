/*
 * Reports the outcome of deleting a recent-play collection entry. A true argument selects the
 * delete-error text. False refreshes the activity's adapter, sets the bean's isEns to "0" and
 * selects the delete-success text. Either text is then shown as a toast.
 */
package app.usercenter.callback

import app.usercenter.CoroutineHelper
import app.util.showToast
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.RecentPlayActivity
import kotlinx.coroutines.Dispatchers

internal class RecentPlayDeleteHandler(
    private val activity: RecentPlayActivity,
    private val bean: RecentPlayBean,
) : (Boolean) -> Unit {
    override fun invoke(failed: Boolean) {
        val message = if (failed) {
            activity.getString(R.string.text_collection_delerr)
        } else {
            val index = RecentPlayActivity.defaultIndex
            // On success the list is redrawn and the bean's isEns is set to "0" before the success
            // text is chosen.
            activity.adapter.notifyDataSetChanged()
            bean.isEns = "0"
            activity.getString(R.string.text_collection_delsuccess)
        }
        val context = activity.mContext
        // A null or empty string skips the toast; otherwise it is launched in a scope built on
        // Dispatchers.Main.
        if (!message.isNullOrEmpty()) {
            Thread.currentThread().stackTrace
            CoroutineHelper.launch(
                CoroutineHelper.createScope(Dispatchers.Main),
                block = { showToast(context, message, 0) }
            )
        }
    }
}
