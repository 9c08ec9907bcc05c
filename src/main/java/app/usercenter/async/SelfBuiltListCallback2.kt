/*
 * Replaces the view model's items with the non-null beans of a page, then reports false to
 * onResult; the Boolean argument is ignored.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel

/**
 * SelfBuiltViewModel 的成功回调：刷新列表。
 */
class SelfBuiltListCallback2(
    private val viewModel: SelfBuiltViewModel,
    private val onResult: (Boolean) -> Unit,
) : Function2<MutableList<SelfBuiltBean?>?, Boolean, Unit> {
    override fun invoke(p1: MutableList<SelfBuiltBean?>?, p2: Boolean) {
        val selfBuiltBeans = ArrayList<SelfBuiltBean>()
        if (!p1.isNullOrEmpty()) {
            p1.filterNotNull().forEach { selfBuiltBeans.add(it) }
        }
        // Exactly 10 items, a full page, enables further loading; fewer items, or a null list,
        // disable it.
        viewModel.loadMoreAble = selfBuiltBeans.size == 10
        viewModel.items.clear()
        viewModel.items.addAll(selfBuiltBeans)
        onResult(false)
    }
}
