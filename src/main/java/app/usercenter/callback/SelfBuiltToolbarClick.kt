/*
 * Handles throttled taps on the self-built screen's toolbar button, and what it does depends on
 * edit mode. In edit mode it flips select-all, marks every item to match, sets the selected count
 * and the right icon, and redraws the list. Otherwise it opens an edit dialog for naming a new
 * self-built list, unless the count is over 500. The entered text goes to the view model's create
 * call.
 */
package app.usercenter.callback

import android.os.Bundle
import android.view.View
import app.util.showToast
import app.util.ViewUtils
import com.milara.hires.config.dialog.EditDialogFragment
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.SelfBuiltActivity

class SelfBuiltToolbarClick(private val activity: SelfBuiltActivity) :
    ((View) -> Unit) {
    override fun invoke(v: View) {
        ViewUtils.onClickThrottled(v) {
            if (activity.editMode) {
                // in edit mode the toolbar button toggles select all / none
                activity.allSelected = !activity.allSelected
                activity.viewModel.items.forEach {
                    it.isChecked = activity.allSelected
                }
                var iconId: Int
                if (activity.allSelected) {
                    (activity.selectedCount) = activity.viewModel.items.size
                    iconId = R.drawable.ic_check_is_select
                } else {
                    activity.selectedCount = 0
                    iconId = R.drawable.ic_check_not_select
                }
                activity.toolbar?.setRightChildIcon(iconId)
                // A full refresh is used because every row's checkbox changed, not a single
                // position.
                activity.adapter.notifyDataSetChanged()
            } else {
                // The !! needs countLiveData to hold a value. A count of 500 still opens the
                // dialog, while 501 shows the limit toast.
                if (activity.viewModel.countLiveData.value!! > 500) {
                    activity.getString(R.string.text_create_selfbuilt_doc).showToast(activity.mContext)
                } else {
                    val fragment = EditDialogFragment()
                    val params = Bundle().apply {
                        putString("title", activity.resources.getString(R.string.text_create_selfbuilt_title))
                        putString("hint", activity.resources.getString(R.string.text_create_selfbuilt_hint))
                        // The empty content string makes the dialog's input start blank.
                        putString("content", "")
                        putString("confirm", activity.resources.getString(R.string.confirm))
                        putString("cancel", activity.resources.getString(R.string.cancel))
                    }
                    fragment.arguments = params
                    fragment.resultCallback = { ok, result ->
                        if (ok) {
                            activity.showLoading()
                            activity.viewModel.createSelfBuiltMusic(result) {
                                // This runs on both outcomes, so the confirm button is clickable
                                // again whether the dialog stays open or closes.
                                fragment.binding.btnRight.isClickable = true
                                var resId: Int
                                // A true flag is the failure path: the dialog stays open with an
                                // error toast. False closes the dialog and reloads the list.
                                if (it) {
                                    activity.dismissLoading()
                                    resId = R.string.text_create_selfbuilt_err
                                } else {
                                    fragment.dismiss()
                                    activity.loadData(true)
                                    resId = R.string.text_create_selfbuilt_success
                                }
                                fragment.getString(resId).showToast(activity.mContext)
                            }
                        }
                    }
                    fragment.show(activity.supportFragmentManager, "createSelfBuilt")
                }

            }
        }
    }
}
