/*
 * Drives a countdown on a TextView. startTimer disables the view and shows the remaining seconds
 * on each tick; when the timer finishes, it restores the get-code string and re-enables the view.
 * The view is reached through a WeakReference, so ticks do nothing once the view is gone.
 * cancelTimer stops and clears the timer, and onFinish calls it too.
 */
package app.util

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView
import com.milara.hires.config.R
import java.lang.ref.WeakReference

class CodeCountdown(private val view: TextView, private val runTime: Long) {
    private var viewRef: WeakReference<TextView>? = null
    private var timer: CountDownTimer? = null

    @SuppressLint("SetTextI18n")
    fun startTimer() {
        viewRef = WeakReference(view)
        // The timer counts from runTime - 1 ms, so with runTime 60000 the first tick shows 59s
        // (59999 / 1000).
        timer = object : CountDownTimer(runTime - 1, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                viewRef?.get()?.apply {
                    isClickable = false
                    isEnabled = false
                    isSelected = false
                    text = "${millisUntilFinished / 1000}s"
                }
            }
            override fun onFinish() {
                viewRef?.get()?.apply {
                    text = context.getString(R.string.text_get_code)
                    isClickable = true
                    isEnabled = true
                    isSelected = true
                }
                cancelTimer()
            }
        }.start()
    }

    fun cancelTimer() {
        timer?.apply {
            cancel()
            // Inside apply, timer refers to the outer property, so this line clears the reference
            // after cancelling.
            timer  = null
        }
    }

}
