/*
 * Stores sign and type in shared global fields, then reports 0.
 */
package app.audio.playback

import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean

/**
 * 签名回调：设置DeployBean.sign与账户类型并回调0
 */
class SignAccountTypeCallback(private val type: Int, private val onResult: (Int) -> Unit) : (String) -> Unit {
    override fun invoke(sign: String) {
        DeployBean.sign = sign
        AccountBean.accountType = type
        // Runs last, so onResult sees both fields already updated.
        onResult(0)
    }
}
