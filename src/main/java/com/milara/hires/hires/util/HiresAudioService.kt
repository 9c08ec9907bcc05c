/*
 * Decides what plays next or previous for a hi-res audio player service and gates playback actions
 * behind login, premium and network checks. When the playback controller holds a media item, skip
 * and play/pause go straight to it. Otherwise the order comes from a JSON list of track ids kept
 * in MMKV, read by completionMode: repeat, shuffle, or wrap-around list order. The chosen track is
 * announced through PlaybackRegistry.notifyTrackChanged rather than returned. Shuffle keeps a
 * second stored list of ids already played so that each track comes up once per round.
 */
package com.milara.hires.hires.util

import android.graphics.Bitmap
import android.widget.RemoteViews
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.player.service.AudioPlayerService
import app.dlna.playback.MediaPlaybackController
import app.util.AppManager
import app.util.SystemInfo
import app.image.glide.BitmapCallback
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.storage.kv.MmkvStore
import app.state.StringListTypeToken
import app.playback2.PlaybackRegistry
import app.playback.model.AudioInfo
import app.playback.completionMode
import app.playback.currentAudio
import app.playback.floatWindow
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import app.route.RouteNavigator
import java.util.Random

class HiresAudioService : AudioPlayerService() {
    companion object {
        /**
         * Fallback position used when the list has one entry or the current id is not in the list.
         */
        private const val DEFAULT_INDEX = 0
    }

    override fun getAppNameResId(): Int = com.milara.hires.hires.R.string.app_name
    override fun getNotificationIconResId(): Int = com.milara.hires.hires.R.mipmap.ic_launcher
    override fun getDefaultCoverResId(): Int = com.milara.hires.hires.R.drawable.ic_audiolist_default
    override fun getDefaultTitle(): String = AppManager.getLanguage()

    /**
     * Loads the cover into the notification's RemoteViews. An empty URL falls back to the default
     * cover drawable resource.
     */
    override fun updateRemoteViews(view: RemoteViews?, imgUrl: String, viewId: Int) {
        GlideImageLoader().loadBitmap(applicationContext,
            imgUrl.ifEmpty { com.milara.hires.hires.R.drawable.ic_audiolist_default }, ImageConfig(ImageConfig.Builder()), null,
            object : BitmapCallback {
            override fun onSuccess(bitmap: Bitmap) {
                // The caller must pass a non-null view, because the non-null assertion throws
                // otherwise.
                view!!.setImageViewBitmap(viewId, bitmap)
                // The notification is shown again so that it picks up the new bitmap, but only
                // when a float window exists.
                if (floatWindow != null) {
                    floatWindow!!.showNotification(applicationContext)
                }
            }

            // On failure the image already in the view is left as it is.
            override fun onError() {
            }
        })
    }

    /**
     * Returns null on every path. The next track is announced through notifyTrackChanged, or the
     * skip is handed to the playback controller. The index argument is not read.
     */
    override fun getNextAudioInfo(index: Int): AudioInfo? {
        if (isLoggedIn) {
            val mediaPlaybackController = MediaPlaybackController.instance
            if (mediaPlaybackController.mediaItem != null) {
                mediaPlaybackController.nextTrack()
            } else {
                val mode : Int = completionMode
                val info : AudioInfo? = currentAudio
                // The stored id list is parsed again on each call, so changes written elsewhere
                // are seen at once.
                val ids : ArrayList<String> = loadPlaylistIds()

                when (mode) {
                    // repeat the current track
                    1 -> {
                        if (info != null) {
                            var nextIndex = 0
                            if  (ids.isNotEmpty()) {
                                // For example, with ids [a, b, c] and current c at 2, (2 + 1) % 3
                                // gives 0. An id that is not in the list gives indexOf -1, so the
                                // index becomes 0.
                                nextIndex = ids.indexOf(info.id) + 1
                                nextIndex %= ids.size
                            }
                            // The same track id is re-announced, paired with the following list
                            // position.
                            notifyTrackChanged(info.id, nextIndex)
                        }
                    }
                    // random order
                    2 -> {
                        playRandom(info, ids)
                    }
                    // next in list, wrapping around
                    else -> {
                        if (ids.isNotEmpty()) {
                            // When info is null, contains(null) is false, so playback falls back
                            // to the first id.
                            if (ids.contains(info?.id)) {
                                val curIndex : Int = ids.indexOf(info!!.id)
                                var nextIndex = curIndex + 1
                                nextIndex %= ids.size
                                // For example, with ids [a, b, c] and current b, nextIndex is 2
                                // and c is announced.
                                notifyTrackChanged(ids[nextIndex], nextIndex)
                            } else {
                                notifyTrackChanged(ids[DEFAULT_INDEX], DEFAULT_INDEX)
                            }
                        }
                    }
                }
            }
        } else {
            // Not logged in: the user is sent to the login route and nothing plays.
            RouteNavigator.navigate("/user/Login")
        }
        return null
    }

    /**
     * Mirror of getNextAudioInfo that steps backwards. It also always returns null and ignores
     * index.
     */
    override fun getPreviousAudioInfo(index: Int): AudioInfo? {
        if (isLoggedIn) {
            val mediaPlaybackController = MediaPlaybackController.instance
            if (mediaPlaybackController.mediaItem != null) {
                mediaPlaybackController.previousTrack()
            } else {
                val mode : Int = completionMode
                val info : AudioInfo? = currentAudio

                val ids : ArrayList<String> = loadPlaylistIds()

                when (mode) {
                    // repeat the current track
                    1 -> {
                        if (info != null) {
                            var index = DEFAULT_INDEX
                            if  (ids.isNotEmpty()) {
                                val curIndex = ids.indexOf(info.id)
                                // Size is added before subtracting 1 so that the result stays
                                // non-negative. For example, with 4 ids and current at 0, (0 + 4 -
                                // 1) % 4 gives 3.
                                index = (curIndex + ids.size - 1) % ids.size
                            }
                            notifyTrackChanged(info.id, index)
                        }
                    }
                    // random order
                    2 -> {
                        playRandom(info, ids)
                    }
                    // previous in list, wrapping around
                    else -> {
                        if (ids.isNotEmpty()) {
                            if (ids.contains(info?.id)) {
                                val curIndex = ids.indexOf(info!!.id)
                                // For example, with ids [a, b, c] and current a, index is (0 + 2)
                                // % 3 = 2, so c is announced.
                                val index = (curIndex + ids.size - 1) % ids.size
                                notifyTrackChanged(ids[index], index)
                            } else {
                                notifyTrackChanged(ids[DEFAULT_INDEX], DEFAULT_INDEX)
                            }
                        }
                    }
                }
            }
        } else {
            RouteNavigator.navigate("/user/Login")
        }
        return null
    }

    /**
     * Returns true only when the caller may run the action locally. Redirects, controller handling
     * and blocked cases all return false.
     */
    override fun isActionAllowed(action: Int): Boolean {
        // Action 4 passes even when the user is not logged in.
        if (isLoggedIn || action == 4) {
            val mediaPlaybackController = MediaPlaybackController.instance
            if (mediaPlaybackController.mediaItem != null) {
                // Actions 1, 2 and 4 toggle play/pause on the controller, 5 and 6 skip, and any
                // other value does nothing. Every case ends in false.
                when (action) {
                    1 -> {
                        mediaPlaybackController.togglePlayPause()
                    }
                    2 -> {
                        mediaPlaybackController.togglePlayPause()
                    }
                    4 -> {
                        mediaPlaybackController.togglePlayPause()
                    }
                    5 -> {
                        mediaPlaybackController.previousTrack()
                    }
                    6 -> {
                        mediaPlaybackController.nextTrack()
                    }
                }
            } else {
                // Every action other than 0, 2 and 3 is allowed at once. Only those three go
                // through the premium and network checks.
                if (action != 0 && action != 2 && action != 3) {
                    return true
                }

                val state = AccountBean.premiumState
                // A null premium state counts as not premium. Only the value 1 passes.
                if (state == null || state != 1) {
                    RouteNavigator.navigate("/user/Premium")
                } else {
                    // Wi-Fi, or a stored playStateSetting of true, lets the action proceed.
                    if (SystemInfo.isWifiConnected(applicationContext) || DeployBean.playStateSetting == true) {
                        return true
                    }
                    // Passes 1 when there is no network at all and 0 when there is a non-Wi-Fi
                    // connection. The action is refused in both cases.
                    PlaybackRegistry.notifyVolumeChanged(if (!SystemInfo.isNetworkConnected(
                            applicationContext
                        )
                    ) 1 else 0)
                }
            }
        } else {
            RouteNavigator.navigate("/user/Login")
        }
        return false
    }

    /**
     * Logged in means the stored sign is neither null nor empty.
     */
    private val isLoggedIn: Boolean
        get() {
            val sign = DeployBean.sign
            return !sign.isNullOrEmpty()
        }

    /**
     * Always returns a new mutable list, empty when the key is missing or holds an empty string.
     */
    private fun loadPlaylistIds(): ArrayList<String> {
        val jsonStr = MmkvStore.get<String>("kukehires_playlist", null)
        val list = ArrayList<String>()
        if (jsonStr.isNullOrEmpty()) {
            return list
        }

        val gson = GsonBuilder()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson can build an
        // ArrayList<String>.
        val typeToken = object : TypeToken<ArrayList<String>>() {}.type
        val temp: ArrayList<String> = gson.create().fromJson(jsonStr, typeToken)

        if (temp.isNotEmpty()) {
            list.addAll(temp)
        }
        return list
    }

    private fun notifyTrackChanged(musicId: String, index: Int) {
        PlaybackRegistry.notifyTrackChanged(musicId, index)
    }

    /**
     * Shuffle without repeats. Ids already played are stored, the current id is added to them, and
     * the next id is drawn from the tracks not yet played. The history resets once every id has
     * been played.
     */
    private fun playRandom(info: AudioInfo?, ids: ArrayList<String>) {
        if (ids.isEmpty()) {
            return
        }
        if (ids.size == 1) {
            // With one track, the history is set to just that id and index 0 is announced.
            saveRandomPlaylist(arrayListOf(ids[DEFAULT_INDEX]))
            notifyTrackChanged(ids[DEFAULT_INDEX], DEFAULT_INDEX)
        } else {
            var randomIds : ArrayList<String> = ArrayList<String>()
            val jsonStr = MmkvStore.get<String>("kukehires_playlist_random", null)
            if (!jsonStr.isNullOrEmpty()) {
                val gson = GsonBuilder()
                val typeToken = StringListTypeToken().type
                val temp: ArrayList<String> = gson.create().fromJson(jsonStr, typeToken)
                if (temp.isNotEmpty()) {
                    randomIds.addAll(temp)
                }
            }

            // The current track joins the history, so it cannot be picked right away.
            if (info != null && ids.contains(info.id)) {
                randomIds.add(info.id)
            }

            val difData = ArrayList<String>()
            difData.addAll(ids)
            // difData ends up holding the ids not yet played this round.
            difData.removeAll(randomIds)
            if (difData.isEmpty()) {
                // The extra arithmetic cancels out, giving nextInt(ids.size), a value from 0 to
                // size - 1.
                val nextIndex = Random().nextInt(ids.size) % (ids.size - 1 + 1) + 1 - 1
                randomIds = ArrayList<String>()
                // An empty list is stored as an empty string, which the read above treats as no
                // history, so a new round begins.
                saveRandomPlaylist(randomIds)
                notifyTrackChanged(ids[nextIndex], nextIndex)
            } else if (difData.size == 1) {
                saveRandomPlaylist(randomIds)
                val nextInfo = difData[0]
                // The position is looked up in the full list, not in difData, so the index matches
                // ids.
                notifyTrackChanged(nextInfo, ids.indexOf(nextInfo))
            } else {
                val nextIndex = Random().nextInt(difData.size) % (difData.size - 1 + 1) + 1 - 1
                saveRandomPlaylist(randomIds)
                val nextInfo = difData[nextIndex]
                notifyTrackChanged(nextInfo, ids.indexOf(nextInfo))
            }
        }
    }

    /**
     * Null or empty input stores an empty string, and any other list is stored as JSON.
     */
    private fun saveRandomPlaylist(ids : ArrayList<String>?) {
        MmkvStore
            .put("kukehires_playlist_random", if (ids.isNullOrEmpty()) "" else GsonBuilder().create().toJson(ids))
    }
}
