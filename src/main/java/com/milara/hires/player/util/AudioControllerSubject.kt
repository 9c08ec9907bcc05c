/*
 * Keeps one process-wide list of AudioControllerObserver objects and forwards each control call to
 * every attached observer, in the order they were attached; with none attached, a call does
 * nothing.
 */
package com.milara.hires.player.util

import com.milara.hires.player.model.AudioInfoInterface

/**
 * 播放器控制类
 */
object AudioControllerSubject {
    /**
     * 适配器接口保存列表
     */
    private var observers: ArrayList<AudioControllerObserver> = ArrayList()

    /**
     * 添加适配器接口对象
     * @param ob 接口对象
     */
    fun attach(ob: AudioControllerObserver) {
        // Duplicates are not checked, so attaching the same observer twice makes it receive every
        // call twice.
        observers.add(ob)
    }

    /**
     * 移除适配器接口对象
     * @param ob 接口对象
     */
    fun remove(ob: AudioControllerObserver) {
        // Removes only the first entry equal to ob; an observer that was never attached is
        // ignored.
        observers.remove(ob)
    }

    /**
     * 初始化声音播放器
     */
    fun onInitNull() {
        // The loop calls observers one after another, so an exception thrown by one observer ends
        // the loop before later observers are called.
        for (`object` in observers) {
            `object`.onInitNull()
        }
    }

    /**
     * 播放声音
     */
    fun onPlay(audioInfo: AudioInfoInterface) {
        for (`object` in observers) {
            `object`.onPlay(audioInfo)
        }
    }

    /**
     * 暂停播放
     */
    fun onPause() {
        for (`object` in observers) {
            `object`.onPause()
        }
    }

    /**
     * 恢复播放
     */
    fun onResume() {
        for (`object` in observers) {
            `object`.onResume()
        }
    }

    /**
     * 停止播放
     */
    fun onStop() {
        for (`object` in observers) {
            `object`.onStop()
        }
    }

    /**
     * 播放上一曲
     */
    fun onPre() {
        for (`object` in observers) {
            `object`.onPre()
        }
    }

    /**
     * 播放下一曲
     */
    fun onNext() {
        for (`object` in observers) {
            `object`.onNext()
        }
    }

    /**
     * 跳转播放进度
     * @param seconds 跳转时间
     */
    fun onSeekTo(seconds: Double) {
        // seconds is passed on unchanged; each observer decides its range and handling.
        for (`object` in observers) {
            `object`.onSeekTo(seconds)
        }
    }
}
