package com.milara.hires

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.db.playlist.CallbackHub
import com.milara.hires.common.util.ThreePartyParm

/** Takes the explicit <pkg>.LoginAction / <pkg>.ShareAction broadcasts and starts the third-party log-in or share. */
class ThreePartyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val type = intent.getStringExtra("Type")
        when (intent.action) {
            context.packageName + ThreePartyParm.LOGIN_ACTION -> ThreePartyLoginUtil.onLogin(context, type, { openid, nickname, unionid ->
                CallbackHub.callbacks.toList().forEach { it.onCredentialsReady(openid, nickname, unionid) }
            }, {
                CallbackHub.callbacks.toList().forEach { it.onDismiss() }
            })
            context.packageName + ThreePartyParm.SHARE_ACTION -> ThreePartyShareUtil.onShare(context, type,
                intent.getStringExtra("Icon"), intent.getStringExtra("Name"), intent.getStringExtra("Url"))
        }
    }
}
