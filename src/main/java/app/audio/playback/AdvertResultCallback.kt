/*
 * Forwards the advert result, null included, unchanged to the optional listener, and does nothing
 * without one.
 */
package app.audio.playback

import com.milara.hires.model.home.AdvertBean

/** 广告结果回调 */
class AdvertResultCallback(private val onResult: ((AdvertBean?) -> Unit)?) : (AdvertBean?) -> Unit {
    override fun invoke(result: AdvertBean?) {
        onResult?.invoke(result)
    }
}
