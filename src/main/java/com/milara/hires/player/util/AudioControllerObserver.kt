package com.milara.hires.player.util

import com.milara.hires.player.model.AudioInfoInterface

/**
 * 播放器控制适配器接口
 */
interface AudioControllerObserver {
    /**
     * 初始化声音播放器
     */
    fun onInitNull()

    /**
     * 播放声音
     */
    fun onPlay(audioInfo: AudioInfoInterface)

    /**
     * 暂停播放
     */
    fun onPause()

    /**
     * 恢复播放
     */
    fun onResume()

    /**
     * 停止播放
     */
    fun onStop()

    /**
     * 播放上一曲
     */
    fun onPre()

    /**
     * 播放下一曲
     */
    fun onNext()

    /**
     * 跳转播放进度
     * @param seconds 跳转时间
     */
    fun onSeekTo(seconds: Double)
}
