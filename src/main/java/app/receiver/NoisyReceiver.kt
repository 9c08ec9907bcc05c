/*
 * Follows the same register and unregister pattern as HeadsetReceiver, but is exported, so
 * broadcasts from the system and other apps reach it: four SystemActions, the audio-becoming-noisy
 * broadcast and incoming SMS broadcasts all go to listener.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.core.content.ContextCompat
import app.playback2.SystemActions

class NoisyReceiver {


    var filter: IntentFilter? = IntentFilter()
    var receiver: BroadcastReceiver? = null
    var listener: NoisyListener? = null
    var registered = false

    init {
        filter!!.addAction(SystemActions.successAction)
        filter!!.addAction(SystemActions.toastAction)
        filter!!.addAction(SystemActions.openWireAction)
        filter!!.addAction(SystemActions.closeWireAction)
        filter!!.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)//拔出耳机
        filter!!.addAction("android.provider.Telephony.SMS_RECEIVED")
    }

    /**
     * Returns early when already registered, so a second call keeps the first receiver instead of
     * registering another.
     */
    fun registerReceiver(context: Context) {
        if (registered) return
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { listener?.onIntent(intent) }
        }
        ContextCompat.registerReceiver(context, receiver, filter!!, ContextCompat.RECEIVER_EXPORTED)
        registered = true
    }

    /**
     * Clears registered even when nothing was registered, so calling it twice does not throw.
     */
    fun unregister(context: Context) {
        if (registered) context.unregisterReceiver(receiver)
        registered = false
    }

    interface NoisyListener {
        fun onIntent(intent: Intent?)
    }
}
