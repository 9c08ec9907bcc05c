/*
 * Replaces the view model's audio list with the non-null beans of a page, each wrapped as an
 * AudioListBean, then reports false to onResult; the Boolean argument is ignored.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.AudioListBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel

/**
 * CollectAudiolistViewModel 的成功回调：刷新音频列表。
 */
class CollectAudioListCallback(
    private val viewModel: CollectAudiolistViewModel,
    private val onResult: (Boolean) -> Unit,
) : Function2<MutableList<CollectBean?>?, Boolean, Unit> {
    override fun invoke(p1: MutableList<CollectBean?>?, p2: Boolean) {
        val audioListBeans = ArrayList<AudioListBean>()
        if (!p1.isNullOrEmpty()) {
            p1.filterNotNull().forEach { audioListBeans.add(AudioListBean(it)) }
        }
        // Exactly 10 items, a full page, allows loading more; 7 items or a null list set it to
        // false.
        viewModel.loadMoreAble = audioListBeans.size == 10
        viewModel.audioLists.clear()
        viewModel.audioLists.addAll(audioListBeans)
        onResult(false)
    }
}
