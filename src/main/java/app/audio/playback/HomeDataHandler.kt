/*
 * Success callback for the home request: stores the result in PlaybackHolder with position 1,
 * applies it to the view model only when its data list is non-empty, and notifies onResult with
 * error flag false.
 */
package app.audio.playback

import app.state.PlaybackHolder
import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.model.home.HomeBean

internal class HomeDataHandler(
    private val viewModel: HomeViewModel,
    private val onResult: ((HomeBean?, Boolean) -> Unit)?
) : (HomeBean?) -> Unit {

    override fun invoke(homeBean: HomeBean?) {
        PlaybackHolder.currentPosition = 1
        PlaybackHolder.currentHome = homeBean
        if (homeBean != null && !homeBean.data.isNullOrEmpty()) {
            viewModel.applyHomeData(homeBean)
        }
        onResult?.invoke(homeBean, false)
    }
}
