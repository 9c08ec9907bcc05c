/*
 * Maps any request error to true for the optional listener; the error details are discarded.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

/** 网络错误回调 */
class NetworkErrorCallback(private val onResult: ((Boolean) -> Unit)?) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
