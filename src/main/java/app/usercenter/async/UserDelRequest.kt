/*
 * Sends the code and login type as a request body to one of two service calls, chosen by the login
 * type, and returns that call's response.
 */
package app.usercenter.async

import app.util.createRequestBody
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.UserDelViewModel

/**
 * UserDelViewModel 的注销请求。
 */
suspend fun userDelRequest(
    model: UserDelViewModel,
    loginType: Int?,
    code: String?,
): BaseResponse<String> {
    // Both values may be null and are still put into the map.
    val map = HashMap<String, Any?>()
    map["code"] = code
    map["type"] = loginType
    // 类型 10002、10007 使用另一个接口
    return if (loginType == 10002 || loginType == 10007) {
        model.repository.service.exitHpay(map.createRequestBody())
    } else {
        model.repository.service.logout(map.createRequestBody())
    }
}
