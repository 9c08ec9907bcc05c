/*
 * Turns the play-state setting on after a successful operation. True is written to
 * DeployBean.playStateSetting only when it differs, then onResult runs. A false argument does
 * nothing and skips onResult.
 */
package app.usercenter.callback

import com.milara.hires.config.tool.DeployBean
import com.milara.hires.usercenter.view.RecentPlayActivity

internal class RecentPlayStateCallback(
    private val activity: RecentPlayActivity,
    private val onResult: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val defaultIndex = RecentPlayActivity.defaultIndex
            val repository = activity.viewModel.repository
            val playable = true
            if (playable != DeployBean.playStateSetting) {
                DeployBean.playStateSetting = playable
            }
            onResult()
        }
    }
}
