/*
 * Gathers the tracks of the chosen self-built lists and submits them through SelfBuiltAddSelected
 * on the view model, then toasts success. Each non-null composers entry is tagged with its list's
 * id, album type 4 and the list's imgUrl200 as cover500 before it is collected. A null input, an
 * empty input, or lists with no usable entries all show the same error toast. isChecked is not
 * read.
 */
package app.usercenter.callback

import app.usercenter.async.SelfBuiltAddSelected
import app.util.showToast
import com.milara.hires.model.usercenter.SingleItemBean
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.SelfBuiltActivity

class SelfBuiltListCallback(val activity: SelfBuiltActivity) : Function2<Boolean, List<SingleListBean?>?, Unit> {

    override fun invoke(isChecked: Boolean, singleList: List<SingleListBean?>?) {
        singleList?.let { list ->
            if (list.isNotEmpty()) {
                val itemList = arrayListOf<SingleItemBean>()
                list.forEach { singleListBean ->
                    singleListBean?.let { bean ->
                        bean.composers?.forEach {
                            it?.let { singleItemBean ->
                                singleItemBean.albumId = bean.listingId.toString()
                                singleItemBean.albumType = 4
                                singleItemBean.cover500 = bean.imgUrl200
                                itemList.add(singleItemBean)
                            }
                        }
                    }
                }
                // Lists whose composers are null or hold only nulls leave itemList empty, which
                // leads to the error toast here.
                if (itemList.isEmpty()) {
                    activity.mContext.getString(R.string.text_err_get_singleitemlist).showToast(activity.mContext)
                } else {
                    val model = activity.viewModel
                    // The trailing () invokes the SelfBuiltAddSelected object inside the launched
                    // block.
                    model.launchUI { SelfBuiltAddSelected(itemList, model) {
                        activity.mContext.getString(R.string.text_add_success).showToast(activity.mContext)
                    }() }
                }
            } else {
                activity.mContext.getString(R.string.text_err_get_singleitemlist).showToast(activity.mContext)
            }
        } ?: run {
            activity.mContext.getString(R.string.text_err_get_singleitemlist).showToast(activity.mContext)
        }
    }

}
