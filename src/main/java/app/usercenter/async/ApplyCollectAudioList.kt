/*
 * Applies one page of favorited audio results to the collect view model, updating its page counter
 * and load-more flag, then tells onResult whether the page was empty (true) or appended (false).
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.AudioListBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel

// 用收藏的音频数据更新 audioLists
class ApplyCollectAudioList(
    private val model: CollectAudiolistViewModel,
    private val onResult: (Boolean) -> Unit
) :
    (List<CollectBean>?, Boolean) -> Unit {
    override fun invoke(list: List<CollectBean>?, ok: Boolean) {
        if (list.isNullOrEmpty()) {
            // A null or empty page steps page back by one, e.g. 3 becomes 2, and stops further
            // loading.
            model.page = model.page - 1
            model.loadMoreAble = false
            onResult.invoke(true) // has error
        } else {
            val data = mutableListOf<AudioListBean>()
            list.filterNotNull().forEach {
                data.add(AudioListBean(it))
            }
            // Loading stays enabled only for a full page of 10 items; e.g. 7 items set
            // loadMoreAble to false.
            model.loadMoreAble = !(data.isEmpty() || data.size < 10)
            if (data.isEmpty()) model.page = model.page - 1
            model.audioLists.addAll(data)
            onResult.invoke(false)
        }
    }
}
