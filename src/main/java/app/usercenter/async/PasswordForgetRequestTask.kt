/*
 * Requests a code through the view model's repository for the given type and data and returns the
 * response as is.
 */
package app.usercenter.async

import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.PasswordForgetViewModel

suspend fun passwordForgetRequest(
    model: PasswordForgetViewModel,
    type: Int,
    data: String
): BaseResponse<Any> {
    return model.repository.requestCode(type, data)
}
