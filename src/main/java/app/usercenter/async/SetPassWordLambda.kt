/*
 * Sends a password change through the repository's service and returns the server's BaseResponse
 * unchanged.
 */
package app.usercenter.async

import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.SetPassWordViewModel
import com.milara.hires.config.tool.md5
import app.util.createRequestBody

/**
 * 修改密码
 */
class SetPassWordLambda(
    private val viewModel: SetPassWordViewModel,
    private val text: String
){
    suspend operator fun invoke(): BaseResponse<String>{
        return viewModel.repository.service.setPassword(
            (
                HashMap<String,String>().apply {
                    // The text is md5-hashed twice, and only that digest goes under the password
                    // key of the request body.
                    put("password", text.md5().md5())
                }
            ).createRequestBody()
        )
    }
}
