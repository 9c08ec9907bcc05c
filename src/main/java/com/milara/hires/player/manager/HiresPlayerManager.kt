/*
 * Singleton that gives the player module app-level facts by passing each call to a callback set
 * through init. init must run before any delegating method, because reading the unset lateinit
 * callback throws UninitializedPropertyAccessException. isShowDesktop ignores the callback and
 * always returns false.
 */
package com.milara.hires.player.manager

import android.content.Context

object HiresPlayerManager {

    interface HiresPlayerInitCallback {

        // 获取上下文
        fun getContext(): Context

        // 当前app是否已经关闭
        fun isAppClose(): Boolean

        // 播放服务是否强制销毁
        fun isPlayServiceForceDestroy(): Boolean

        // 设置播放服务是否强制销毁
        fun setPlayServiceForceDestroy(isDestroy: Boolean)

        // 主页面 activity
        fun getMainActClass(): Class<*>

    }

    /**
     * Each init call replaces this, so the last callback passed wins.
     */
    private lateinit var callback: HiresPlayerInitCallback

    fun init(initCallback: HiresPlayerInitCallback) {
        this.callback = initCallback
    }

    fun isShowDesktop(): Boolean {
        return false
    }

    // 获取上下文
    fun getContext(): Context {
        return callback.getContext()
    }

    // 播放服务是否强制销毁
    fun isPlayServiceForceDestroy(): Boolean {
        return callback.isPlayServiceForceDestroy()
    }

    // 设置播放服务是否强制销毁
    fun setPlayServiceForceDestroy(isDestroy: Boolean) {
        callback.setPlayServiceForceDestroy(isDestroy)
    }

    // 主页面 activity
    fun getMainActClass(): Class<*> {
        return callback.getMainActClass()
    }

    fun isAppClose(): Boolean {
        return callback.isAppClose()
    }

}
