/*
 * Turns a premium-value result into local account state: null reports an error, while any other
 * result copies premium state, nickname and close time into AccountBean and reports success.
 */
package app.usercenter.async

import com.milara.hires.common.bean.AccountBean
import com.milara.hires.model.usercenter.PremiumValueBean

class PremiumValueResultHandler(
    private val onResult: ((isError: Boolean) -> Unit)?
) : (PremiumValueBean?) -> Unit {

    override fun invoke(result: PremiumValueBean?) {
        if (result == null) {
            onResult?.invoke(true)
        } else {
            // A missing type counts as state 0.
            val stateResult = result.type?.toInt() ?: 0
            //保存本地状态
            if (AccountBean.premiumState != stateResult) {
                AccountBean.premiumState = stateResult
                AccountBean.accountState = true
            }
            // The nickname is written every time and never raises accountState.
            AccountBean.userNickname = result.nickName
            // A null close time is replaced before the comparison, so premiumTime is never set to
            // null.
            val closeTimeResult = result.closeTime ?: ""
            if (AccountBean.premiumTime != closeTimeResult) {
                AccountBean.premiumTime = closeTimeResult
                AccountBean.accountState = true
            }

            onResult?.invoke(false)
        }
    }
}
