/*
 * A no-argument callback that clears the self-built view model's startLoadMore flag each time it
 * runs.
 */
package app.usercenter.async

import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel

class SelfBuiltStopLoadMore(private val viewModel: SelfBuiltViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.startLoadMore = false
    }
}
