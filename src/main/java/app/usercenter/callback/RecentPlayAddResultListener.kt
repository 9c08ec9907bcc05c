/*
 * Reports progress and outcome of adding a recent play track to the collection. It shows or hides
 * the activity's loading indicator and toasts the result once one is known.
 */
package app.usercenter.callback

import app.util.showToast
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.RecentPlayActivity

class RecentPlayAddResultListener(val activity: RecentPlayActivity) : Function2<Boolean?, Boolean?, Boolean> {

    override fun invoke(t: Boolean?, isLoading: Boolean?): Boolean {
        // A null or false isLoading hides the indicator.
        if (isLoading == true) {
            activity.showLoading()
        } else {
            activity.dismissLoading()
        }
        // A null t means there is no result yet, so no toast is shown.
        t?.let { b ->
            val msg = activity.mContext.getString(if (b) R.string.text_add_success else R.string.text_add_err)
            msg.showToast(activity.mContext)
        }
        return true
    }

}
