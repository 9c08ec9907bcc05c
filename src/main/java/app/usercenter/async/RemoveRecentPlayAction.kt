/*
 * Builds a request body from the source id, album id and source type, posts it through the
 * service's addPlayer call and returns the response unchanged.
 */
package app.usercenter.async

import app.util.createRequestBody
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

class RemoveRecentPlayAction(
        private val viewModel: RecentPlayViewModel,
        private val sourceId:String,
        private val sourceType:Int,
        private val albumId:String,
) {
    suspend fun execute(): BaseResponse<BaseBean> {
        // Keys are id, albumId and sourceType, and sourceType stays an Int in the map.
        val parm = HashMap<String, Any?>()
          parm["id"] = sourceId
          parm["albumId"] = albumId
          parm["sourceType"] = sourceType


        val data = viewModel.repository.service.addPlayer(parm.createRequestBody())
        return data
    }
}
