/*
 * Calls the repository's login with the given type, user and text, passing null for its last two
 * arguments.
 */
package app.usercenter.async

import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.PasswordForgetViewModel

suspend fun PasswordForgetCoroutine(viewModel: PasswordForgetViewModel, type: Int, user: String, text: String): BaseResponse<String> =
    viewModel.repository.login(type, user, text, null, null)
