package app.receiver

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import app.playback2.NotificationActions

class HeadsetReceiver {
    var filter: IntentFilter? = IntentFilter()
    var receiver: BroadcastReceiver? = null
    var listener: HeadsetListener? = null
    var registered = false

    /**
     * The filter is filled once, at construction, with the notification control actions. Receiver
     * and listener start null.
     */
    init {
        filter!!.addAction(NotificationActions.successAction)
        filter!!.addAction(NotificationActions.playAction)
        filter!!.addAction(NotificationActions.pauseAction)
        filter!!.addAction(NotificationActions.preAction)
        filter!!.addAction(NotificationActions.nextAction)
    }

    interface HeadsetListener {
        fun onIntent(intent: Intent?)
    }
}
