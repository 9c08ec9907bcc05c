/*
 * Copies premium details from a response into the shared account state and the current home data,
 * then reports false on success and true when the result is null.
 */
package app.audio.playback

import com.milara.hires.common.bean.AccountBean
import com.milara.hires.model.usercenter.PremiumValueBean
import app.state.PlaybackHolder

/** 高级值结果处理 2 */
class PremiumValueHandler2(private val onResult: ((Boolean) -> Unit)?) : (PremiumValueBean?) -> Unit {
    override fun invoke(result: PremiumValueBean?) {
        if (result != null) {
            // 将接口返回的 type 写入当前首页数据和账户
            val type = result.type?.toInt() ?: 0
            PlaybackHolder.currentHome?.type = type.toString()
            // accountState is cleared only when the type is new or changed, for example stored 1
            // and received 2.
            if (AccountBean.premiumState == null || type != AccountBean.premiumState) {
                AccountBean.premiumState = type
                AccountBean.accountState = false
            }

            // 昵称写入账户和当前首页数据
            AccountBean.userNickname = result.nickName
            PlaybackHolder.currentHome?.nickName = result.nickName

            // 到期时间写入当前首页数据和账户
            val closeTime = result.closeTime ?: ""
            PlaybackHolder.currentHome?.expTime = closeTime
            if (AccountBean.premiumTime != closeTime) {
                AccountBean.premiumTime = closeTime
                AccountBean.accountState = false
            }
            onResult?.invoke(false)
        } else {
            onResult?.invoke(true)
        }
    }
}
