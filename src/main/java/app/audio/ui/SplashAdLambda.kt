/*
 * Decides where the splash screen goes once advert data arrives. An advert with an image opens the
 * advert activity and closes the splash. Otherwise it goes home, either at once or after a delay
 * held in the view model's job.
 */
package app.audio.ui

import android.content.Intent
import app.audio.playback.delayedCallback
import com.milara.hires.hires.view.AdvertActivity
import com.milara.hires.hires.view.SplashActivity
import com.milara.hires.model.home.AdvertBean

internal class SplashAdLambda(private val activity: SplashActivity) : (AdvertBean?) -> Unit {
    override operator fun invoke(ad: AdvertBean?) {
        if (ad != null && !ad.adImg.isNullOrEmpty()) {
            activity.isInAdvert = true
            val intent = Intent(activity.mContext, AdvertActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("time", 5)
            intent.putExtra("imgUrl", arrayListOf(ad.adImg))
            // An empty list is passed when there is no link, so the "Url" extra is never null.
            intent.putExtra("Url", if (ad.adUrl.isNullOrEmpty()) ArrayList() else arrayListOf(ad.adUrl))
            activity.startActivity(intent)
            activity.finish()
        } else {
            val currentTime = System.currentTimeMillis()
            val lastTime = activity.lastTime
            var delay = when {
                activity.isInAdvert -> 0L
                lastTime == null -> 3000L
                // Worked delays: lastTime 2500 ms ago gives 2000, 800 ms ago gives 1000, and more
                // than 3000 ms ago gives 0; no lastTime waits 3000, and coming from an advert goes
                // at once.
                currentTime - lastTime <= 3000L -> if (currentTime - lastTime > 1000L) 2000L else 1000L
                else -> 0L
            }
            val viewModel = activity.viewModel
            val toHome = SplashToHomeLambda(activity)
            if (delay <= 0L) {
                // Any pending delayed job is cancelled first so that home is not opened twice.
                viewModel.job?.cancel()
                toHome.invoke()
                return
            }
            viewModel.job?.cancel()
            viewModel.job = viewModel.launchUI { delayedCallback(delay, toHome) }
        }
    }
}
