/*
 * Watches telephony call-state changes through TelephonyManager; register and unregister pass the
 * same CallStateListener with LISTEN_CALL_STATE or LISTEN_NONE. On ringing or off-hook, every
 * PlaybackHub listener is paused, but only while mode is 0; the idle state is ignored, so nothing
 * here resumes playback after a call.
 */
package app.receiver

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import app.playback.mode
import app.playback2.PlaybackHub

class PhoneCallMonitor {

    /**
     * Kept as a field so unregister stops the same instance that register started.
     */
    var listener: CallStateListener? = CallStateListener()

    fun register(context: Context) = telephony(context).listen(listener, PhoneStateListener.LISTEN_CALL_STATE)

    fun unregister(context: Context) = telephony(context).listen(listener, PhoneStateListener.LISTEN_NONE)

    private fun telephony(context: Context) = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    class CallStateListener: PhoneStateListener() {

        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            when (state){
                TelephonyManager.CALL_STATE_RINGING -> {
                    if(mode == 0){
                        PlaybackHub.listeners.forEach {
                            it.onPause()
                        }
                    }
                }
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                    if(mode == 0){
                        PlaybackHub.listeners.forEach {
                            it.onPause()
                        }
                    }
                }
            }
        }
    }
}
