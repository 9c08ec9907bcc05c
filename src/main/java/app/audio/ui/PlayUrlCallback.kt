/*
 * Receives the resolved play url: null or empty shows the failed-url toast; otherwise the url is
 * stored in the item bean and playback is toggled.
 */
package app.audio.ui

import app.util.showToast
import com.milara.hires.hires.R
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.model.home.AudioPlayItemBean

/**
 * 获取播放 url 地址后进行播放
 */
class PlayUrlCallback(private val activity: AudioPlayActivity, private val audioPlayItemBean: AudioPlayItemBean) :
        (String?) -> Unit {
    override fun invoke(url: String?) {
        if (url.isNullOrEmpty()) {
            // 不能得到正确的播放地址，提示错误
            activity.mContext.getString(R.string.text_failed_geturl).showToast(activity.mContext)
        } else {
            // The url is written into the bean before togglePlay, so togglePlay receives the bean
            // with its url already set.
            audioPlayItemBean.url = url
            activity.togglePlay(audioPlayItemBean)
        }
    }
}
