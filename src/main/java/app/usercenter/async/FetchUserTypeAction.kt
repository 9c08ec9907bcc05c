/*
 * Posts a body holding only the given type, under the key "type", to the service's fetchUserType
 * call and returns its string response as received.
 */
package app.usercenter.async

import app.util.createRequestBody
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.UserCenterViewModel

  class FetchUserTypeAction(private val viewModel: UserCenterViewModel,private val type:Int){
      suspend fun execute():BaseResponse<String>{
          val parm = HashMap<String,Any?>()
          parm["type"] = type

          val data = viewModel.repository.service.fetchUserType(parm.createRequestBody())
          return data
      }

}
