/*
 * Success callback for premium data: copies type, nickname and close time into AccountBean and the
 * cached home bean, and sets accountState when a stored value changes.
 */
package app.audio.playback

import app.state.PlaybackHolder
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.model.usercenter.PremiumValueBean

internal class PremiumValueHandler(
    private val onResult: ((Boolean) -> Unit)?
) : (PremiumValueBean?) -> Unit {

    override fun invoke(it: PremiumValueBean?) {
        if (it == null) {
            onResult?.invoke(true)
            return
        }

        // A missing type becomes 0, while a non-numeric string makes parseInt throw
        // NumberFormatException.
        val type = it.type?.let(Integer::parseInt) ?: 0
        PlaybackHolder.currentHome?.type = type.toString()
        val premiumState = AccountBean.premiumState
        if (premiumState == null || premiumState != type) {
            AccountBean.premiumState = type
            AccountBean.accountState = true
        }
        val nickName = it.nickName
        AccountBean.userNickname = nickName
        PlaybackHolder.currentHome?.nickName = nickName
        val closeTime = it.closeTime ?: ""
        PlaybackHolder.currentHome?.expTime = closeTime
        // A null closeTime falls back to an empty string, and accountState is set only when the
        // stored time differs.
        if (AccountBean.premiumTime != closeTime) {
            AccountBean.premiumTime = closeTime
            AccountBean.accountState = true
        }
        onResult?.invoke(false)
    }
}
