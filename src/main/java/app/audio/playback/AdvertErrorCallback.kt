/*
 * Turns any request error into a null advert for the optional listener; the error itself is
 * ignored.
 */
package app.audio.playback

import com.milara.hires.model.home.AdvertBean
import com.milara.hires.network.ResponseThrowable

/** 广告错误回调 */
class AdvertErrorCallback(private val onResult: ((AdvertBean?) -> Unit)?) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult?.invoke(null)
    }
}
