/*
 * Opens a ShareSDK one-key share for a named link with an image. The type string chooses the
 * target platform. The title and the text both carry the name, and the title link and the share
 * link both carry the URL. The image is the icon URL or, when the icon is missing, a bundled
 * default bitmap. Success and errors show toasts when a context is available, and cancellation
 * does nothing.
 */
package com.milara.hires

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import cn.sharesdk.whatsapp.WhatsApp
import com.milara.hires.config.tool.ToastTool
import com.mob.MobSDK

object ThreePartyShareUtil {

    fun onShare(context: Context?, type: String?, icon: String?, name: String?, url: String?) {
        val oks = OnekeyShare()
        // A null type leaves the platform unset, while any unrecognised non-null string falls back
        // to QQ.
        if (type != null) {
            when (type) {
                ".WxShare" -> {
                    oks.setPlatform(Wechat.NAME)
                }
                ".WxMomentsShare" -> {
                    oks.setPlatform(WechatMoments.NAME)
                }

                ".WhatsShare" -> {
                    oks.setPlatform(WhatsApp.NAME)
                }
                ".TwitterShare" -> {
                    oks.setPlatform(Twitter.NAME)
                }
                ".FaceShare" -> {
                    oks.setPlatform(Facebook.NAME)
                }
                else -> {
                    oks.setPlatform(QQ.NAME)
                }
            }
        }
        oks.setTitle(name)
        oks.setTitleUrl(url)
        oks.setText(name)
        // A null or empty icon uses the bundled default drawable, decoded through the caller's
        // resources.
        if (icon.isNullOrEmpty()) {
            val bmp: Bitmap = BitmapFactory.decodeResource(context?.resources, R.drawable.ic_audiolist_default)
            oks.setImageData(bmp)
        } else {

            oks.setImageUrl(icon)
        }
        oks.setUrl(url)
        // The same listener shape as login, but nothing here reports the outcome back to the
        // caller.
        oks.setCallback(object : PlatformActionListener {
            override fun onComplete(
                platform: Platform?,
                action: Int,
                data: java.util.HashMap<String, Any>?
            ) {
                // The success toast needs a context; without one, success is silent.
                if (context != null)
                    ToastTool.showToast(context.resources.getString(R.string.text_share_success), context)
            }

            // Cancelling a share gives no feedback at all.
            override fun onCancel(platform: Platform?, action: Int) {

            }

            override fun onError(platform: Platform?, action: Int, data: Throwable?) {
                if (context != null)
                    when {
                        data?.message.isNullOrEmpty() -> {
                            ToastTool.showToast(
                                context.resources.getString(R.string.text_share_err),
                                context
                            )
                        }
                        // The !! operators are reached only after the first branch has excluded
                        // null or empty messages.
                        data!!.message!!.endsWith("NotExistException") -> {
                            ToastTool.showToast(
                                context.resources.getString(R.string.text_threeparty_err),
                                context
                            )
                        }
                        else -> {
                            ToastTool.showToast(
                                context.resources.getString(R.string.text_share_err),
                                context
                            )
                        }
                    }

            }
        })
        // The share is shown with the SDK's own context rather than the context argument, so it
        // still opens when the caller passes null.
        oks.show(MobSDK.getContext())
    }
}
