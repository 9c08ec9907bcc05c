/*
 * Reports true to the optional listener for any request error, without reading the error.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

/** 错误回调 */
class ResponseErrorCallback(private val onResult: ((Boolean) -> Unit)?) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
