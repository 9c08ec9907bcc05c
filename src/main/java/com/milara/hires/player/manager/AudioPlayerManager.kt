/*
 * Singleton that tracks playback status and the current track, and forwards play, pause, resume,
 * stop, skip and seek commands to AudioControllerSubject. onPlay stores the track, sets PLAYINIT
 * and then forwards, so status listeners hear about the new track before the controller acts.
 * setPlayStatus resets a track's progress the first time its id is seen, and notifies AudioSubject
 * only when the status really changes. Pause and stop also clear the play-time window.
 */
package com.milara.hires.player.manager

import com.milara.hires.player.model.AudioInfoInterface
import com.milara.hires.player.util.AudioControllerSubject
import com.milara.hires.player.util.AudioSubject

/**
 * 播放控制管理类
 */
object AudioPlayerManager {

    val PLAYING = 0
    val PAUSE = 1
    val STOP = 2
    val PLAYINIT = 4

    // 播放状态
    private var playStatus = 0
    // 播放时长 start==>开始时长，end==>结束时长
    var playTimeStart: Long? = null
        private set
    var playTime: Long? = null
        private set
    private var playIndexID: String? = null

    var currentAudioInfo: AudioInfoInterface? = null
    var playModel = 0

    fun getPlayStatus() = playStatus

    /**
     * True whenever a start time is set; onPause and onStop clear it.
     */
    fun getPlayTimeStarus() = playTimeStart != null

    fun setPlayTime(start: Long?, end: Long?) {
        playTimeStart = start
        playTime = end
    }

    fun setPlayStatus(status: Int) {
        // playIndexID records the last track whose progress was reset. Example: after onPlay of id
        // "a", the first call zeroes its progress; a later PAUSE for "a" leaves it, while STOP
        // nulls the marker so the next call resets again.
        if (currentAudioInfo != null && currentAudioInfo!!.getId() != playIndexID) {
            playIndexID = currentAudioInfo!!.getId()
            currentAudioInfo!!.setProgress(0)
        }
        if (status == STOP) {
            playIndexID = null
        }
        // Repeated calls with the same status, such as two PAUSE calls, notify AudioSubject only
        // once.
        if (playStatus != status) {
            playStatus = status
            AudioSubject.setStatus(status)
        }
    }

    fun clearCurrentAudioInfo() {
        playIndexID = "-1"
        currentAudioInfo = null
    }

    // 播放
    fun onPlay(audioInfo: AudioInfoInterface) {
        this.currentAudioInfo = audioInfo
        setPlayStatus(PLAYINIT)
        AudioControllerSubject.onPlay(audioInfo)
    }

    // 暂停
    fun onPause() {
        setPlayTime(null, null)
        AudioControllerSubject.onPause()
    }

    // 恢复播放
    fun onResume() {
        AudioControllerSubject.onResume()
    }

    // 停止播放
    fun onStop() {
        setPlayTime(null, null)
        AudioControllerSubject.onStop()
    }

    // 上一首
    fun onPre() {
        AudioControllerSubject.onPre()
    }

    // 下一首
    fun onNext() {
        AudioControllerSubject.onNext()
    }

    // 跳转位置
    fun onSeekTo(position: Double) {
        AudioControllerSubject.onSeekTo(position)
    }

}
