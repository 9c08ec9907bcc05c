/*
 * Reads the local playlist through the view model's repository in a block run with Dispatchers.IO.
 * It passes the result, which may be null, to onResult.
 */
package app.usercenter.async

import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.usercenter.viewmodel.MyDeviceViewModel
import app.usercenter.CoroutineHelper
import kotlinx.coroutines.Dispatchers

/**
 * 获取本地歌单
 */
class LoadDeviceRoomsLambda(
    private val viewModel: MyDeviceViewModel,
    private val onResult: ((List<RoomPlayListBean>?) -> Unit)?
){
    suspend operator fun invoke(){
        val list =CoroutineHelper.withContextOn(Dispatchers.IO){
            viewModel.repository.getLocalPlaylist()
        }
        // When onResult is null, the fetched list is simply dropped.
        onResult?.invoke(list)
    }
}
