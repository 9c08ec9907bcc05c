/*
 * Runs a watchdog that reposts itself every 200 ms. Each pass stops playback if the manager is
 * playing or initializing with no current audio. It restarts the named service if that service is
 * not running and the app is not closed. It also starts or stops FloatService according to
 * background state and the desktop setting. init starts the loop, and onDestroy must be called to
 * end it.
 */
package com.milara.hires.player.util

import android.content.Intent
import android.os.Handler
import com.milara.hires.player.manager.AudioPlayerManager
import com.milara.hires.player.manager.HiresPlayerManager
import com.milara.hires.player.service.FloatService

class MainActUtil {
    private lateinit var mServiceName:String
    /**
     * A Handler built with no Looper argument uses the constructing thread's Looper, so this
     * object must be created on a Looper thread such as the main thread, and every pass runs
     * there.
     */
    private val mCheckServiceHandler: Handler = Handler()
    private val mCheckServiceTime = 200
    private val mCheckServiceRunnable: Runnable = object : Runnable {
        override fun run() {
            if (AudioPlayerManager.getPlayStatus() == AudioPlayerManager.PLAYING
                    || AudioPlayerManager.getPlayStatus() == AudioPlayerManager.PLAYINIT) {
                if (AudioPlayerManager.currentAudioInfo == null) {
                    AudioPlayerManager.onStop()
                }
            }
            //服务未运行时重新启动
            if (!ServiceUtil.isServiceRunning(mServiceName) && !HiresPlayerManager.isAppClose()) {
                HiresPlayerManager.getContext().startService(
                        Intent().setClassName(HiresPlayerManager.getContext(), mServiceName))
                HiresPlayerManager.setPlayServiceForceDestroy(true)
            }
            //后台运行时按设置启动或关闭桌面悬浮服务，前台时关闭
            if(ServiceUtil.isBackgroundRunning(HiresPlayerManager.getContext())){
                if(!ServiceUtil.isServiceRunning(FloatService::class.java.name)){
                    if(HiresPlayerManager.isShowDesktop()){
                        HiresPlayerManager.getContext().startService(
                                Intent(HiresPlayerManager.getContext(), FloatService::class.java))
                    }
                }else{
                    if(!HiresPlayerManager.isShowDesktop()){
                        HiresPlayerManager.getContext().stopService(
                                Intent(HiresPlayerManager.getContext(), FloatService::class.java))
                    }
                }
            }else{
                if(ServiceUtil.isServiceRunning(FloatService::class.java.name)){
                    HiresPlayerManager.getContext().stopService(
                            Intent(HiresPlayerManager.getContext(), FloatService::class.java))
                }
            }

            // Posting again at the end keeps the loop alive; without this line, the check would
            // run only once.
            mCheckServiceHandler.postDelayed(this, mCheckServiceTime.toLong())
        }
    }

    fun init(serviceName:String){
        mServiceName = serviceName
        mCheckServiceHandler.postDelayed(mCheckServiceRunnable, mCheckServiceTime.toLong())
    }

    fun onDestroy(){
        mCheckServiceHandler.removeCallbacks(mCheckServiceRunnable)
    }
}
