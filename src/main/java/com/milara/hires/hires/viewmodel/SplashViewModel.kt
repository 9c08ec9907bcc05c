/*
 * Drives the splash screen. It reads and writes the first-start flag in DeployBean, requests a
 * visitor sign, loads an advert, and loads home data before leaving. jadvert stores the advert in
 * a private field that getHomeData's final block reads. jadvert must therefore finish first for
 * the advert to show; otherwise the home screen opens directly.
 */
package com.milara.hires.hires.viewmodel

import android.content.Intent
import app.audio.playback.HomeBeanStore
import app.audio.playback.PlayStateResetter
import app.audio.playback.SignAccountTypeCallback
import app.audio.playback.SplashAdvertCoroutine
import app.audio.playback.SplashHomeFetcher
import app.audio.playback.fetchSplashConfig
import app.playlist.data.PlaylistRepository
import app.util.AppManager
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.model.home.AdvertBean
import com.milara.hires.network.base.BaseViewModel
import kotlinx.coroutines.Job

class SplashViewModel(val repository: PlaylistRepository) : BaseViewModel() {
    var job: Job? = null

    // The first-start flag and the deploy settings live in DeployBean.
    val deployRepositiory get() = this
    /**
     * Set only by jadvert; null means there is no advert to show.
     */
    private var advert: AdvertBean? = null

    fun firstStart(): Boolean? = DeployBean.firstStart

    fun saveFirstStart(firstStart: Boolean) {
        DeployBean.firstStart = firstStart
    }

    fun getDeployBean(): DeployBean = DeployBean

    // A visitor sign (type 10009) is requested; isInternational is not sent.
    fun getRequestSign(isInternational: Boolean, onResult: (Int) -> Unit) {
        // A failed request reports 1 to the callback.
        launchOnlyResult({ fetchSplashConfig(this@SplashViewModel, 10009) },
            SignAccountTypeCallback(10009, onResult), { onResult(1) })
    }

    fun jadvert(onDone: () -> Unit) {
        launchOnlyResult({ SplashAdvertCoroutine(this@SplashViewModel) }, { advert = it }, {}, onDone)
    }

    // Home data is cached for HomeActivity; then the advert (which opens home when it ends) or home is shown.
    fun getHomeData(onDone: () -> Unit) {
        launchOnlyResult({ SplashHomeFetcher(this@SplashViewModel).fetch() }, HomeBeanStore, PlayStateResetter) {
            val ad = advert
            // An advert is shown only when it has a non-empty image URL.
            if (ad != null && !ad.adImg.isNullOrEmpty()) {
                val context = AppManager.application!!
                context.startActivity(Intent().setClassName(context, "com.milara.hires.hires.view.AdvertActivity").apply {
                    // The activity is started from the application context, which needs the
                    // new-task flag.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("time", 5)
                    putExtra("imgUrl", arrayListOf(ad.adImg))
                    // An empty list is sent when the advert has no link.
                    putExtra("Url", if (ad.adUrl.isNullOrEmpty()) ArrayList() else arrayListOf(ad.adUrl))
                })
            } else {
                ARouter.getInstance().build("/hires/Home").navigation()
            }
            onDone()
        }
    }
}
