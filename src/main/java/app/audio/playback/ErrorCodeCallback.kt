/*
 * Parses the error's string code to an Int for onResult; a non-numeric code throws
 * NumberFormatException instead.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

/**
 * 错误回调：返回错误码
 */
class ErrorCodeCallback(private val onResult: (Int) -> Unit) : (ResponseThrowable) -> Unit {
    override fun invoke(ex: ResponseThrowable) {
        val code = Integer.parseInt(ex.code)
        onResult(code)
    }
}
