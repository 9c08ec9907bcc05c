/*
 * Stores the sign it receives on DeployBean, sets AccountBean's state to true and its type and
 * name from the constructor, then reports 0 to onResult.
 */
package app.usercenter.async

import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean

class AccountLoginCallback(
    private val type: Int,
    private val user: String,
    private val onResult: (Int) -> Unit
) : (String) -> Unit {
    override fun invoke(sign: String) {
        DeployBean.sign = sign
        AccountBean.accountState = true
        AccountBean.accountType = type
        AccountBean.accountName = user
        onResult(0)
    }
}
