/*
 * Replaces the view model's singles with the non-null items of a fetched list, each wrapped in a
 * SingleBean, and sets load-more from their count.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.CollectSingleBean
import com.milara.hires.model.usercenter.SingleBean
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel

class CollectSingleResultCallback(
    private val viewModel: CollectSingleViewModel,
    private val onResult: (hasError: Boolean) -> Unit
) : (List<CollectSingleBean>?, Boolean) -> Unit {
    override fun invoke(list: List<CollectSingleBean>?, isError: Boolean) {
        val temp = arrayListOf<SingleBean>()
        // Null, empty or error results leave temp empty, which clears singles and disables
        // load-more.
        if (!list.isNullOrEmpty()) {
            list.filterNotNull().forEach {
                temp.add(SingleBean(it))
            }
        }

        // only a full page of 10 may have more to load
        viewModel.loadMoreAble = temp.size == 10

        viewModel.singles.clear()
        viewModel.singles.addAll(temp)

        // Reports success even when isError is true.
        onResult(false)
    }
}
