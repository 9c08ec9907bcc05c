/*
 * On receiving a login sign, reports 0 to onResult before storing the sign in DeployBean and
 * setting AccountBean's type to the given value and its state to true.
 */
package app.usercenter.async

import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean

// !获取到用户登录 sign
class SignAccountCallback(
    private val onResult: (Int) -> Unit,
    private val type: Int
) :
    (String) -> Unit {
    override fun invoke(it: String) {
        onResult.invoke(0)
        DeployBean.sign = it
        AccountBean.apply {
            accountType = type
            accountState = true
        }
    }
}
