/*
 * Runs a third-party login through ShareSDK. It picks a platform from the type string, clears any
 * stored account and asks the platform for the user's profile. The outcome arrives later in the
 * listener. There, onResult receives openid, nickname and unionid, while empty data, cancellation
 * or an error calls onErr instead. Errors also show a toast when a context is available.
 */
package com.milara.hires

import android.content.Context
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.google.GooglePlus
import cn.sharesdk.wechat.friends.Wechat
import com.milara.hires.config.tool.ToastTool
import com.mob.MobSDK

object ThreePartyLoginUtil {

    fun onLogin(
        context: Context?,
        type: String?,
        onResult: (String, String, String) -> Unit,
        onErr: () -> Unit
    ) {

        // Consent is recorded as granted before any platform is touched.
        MobSDK.submitPolicyGrantResult(true, null)
        // Any type other than ".WxLogin" or ".FaceLogin", including null, selects Google.
        val platform: Platform = when (type) {
            ".WxLogin" -> {

                ShareSDK.getPlatform(Wechat.NAME)
            }
            ".FaceLogin" -> {

                ShareSDK.getPlatform(Facebook.NAME)
            }
            else -> {

                ShareSDK.getPlatform(GooglePlus.NAME)
            }
        }
        // Removing the stored account forces a fresh authorization on every login instead of
        // reusing an earlier one.
        platform.removeAccount(true)
        platform.SSOSetting(false)
        // The listener must be set before showUser below, because that call starts the request
        // whose result it receives.
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
                if (data == null || data.isEmpty())
                    onErr()
                else {

                    // A missing key yields the string "null", since toString on a null value
                    // doesn't throw.
                    onResult(
                        data["openid"].toString(),
                        data["nickname"].toString(),
                        data["unionid"].toString()
                    )
                }
            }

            override fun onCancel(platform: Platform?, action: Int) {
                onErr()
            }

            override fun onError(platform: Platform?, action: Int, data: Throwable?) {

                // The toast is skipped when context is null, but onErr below is called regardless.
                if (context != null)
                    when {
                        data?.message.isNullOrEmpty() -> {

                            ToastTool.showToast(
                                context.getString(R.string.text_login_err_three),
                                context
                            )
                        }
                        // The !! operators are safe to reach here because the previous branch
                        // already took every null or empty message.
                        data!!.message!!.endsWith("NotExistException") -> {

                            ToastTool.showToast(
                                context.getString(R.string.text_threeparty_err),
                                context
                            )
                        }
                        else -> {

                            ToastTool.showToast(
                                context.getString(R.string.text_login_err_three),
                                context
                            )
                        }
                    }
                onErr()
            }
        }
        // Starts the asynchronous profile fetch; its result comes back only through the listener
        // above.
        platform.showUser(null)
    }
}
