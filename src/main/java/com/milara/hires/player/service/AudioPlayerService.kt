/*
 * Runs audio playback as an Android service around one IjkMediaPlayer and keeps a playback
 * notification in step with it. Notification-button and system broadcasts arrive through the
 * receiver callbacks, which fan out to every listener in PlaybackHub. This service's own
 * playerListener is one of those listeners: it drives the player, records state through setMode (0
 * after start, 1 after pause, 2 after stop) and then calls updateNotification with a type string.
 * Subclasses supply the action gate, track navigation, cover loading and resource ids. onCreate
 * must run before any callback, because it builds the player, receivers and notification that the
 * callbacks use, and onDestroy tears them down again.
 */
package com.milara.hires.player.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.os.IBinder
import android.provider.Telephony
import android.widget.RemoteViews
import app.playback.LauncherHolder
import app.playback.completionMode
import app.playback.currentAudio
import app.playback.floatWindow
import app.playback.mode
import app.playback.setMode
import app.playback.model.AudioInfo
import app.player.notify.BufferingListener
import app.player.notify.PlaybackCompletionListener
import app.player.notify.PlaybackErrorListener
import app.player.notify.PlaybackPreparedListener
import app.player.notify.PlaybackTickTask
import app.playback2.NotificationActions
import app.playback2.PlaybackController
import app.playback2.PlaybackHub
import app.playback2.PlaybackNotification
import app.playback2.PlaybackRegistry
import app.playback2.SystemActions
import app.receiver.HeadsetReceiver
import app.receiver.NoisyReceiver
import app.receiver.PhoneCallMonitor
import com.milara.hires.player.R
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import java.util.Timer
import java.util.TimerTask

/**
 * 音频播放Service
 */
abstract class AudioPlayerService : Service() {

    /**
     * Cleared in onDestroy just before the player is released.
     */
    var alive = true
    var mediaPlayer: IjkMediaPlayer? = null
    /**
     * Set by playerListener.release() and cleared by play() and after every successful seekTo.
     */
    var seekPending: Boolean = false
    var systemEventMonitor: NoisyReceiver? = null
    var phoneMonitor: PhoneCallMonitor? = null
    var notificationMonitor: HeadsetReceiver? = null
    val timeoutMs: Int = 200
    var timer: Timer? = Timer()

    /**
     * The [java.util.Timer] that runs [progressTask]
     */
    var progressTimer: java.util.Timer? = null

    /**
     * The [java.util.TimerTask] scheduled on [progressTimer]
     */
    var progressTask: TimerTask? = null

    /**
     * Notified when playback resumes or a seek happens while playing
     */
    var lock: java.lang.Object = java.lang.Object()

    /**
     * Read on each updateNotification call and passed to the current audio's getName when the
     * title text is built.
     */
    abstract fun getDefaultTitle(): String?

    @SuppressLint("SimpleDateFormat")
    override fun onCreate() {
        super.onCreate()
        // The listener is added before any receiver is registered, so a broadcast that arrives
        // right after registration already reaches this service's controller.
        PlaybackHub.listeners.add(playerListener)
        systemEventMonitor = NoisyReceiver()
        systemEventMonitor?.listener = systemCallback
        // The noisy and phone receivers are registered on the launcher context, while the headset
        // receiver uses applicationContext. onDestroy unregisters each one with the same context
        // it was registered on, so the two must stay paired.
        val context = LauncherHolder.callback.context
        systemEventMonitor?.registerReceiver(context)
        phoneMonitor = PhoneCallMonitor()
        phoneMonitor?.register(LauncherHolder.callback.context)
        notificationMonitor = HeadsetReceiver()
        notificationMonitor?.listener = notificationCallback
        notificationMonitor?.registerReceiver(applicationContext)
        // The player is built once per service instance, and its error, completion and prepared
        // listeners all receive this service.
        mediaPlayer = IjkMediaPlayer()
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer?.isLooping = false
        mediaPlayer?.setOnErrorListener(PlaybackErrorListener(this))
        mediaPlayer?.setOnCompletionListener(PlaybackCompletionListener(this))
        mediaPlayer?.setOnBufferingUpdateListener(BufferingListener)
        mediaPlayer?.setOnPreparedListener(PlaybackPreparedListener(this))
        // floatWindow is shared state outside this class. The providers are lambdas, so the
        // subclass resource ids are read each time the notification needs them rather than once
        // here.
        floatWindow = PlaybackNotification().apply {
            // The default cover is used as the cover image whenever no image URL applies.
            defaultCoverProvider = {
                getDefaultCoverResId()
            }
            smallIconProvider = {
                getNotificationIconResId()
            }
            titleProvider = {
                getString(getAppNameResId())
            }
        }
        // Any earlier tick task is cancelled first so that only one PlaybackTickTask is scheduled.
        // schedule(task, delay) runs the task once, after DEFAULT_VALUE (0) milliseconds.
        if (progressTimer == null) {
            progressTimer = java.util.Timer()
        }
        if (progressTask != null) {
            progressTask?.cancel()
            progressTask = null
        }
        val tickTask = PlaybackTickTask(this)
        progressTask = tickTask
        progressTimer?.schedule(tickTask, DEFAULT_VALUE.toLong())
    }

    val notificationCallback = object : HeadsetReceiver.HeadsetListener {
        override fun onIntent(intent: Intent?) {
            // intent!! throws if a null intent is delivered.
            if (intent!!.action == NotificationActions.playAction) {
                // Play acts as a toggle, and only when a current audio exists.
                currentAudio?.let {
                    // Mode 1 is the paused state, so the listeners resume. Any other mode,
                    // including 2 after a stop, sends onPause.
                    if (mode == 1) {
                        PlaybackHub.listeners.forEach {
                            it.onResume()
                        }
                    } else {
                        PlaybackHub.listeners.forEach {
                            it.onPause()
                        }
                    }
                }
            } else if (intent.action == NotificationActions.pauseAction) {
                // Pause is forwarded only in mode 0, the playing state.
                if (mode == 0) {
                    PlaybackHub.listeners.forEach {
                        it.onPause()
                    }
                }
            } else if (intent.action == NotificationActions.nextAction) {
                // For playerListener, onNext() advances to the next track through getNextAudioInfo.
                PlaybackHub.listeners.forEach {
                    it.onNext()
                }
            } else if (intent.action == NotificationActions.preAction) {
                PlaybackHub.listeners.forEach {
                    it.onPre()
                }
            }
        }
    }

    /**
     * Ignores the three app-defined SystemActions. Audio becoming noisy (for example, headphones
     * unplugged) or an incoming SMS pauses playback, but only while in mode 0.
     */
    val systemCallback = object : NoisyReceiver.NoisyListener {
        override fun onIntent(intent: Intent?) {
            val action = intent!!.action
            if (action != SystemActions.toastAction &&
                action != SystemActions.openWireAction &&
                action != SystemActions.closeWireAction
            ) {
                if (action == android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY ||
                    action == Telephony.Sms.Intents.SMS_RECEIVED_ACTION
                ) {
                    if (mode == 0) {
                        PlaybackHub.listeners.forEach {
                            it.onPause()
                        }
                    }
                }
            }
        }
    }

    /**
     * Every operation is first gated by the subclass's isActionAllowed with a fixed code: 0 load,
     * 1 pause, 2 resume, 3 seek, 4 stop, 5 previous, 6 next.
     */
    val playerListener = object : PlaybackController {
        // Loads a new track. A null url does nothing. reset() returns the player to idle so that
        // setDataSource is accepted, and prepareAsync returns before preparation ends, which
        // PlaybackPreparedListener then handles. Any failure here stops playback.
        override fun setListener(audioInfo: AudioInfo) {
            if (isActionAllowed(0)) {
                audioInfo.url?.let { url ->
                    updateNotification("com.milara.hires.init.music")
                    try {
                        mediaPlayer?.reset()
                        mediaPlayer?.setDataSource(url)
                        mediaPlayer?.prepareAsync()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        stopPlayback()
                    }
                }
            }
        }

        // Forwards the type string to updateNotification unchanged.
        override fun setSource(type: String) {
            updateNotification(type)
        }

        override fun release() {
            seekPending = true
        }

        override fun play() {
            seekPending = false
        }

        // Only acts when a current audio exists. notifyAll wakes any thread waiting on lock once
        // playback has started again.
        override fun onResume() {
            if (isActionAllowed(2)) {
                currentAudio?.let {
                    mediaPlayer?.start()
                    setMode(0)
                    updateNotification("com.milara.hires.resume.music")
                    synchronized(lock) {
                        lock.notifyAll()
                    }
                }
            }
        }

        override fun onPause() {
            if (isActionAllowed(1)) {
                pauseIfPlaying(this@AudioPlayerService)
            }
        }

        // The returned AudioInfo is discarded, and completionMode is passed as the isManual
        // argument.
        override fun onPre() {
            if (isActionAllowed(5)) {
                getPreviousAudioInfo(completionMode)
            }
        }

        override fun onNext() {
            if (isActionAllowed(6)) {
                getNextAudioInfo(completionMode)
            }
        }

        override fun onStop() {
            if (isActionAllowed(4)) {
                mediaPlayer?.stop()
                setMode(2)
                updateNotification("com.milara.hires.null.music")
            }
        }

        // position is a fraction of the track duration: 0.25 on a 200000 ms track seeks to 50000
        // ms, and a duration of 0 seeks to 0.
        override fun seekTo(position: Double) {
            if (isActionAllowed(3)) {
                currentAudio?.let {
                    try {
                        mediaPlayer?.let {
                            it.seekTo(
                                if (it.duration == null || mediaPlayer?.duration == 0L) {
                                    0
                                } else {
                                    (position * mediaPlayer?.duration!!).toLong()
                                }
                            )
                            // Waiters on lock are woken only when the player is still playing
                            // after the seek.
                            seekPending = false
                            if (it.isPlaying) {
                                synchronized(lock) {
                                    lock.notifyAll()
                                }
                            }
                        }
                        // This sits inside the try, so a failed seek leaves the notification
                        // unchanged and the exception is only printed.
                        updateNotification("com.milara.hires.seekto.music")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun isPlaying(): Boolean {
            return mediaPlayer?.isPlaying ?: false
        }
    }

    /**
     * 任务条件是否满足
     * @param type 任务类型
     */
    abstract fun isActionAllowed(type: Int): Boolean

    /**
     * 停止
     */
    fun stopPlayback() {
        // If any volume listener is registered (size > 0), the most recently added one receives
        // onVolumeChanged(1).
        mediaPlayer?.stop()
        setMode(2)
        updateNotification("com.milara.hires.null.music")
        PlaybackRegistry.volumeListeners.let {
            if (it.size > DEFAULT_VALUE) {
                it.last().onVolumeChanged(DEFAULT_VALUE + 1)
            }
        }
    }

    /**
     * 获取前一曲
     */
    abstract fun getPreviousAudioInfo(isManual: Int): AudioInfo?
    /**
     * 获取下一曲
     */
    abstract fun getNextAudioInfo(isManual: Int): AudioInfo?

    /**
     * 更新达控件
     */
    abstract fun updateRemoteViews(remoteView: RemoteViews?, url: String, resId: Int)

    /**
     * 更新通知栏
     */
    fun updateNotification(type: String) {
        // Does nothing unless both floatWindow and its notification exist. init, null and refresh
        // rewrite the title and cover. refresh marks the state as playing (1), while init and null
        // mark it as not playing (0). The null type always shows the default cover; the other two
        // show imgUrl when it is non-empty. play, resume and seekto set 1, and pause sets 0. An
        // unknown type skips every branch, but the notification is still shown again.
        floatWindow?.let { fw ->
            val context = applicationContext
            val title = getDefaultTitle()
            fw.run {
                notification?.let {
                    val audio = currentAudio
                    when (type) {
                        "com.milara.hires.init.music",
                        "com.milara.hires.null.music",
                        "com.milara.hires.refresh.music" -> {
                            updatePlayState(
                                if (type == "com.milara.hires.refresh.music") {
                                    1
                                } else {
                                    0
                                }
                            )
                            val name = audio?.getName(title)
                            val iconUrl = audio?.imgUrl
                            collapsedView?.setTextViewText(R.id.titleName, name)
                            expandedView?.setTextViewText(R.id.titleName, name)
                            if (type != "com.milara.hires.null.music" && iconUrl?.isNotEmpty() == true) {
                                iconUrl.toString().let { icon ->
                                    updateRemoteViews(
                                        collapsedView,
                                        icon,
                                        R.id.singPic
                                    )
                                    // Both views get the same image URL, so the collapsed and
                                    // expanded layouts always show matching art.
                                    updateRemoteViews(
                                        expandedView,
                                        iconUrl,
                                        R.id.singPic
                                    )
                                }
                            } else {
                                // defaultCoverProvider calls the subclass's getDefaultCoverResId
                                // each time.
                                collapsedView?.setImageViewResource(R.id.singPic, defaultCoverProvider())
                                expandedView?.setImageViewResource(R.id.singPic, defaultCoverProvider())
                            }
                        }
                        "com.milara.hires.play.music", "com.milara.hires.resume.music",
                        "com.milara.hires.seekto.music" -> {
                            updatePlayState(1)
                        }
                        "com.milara.hires.pause.music" -> {
                            updatePlayState(0)
                        }
                    }
                    // Reached for every type, so every call reposts the notification.
                    showNotification(context)
                }
            }
        }
    }

    override fun onDestroy() {
        // The !! throws if onCreate never created the headset receiver.
        notificationMonitor!!.unregister(applicationContext)
        systemEventMonitor?.unregister(LauncherHolder.callback.context)
        phoneMonitor?.unregister(LauncherHolder.callback.context)
        PlaybackHub.listeners.remove(playerListener)
        // Passing true also removes the service's notification.
        stopForeground(true)
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
            // alive is cleared before release, so it is already false while the player is torn
            // down.
            alive = false
            mediaPlayer?.release()
            mediaPlayer = null
        }
        if (progressTimer != null) {
            // Cancelling the timer discards the tick task scheduled on it in onCreate.
            progressTimer!!.cancel()
            progressTimer = null
        }
        System.gc()
        super.onDestroy()
    }

    /**
     * Binding is not supported, because onBind returns null.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Used by smallIconProvider.
     */
    abstract fun getNotificationIconResId(): Int

    /**
     * Used by titleProvider, through getString.
     */
    abstract fun getAppNameResId(): Int

    /**
     * Used by defaultCoverProvider whenever no image URL applies.
     */
    abstract fun getDefaultCoverResId(): Int

    companion object {

        /**
         * Serves as the zero delay for the tick task, the empty-list threshold in stopPlayback,
         * and the base for the volume value passed there (0 + 1).
         */
        const val DEFAULT_VALUE = 0

        /**
         * Pauses only a playing player, but always sets mode 1 and posts the pause notification,
         * so a stopped player also ends up in mode 1. Exceptions are printed and swallowed.
         */
        @JvmStatic
        fun pauseIfPlaying(player: AudioPlayerService) {
            try {
                if (player.mediaPlayer?.isPlaying == true) {
                    player.mediaPlayer?.pause()
                }
                setMode(1)
                player.updateNotification("com.milara.hires.pause.music")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
