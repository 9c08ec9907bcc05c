package app.usercenter.async

import app.common.feature.usercenter.CoroutineHelper
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

class RecentPlayLoader(
    private val viewModel: RecentPlayViewModel,
    private val onResult: ((result: List<RoomPlayListBean>?) -> Unit)?
) {
    suspend fun load() {
        // The local playlist is read via CoroutineHelper.withDispatcher; onResult gets whatever it
        // returns, null included.
        val playList = CoroutineHelper.withDispatcher(j.a.m0.c) {
            viewModel.repository.getLocalPlaylist()
        }
        onResult?.invoke(playList)
    }
}
