/*
 * Runs DLNA playback as a bound Service. onCreate holds a partial wake lock and creates a
 * NoticePlayer. Clients bind, receive InnerBinder and reach the service through its
 * mediaControlService field. playPlaylist must come first: it builds an indexed URL, creates or
 * reuses the AvTransportController and plays it. startPlaylistByIndex then rewrites the index in
 * that stored URL and plays again. onUnbind stops the timer and releases the local player, and
 * onDestroy releases the wake lock.
 */
package com.milara.hires.common.device.dlna;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import app.dlna.playback.MediaPlaybackController;
import app.player.callback.AvTransportController;
import app.upnp.media.NoticePlayer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 播放音频后台Service
 */
public class MediaControlService extends Service {
    public final InnerBinder binder = new InnerBinder();
    public AvTransportController dlnaPlayer;
    public boolean playing;
    public int currentIndex = -1;
    public TimerTask timerTask;
    public Timer timer = new Timer();
    public int listType;
    public PowerManager.WakeLock mWakeLock = null;
    public NoticePlayer localPlayer = null;

    public void playPlaylist(int listType, String mPlayUrl, int index) {
        String mPlayUrl1 = mPlayUrl + "?index=" + index + "&key=" + System.currentTimeMillis();
        Log.e("TAG", "startPlayList,mPlayUrl=" + mPlayUrl1);
        // The check is on the argument, not on the built URL, which is never empty.
        if (TextUtils.isEmpty(mPlayUrl)) return;
        this.listType = listType;
        // Only the first call reads the device and media item from the MediaPlaybackController
        // singleton. Later calls only swap the source, so the device chosen first stays in use.
        if (dlnaPlayer == null) {
            MediaPlaybackController controller = MediaPlaybackController.instance;
            dlnaPlayer = new AvTransportController(getApplicationContext(), 2, controller.mediaItem, controller.device, mPlayUrl1, "");
        } else {
            dlnaPlayer.setSource(mPlayUrl1, "");
        }
        dlnaPlayer.play("");
        playing = true;
        currentIndex = index;
    }

    /**
     *
     * 跳转播放
     */
    public void startPlaylistByIndex(int index) {
        // Does nothing until playPlaylist has created the player and given it a URL.
        if (dlnaPlayer == null) return;
        // playUrl holds the URL last given to the player, including its index and key parameters.
        String mPlayUrl = dlnaPlayer.playUrl;
        if (TextUtils.isEmpty(mPlayUrl)) return;
        int cut = mPlayUrl.indexOf("?index=");
        if (cut < 0) cut = mPlayUrl.indexOf("&index=");
        if (cut >= 0) mPlayUrl = mPlayUrl.substring(0, cut);

        String mPlayUrl1;
        if (mPlayUrl.contains("?")) {
            mPlayUrl1 = mPlayUrl + "&index=" + index;
        } else {
            mPlayUrl1 = mPlayUrl + "?index=" + index;
        }
        Log.e("TAG", "startPlaylistByIndex,mPlayUrl=" + mPlayUrl1);

        dlnaPlayer.setSource(mPlayUrl1, "");
        dlnaPlayer.play("");
        // Unlike playPlaylist, this leaves currentIndex unchanged.
        playing = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class InnerBinder extends Binder {
        /**
         * Gives bound clients direct access to the service instance and its public fields.
         */
        public final MediaControlService mediaControlService = MediaControlService.this;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        PowerManager mPowerManager =
                (PowerManager) (getSystemService(Context.POWER_SERVICE));
        // acquire() has no timeout, so the lock is held from creation until onDestroy releases it.
        mWakeLock = mPowerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                MediaControlService.class.getName());
        if (mWakeLock != null) {
            mWakeLock.acquire();
        }
        localPlayer = new NoticePlayer(this);
    }

    /**
     * 播放模式
     */
    public enum PlayMode {
        SEQUENTIAL(0), RANDOM(1), SINGLE(2);
        public int code;

        PlayMode(int code) {
            this.code = code;
        }

        public static PlayMode parse(int mode) {
            // Java keeps the sign of the remainder, so 4 gives 1 (RANDOM) and -1 gives -1, which
            // falls to default (SINGLE).
            switch (mode % 3) {
                case 0:
                    return SEQUENTIAL;
                case 1:
                    return RANDOM;
                case 2:
                default:
                    return SINGLE;
            }
        }

        public int getCode() {
            return code;
        }

        /**
         * The code is shared by every user of the enum constant; parse ignores it and maps only by
         * the remainder.
         */
        public void setCode(int code) {
            this.code = code;
        }
    }


    @Override
    public boolean onUnbind(Intent intent) {
        Log.e("TAG", "Service onUnbind");
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            // A cancelled Timer accepts no new tasks, and this field is not recreated, so the
            // service cannot schedule on it afterwards.
            timer.cancel();
        }
        if (localPlayer != null) {
            // The player and the localPlayer reference are both nulled, so the same check in
            // onDestroy finds null and skips the release.
            if (localPlayer.player != null) {
                localPlayer.player.release();
                localPlayer.player = null;
            }
            localPlayer = null;
        }
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Released only here, so the device stays awake for as long as the service exists, even
        // after clients unbind.
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
        if (localPlayer != null && localPlayer.player != null) {
            localPlayer.player.release();
            localPlayer.player = null;
        }
        localPlayer = null;
        super.onDestroy();
    }
}
