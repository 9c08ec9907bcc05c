/*
 * Drives the advert countdown: each one-second tick shows the seconds left on the seek arc, and
 * finishing advances the activity.
 */
package app.audio.ui

import android.os.CountDownTimer
import com.milara.hires.hires.view.AdvertActivity

internal class AdvertCountdownTimer(private val activity: AdvertActivity, totalMs: Long) : CountDownTimer(totalMs, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the value, so 4500 ms left shows 4.
        activity.bindingView.seekArc.progress = (millisUntilFinished / 1000).toInt()
    }

    override fun onFinish() {
        activity.advance()
    }
}
