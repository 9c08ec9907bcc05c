/*
 * Sends true to the optional listener on every request error; nothing from the error is used.
 */
package app.audio.playback

import com.milara.hires.network.ResponseThrowable

/** 错误回调（true） */
class ResponseErrorTrueCallback(private val onResult: ((Boolean) -> Unit)?) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
