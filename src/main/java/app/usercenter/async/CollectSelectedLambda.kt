/*
 * Gathers the roomPlayListBean of each selected entry inside a block run with Dispatchers.IO. It
 * hands them to the view model's repository and then calls onResult.
 */
package app.usercenter.async

import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.usercenter.CollectSingleBean
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel
import app.usercenter.CoroutineHelper
import kotlinx.coroutines.Dispatchers

/**
 * 在后台调度器中将所选条目转为歌单交给仓库处理，完成后回调
 */
class CollectSelectedLambda(
    private val selectList: ArrayList<CollectSingleBean>,
    private val viewModel: CollectSingleViewModel,
    private val onResult: (() -> Unit)?
){
    suspend operator fun invoke(){
        CoroutineHelper.withContextOn(Dispatchers.IO){
            val list = ArrayList<RoomPlayListBean>()
            selectList.forEach { collectSingleBean ->
                list.add(collectSingleBean.roomPlayListBean)
            }
            // An empty selection skips savePlaylist, yet the callback below is still invoked.
            if (list.isNotEmpty()){
                viewModel.repository.savePlaylist(list, true)
            }
        }
        // Runs only after withContextOn returns, so the save call has been made by then.
        onResult?.invoke()
    }
}
