/*
 * Passes the login type and code straight to the repository's requestCode call and returns its
 * response unchanged.
 */
package app.usercenter.async

import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.LoginViewModel

/**
 * LoginViewModel 的异步请求。
 */
suspend fun loginRequest(
    model: LoginViewModel,
    loginType: Int,
    code: String,
): BaseResponse<Any> {
    return model.repository.requestCode(loginType, code)
}
