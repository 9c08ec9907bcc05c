/*
 * Stores a received sign in the shared DeployBean, then always reports true to onResult.
 */
package app.usercenter.async

import com.milara.hires.config.tool.DeployBean

internal class SignSaveCallback(
    private val onResult: (Boolean) -> Unit
) : Function1<String, Unit> {

    override fun invoke(sign: String) {
        DeployBean.sign = sign
        onResult(true)
    }
}
