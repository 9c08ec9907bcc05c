/*
 * Turns one page of collect records into SingleBean items appended to the view model's singles,
 * stepping the page back and turning load-more off when nothing usable arrives.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.CollectSingleBean
import com.milara.hires.model.usercenter.SingleBean
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel

class CollectSingleLoadCallback(
    private val viewModel: CollectSingleViewModel,
    private val onResult: (Boolean) -> Unit
) : (List<CollectSingleBean>?, Boolean) -> Unit {
    override fun invoke(records: List<CollectSingleBean>?, param: Boolean) {
        // Null or empty input steps page back by one, turns load-more off and reports true to
        // onResult before returning.
        if (records.isNullOrEmpty()) {
            viewModel.page--
            viewModel.loadMoreAble = false
            onResult(true)
            return
        }
        val list = mutableListOf<SingleBean>()
        records.filterNotNull().forEach {
            list.add(SingleBean(it))
        }
        // If every record was null the list is empty, so page steps back here too.
        if (list.isEmpty()) {
            viewModel.page--
        }
        // A page shorter than 10 items means there is nothing more to load
        viewModel.loadMoreAble = !(list.isEmpty() || list.size < 10)
        viewModel.singles.addAll(list)
        onResult(false)
    }
}
