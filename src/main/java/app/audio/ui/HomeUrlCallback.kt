/*
 * Handles the result of a playback URL lookup for the home screen. A null or empty URL shows a
 * failure toast on the main thread. Otherwise the URL is stored on the item and the item is passed
 * to playAudio.
 */
package app.audio.ui

import android.widget.Toast
import com.milara.hires.hires.R
import com.milara.hires.hires.view.HomeActivity
import com.milara.hires.model.home.AudioPlayItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeUrlCallback(
    private val activity: HomeActivity,
    private val audioPlayItemBean: AudioPlayItemBean
) : Function1<String?, Unit> {

    override fun invoke(url: String?) {
        if (url.isNullOrEmpty()) {
            val message = activity.getString(R.string.text_failed_geturl)
            val context = activity.mContext
            if (message.isNotEmpty()) {
                Thread.currentThread().stackTrace
                // show the toast on the main thread
                CoroutineScope(Dispatchers.Main).launch {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, message, 0).show()
                }
            }
        } else {
            audioPlayItemBean.url = url
            activity.playAudio(audioPlayItemBean)
        }
    }
}
