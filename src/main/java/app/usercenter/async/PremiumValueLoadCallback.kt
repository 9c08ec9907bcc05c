/*
 * Publishes a loaded premium value bean to the view model and reports false, or reports true when
 * the bean is null.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.PremiumValueBean
import com.milara.hires.usercenter.viewmodel.PremiumViewModel

class PremiumValueLoadCallback(
    private val viewModel: PremiumViewModel,
    private val onResult: ((Boolean) -> Unit)?
) : (PremiumValueBean?) -> Unit {
    override fun invoke(bean: PremiumValueBean?) {
        if (bean != null) {
            viewModel.valueLiveData.value = bean
            // The member list is cleared even when appMembers is null, leaving it empty.
            viewModel.memberList.clear()
            bean.appMembers?.let { viewModel.memberList.addAll(it) }
            onResult?.invoke(false)
        } else {
            onResult?.invoke(true)
        }
    }
}
