/*
 * Holds the intent action strings for player control broadcasts in two groups: commands (init,
 * play, resume, pause, seek, previous, next) and ACTION_SERVICE_* actions whose comments describe
 * a service confirming play, pause, resume or seek, plus a playback error. A broadcast only
 * matches when the sender and the receiver use the same constant.
 */
package com.milara.hires.player.util

/**
 * 播放器控制使用广播
 */
class AudioBroadcastConstants {
    /**
     * These are plain vals rather than const, so Java callers read them through getters on
     * AudioBroadcastConstants.Companion.
     */
    companion object {
        /**
         * 初始化广播
         */
        val ACTION_NULLMUSIC = "com.milara.hires.null.music"
        /**
         * 音乐播放器初始化
         */
        val ACTION_INITMUSIC = "com.milara.hires.init.music"
        /**
         * 音乐播放器播放
         */
        val ACTION_PLAYMUSIC = "com.milara.hires.play.music"
        /**
         * 音乐播放器恢复播放
         */
        val ACTION_RESUMEMUSIC = "com.milara.hires.resume.music"
        /**
         * 音乐播放器暂停
         */
        val ACTION_PAUSEMUSIC = "com.milara.hires.pause.music"
        /**
         * 音乐播放器跳转
         */
        val ACTION_SEEKTOMUSIC = "com.milara.hires.seekto.music"
        /**
         * 上一曲
         */
        val ACTION_PREMUSIC = "com.milara.hires.pre.music"
        /**
         * 下一曲
         */
        val ACTION_NEXTMUSIC = "com.milara.hires.next.music"
        /**
         * Service成功收到播放广播
         */
        val ACTION_SERVICE_PLAYMUSIC = "com.milara.hires.service.play.music"
        /**
         * Service成功收到暂停广播
         */
        val ACTION_SERVICE_PAUSEMUSIC = "com.milara.hires.service.pause.music"
        /**
         * Service成功收到恢复广播
         */
        val ACTION_SERVICE_RESUMEMUSIC = "com.milara.hires.service.resume.music"
        /**
         * Service成功收到跳转广播
         */
        val ACTION_SERVICE_SEEKTOMUSIC = "com.milara.hires.service.seekto.music"
        /**
         * Service播放器播放错误
         */
        val ACTION_SERVICE_PLAYERRORMUSIC = "com.milara.hires.service.playerror.music"
    }
}
