/*
 * Stores the received sign, which may be null, in DeployBean, sets AccountBean to type 10009 with
 * state true, then reports false to onResult.
 */
package app.usercenter.async

import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean

/**
 * 成功回调：保存签名并更新账号类型与状态。
 */
class SignSetCallback(
    private val onResult: (Boolean) -> Unit,
) : Function1<String?, Unit> {
    override fun invoke(p1: String?) {
        DeployBean.sign = p1
        AccountBean.apply {
            accountType = 10009
            accountState = true
        }
        onResult(false)
    }
}
