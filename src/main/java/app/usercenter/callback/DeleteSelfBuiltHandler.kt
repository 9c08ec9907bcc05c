/*
 * Deletes the selected self-built lists once the user confirms: it collects their listing ids,
 * asks the view model to delete them, then reloads the list or stops loading, and toasts the
 * result.
 */
package app.usercenter.callback

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.SelfBuiltActivity
import app.util.showToast

class DeleteSelfBuiltHandler(
    private val activity: SelfBuiltActivity,
    private val selectList: ArrayList<SelfBuiltBean>
) : (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            activity.showLoading()
            val ids = ArrayList<String>()
            // Null listing ids are skipped, so the array may be shorter than the selection, or
            // empty.
            selectList.forEach { it.listingId?.let { id -> ids.add(id) } }
            activity.viewModel.deleteSelfBuilts(ids.toTypedArray()) {
                var resIds: Int
                // A true flag takes the failure path, while false reloads the list and reports
                // success.
                if (it) {
                    activity.dismissLoading()
                    resIds = R.string.text_del_selfbuilt_err
                } else {
                    activity.loadData(true)
                    resIds = R.string.text_del_selfbuilt_success
                }
                activity.resources.getString(resIds).showToast(activity.mContext)
            }
        }
    }
}
