/*
 * Replaces the view model's items with the non-null beans of a received list and reports false to
 * the listener, leaving the Boolean argument unused.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel

class SelectAudioListCallback(
    private val viewModel: USelectAudioListViewModel,
    private val onResult: (Boolean) -> Unit
) : Function2<List<SelfBuiltBean?>?, Boolean, Unit> {
    override fun invoke(p1: List<SelfBuiltBean?>?, p2: Boolean) {
        val new = ArrayList<SelfBuiltBean>()
        if (p1 != null && p1.isNotEmpty()) {
            p1.filterNotNull().forEach {
                new.add(it)
            }
        }
        // Load-more stays on only for exactly ten beans, so seven beans, or a null list, turn it
        // off.
        viewModel.loadMoreAble = new.size == 10
        viewModel.items.clear()
        viewModel.items.addAll(new)
        onResult(false)
    }
}
