/*
 * Converts any request error into true for the optional listener; the error is not inspected.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

/** 失败回调 */
class ThrowableFailureCallback(private val onResult: ((Boolean) -> Unit)?) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
