/*
 * Wraps one non-exported BroadcastReceiver that forwards the five NotificationActions broadcasts
 * to the current listener. Call registerReceiver first and unregister later with the same context;
 * the registered flag turns repeated calls of either into no-ops.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.playback2.NotificationActions

class HeadsetReceiver {
    var filter: IntentFilter? = IntentFilter()
    var receiver: BroadcastReceiver? = null
    var listener: HeadsetListener? = null
    var registered = false

    init {
        filter!!.addAction(NotificationActions.successAction)
        filter!!.addAction(NotificationActions.playAction)
        filter!!.addAction(NotificationActions.pauseAction)
        filter!!.addAction(NotificationActions.preAction)
        filter!!.addAction(NotificationActions.nextAction)
    }

    fun registerReceiver(context: Context) {
        if (registered) return
        // The listener is read when each broadcast arrives, so it can be set or swapped after
        // registration; while it is null, intents are dropped.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { listener?.onIntent(intent) }
        }
        ContextCompat.registerReceiver(context, receiver, filter!!, ContextCompat.RECEIVER_NOT_EXPORTED)
        registered = true
    }

    fun unregister(context: Context) {
        if (registered) context.unregisterReceiver(receiver)
        registered = false
    }

    interface HeadsetListener {
        fun onIntent(intent: Intent?)
    }
}
