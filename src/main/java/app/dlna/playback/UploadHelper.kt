/*
 * Uploads an M3U8 playlist of tracks to the current DLNA renderer over HTTP and then makes the
 * renderer play it. getPlaylistUrls derives both endpoints from the renderer's host on port 8200.
 * uploadPlaylist builds the playlist text and posts it asynchronously with OkHttp, and
 * UploadResponseCallback relays the outcome to the main thread. Only after a successful upload
 * does playOnRemote stop current playback, wait, start the playlist, broadcast a play-update
 * intent and copy the track's metadata onto the DLNA player.
 */
package app.dlna.playback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.player.callback.AvTransportController
import app.dlna.playback.player.callback.StopActionCallback
import org.jupnp.model.meta.LocalDevice
import org.jupnp.model.meta.RemoteDevice
import org.jupnp.model.types.UDAServiceType as ServiceType
import app.playback.model.AudioInfo
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.milara.hires.network.RetrofitClient

object UploadHelper {
    @JvmField
    var uploading: Boolean = false

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /** Setting (system property): the address of a renderer that runs on this machine as a local device. */
    const val LOCAL_RENDERER_HOST_KEY = "hires.renderer.host"

    @JvmStatic
    @Throws(Exception::class)
    fun getPlaylistUrls(): Array<String> {
        // Throws unless the current renderer is a RemoteDevice, or a local device while the local renderer's
        // address is set.
        val device = MediaPlaybackController.instance.mediaItem.session
        val remoteDeviceIdentity: RemoteDevice? = if (device is RemoteDevice) device else null
        // The system property is read only for a local renderer; if it is unset, the device counts
        // as unusable and the method throws.
        val localHost = if (device is LocalDevice) System.getProperty(LOCAL_RENDERER_HOST_KEY) else null
        if (remoteDeviceIdentity == null && localHost == null) {
            throw Exception("Media render is not remote device")
        }
        val host = localHost ?: remoteDeviceIdentity!!.identity.descriptorURL.host
        return arrayOf(
            "http://" + host + ":8200/uploadFile.action",
            "http://" + host + ":8200/playlist/playlist.m3u8"
        )
    }

    @JvmStatic
    fun playOnRemote(
        context: Context,
        track: AudioInfo?,
        size: Int,
        index: Int,
        lang: String?,
        callback: PlaylistCallback?
    ) {
        val urls: Array<String>
        try {
            urls = getPlaylistUrls()
        } catch (e: Exception) {
            callback?.onError(e)
            return
        }
        if (urls[0] != null) {
            val manager = MediaPlaybackController.instance
            val playlistUrl = urls[1]
            val service = manager.service
            // Without a bound service, both the stop and the play request are skipped, yet the
            // broadcast, the metadata update and onSuccess below still run.
            if (service != null) {
                val player = service.dlnaPlayer
                if (player != null) {
                    // Stop the current playback before loading the new playlist
                    player.prepareStop()
                    try {
                        // The Stop action goes through the UPnP control point to the renderer's
                        // AVTransport service; any failure here is only printed, so the play
                        // request still follows.
                        val avTransport = player.renderer.device.findService(ServiceType("AVTransport"))
                        if (avTransport != null) {
                            Log.e("stop", "stop")
                            player.upnpService.getControlPoint()
                                .execute(StopActionCallback(avTransport, player.instanceId, true, 2))
                        } else {
                            Log.e("null", "null")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                try {
                    // Pauses one second between the Stop request and loading the playlist at
                    // index; the sleep blocks the calling thread, which is the main thread when
                    // this is reached through uploadPlaylist's callback.
                    Thread.sleep(1000L)
                    manager.service!!.playPlaylist(size, playlistUrl, index)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (track != null) {
                val remotePlaylistUrl = urls[1]
                val intent = Intent("com.zxt.droiddlna.action.play.update")
                var trackDuration = track.duration.toString()
                // Strips a fractional-seconds part when the text has the [H:]M:S.fff form, so
                // 1:02:03.500 becomes 1:02:03; any other text passes through unchanged.
                if (!TextUtils.isEmpty(trackDuration) &&
                    trackDuration.matches(Regex("(\\d{1,2}:)?\\d{1,2}:\\d{1,2}.\\d{1,3}"))
                ) {
                    trackDuration = trackDuration.split(Regex("\\."))[0]
                }
                val title = track.getName(lang)
                val audioId = track.id
                val albumId = track.albumId
                val albumType = track.albumType
                val duration = track.duration
                val bundle = Bundle()
                bundle.putString("RelTime", "00:00:00")
                bundle.putString("TrackDuration", trackDuration)
                bundle.putString("title", title)
                bundle.putString("audioId", audioId)
                bundle.putString("album", albumId)
                bundle.putInt("albumType", albumType)
                bundle.putLong("duration", duration)
                bundle.putBoolean("isplaying", true)
                intent.putExtras(bundle)
                context.sendBroadcast(intent)
                // The same values are stored on the DLNA player, where getCurrentMediaController's
                // title check reads them; this step is skipped if no player is bound.
                val controller = MediaPlaybackController.instance.service?.dlnaPlayer
                if (controller != null) {
                    controller.playlistUrl = remotePlaylistUrl
                    controller.title = title
                    controller.audioId = audioId
                    controller.album = albumId
                    controller.albumType = albumType
                    controller.playing = true
                    controller.relTime = AvTransportController.parseDuration("00:00:00")
                    controller.trackDuration = AvTransportController.parseDuration(trackDuration)
                }
            }
            callback?.onSuccess(arrayListOf(track))
        }
    }

    @JvmStatic
    fun getCurrentMediaController(): AvTransportController? {
        // Calls startCasting before looking up the player, and again if the player has no title
        // yet. Returns null when no service or DLNA player is bound.
        val manager = MediaPlaybackController.instance
        manager.startCasting()
        val service = manager.service ?: return null
        val player = service.dlnaPlayer ?: return null
        val title = player.title
        if (title == null || title.length == 0) {
            manager.startCasting()
        }
        return player
    }

    /**
     * 上传播放列表到投屏设备
     */
    @JvmStatic
    fun uploadPlaylist(
        context: Context,
        trackList: List<AudioInfo?>,
        index: Int,
        callback: PlaylistCallback?,
        lang: String?
    ) {
        val urls: Array<String>
        try {
            urls = getPlaylistUrls()
        } catch (e: Exception) {
            callback?.onError(e)
            return
        }
        // index must be a valid position in trackList, or get throws before anything is uploaded;
        // this track is the one announced once playback starts.
        val track = trackList[index]
        val uploadUrl = urls[0]
        if (uploadUrl != null) {
            // Chains the two phases: a successful upload triggers playOnRemote with the full list
            // size and the start index, while upload errors go straight to the caller.
            val uploadCallback = object : UploadCallback {
                override fun onSuccess() {
                    playOnRemote(context, track, trackList.size, index, lang, callback)
                }

                override fun onError(e: Exception?) {
                    callback?.onError(e)
                }
            }
            // Builds the M3U8 playlist of all tracks
            val strM3U8 = StringBuilder("#EXTM3U\n")
            for (item in trackList) {
                // Each entry's stream URL comes from RetrofitClient.localUrl, filled with the
                // item's id and fixed uid and snid values; a null item puts the text null into the
                // URL.
                val url = String.format(
                    RetrofitClient.localUrl("http://tracks.example/music/%s?uid=%s&snid=%s&type=hifi"),
                    item?.id, "5", "5"
                )
                val title = item?.getName("en").toString()
                val audioId = item?.id.toString()
                var duration = item?.duration.toString()
                if (Pattern.compile("(\\d{1,2}:)?\\d{1,2}:\\d{1,2}.\\d{1,3}").matcher(duration).matches()) {
                    duration = duration.split("\\.")[0]
                }
                val time = duration.toString()
                if (Pattern.compile("\\d{1,2}:\\d{1,2}:\\d{1,2}").matcher(time).matches()) {
                    val parts = time.split(":")
                    val hours = parts[0].toInt()
                    val minutes = parts[1].toInt()
                    val seconds = parts[2].toInt()
                }
                strM3U8.append(
                    String.format(
                        "#EXTINF:%s,%s - %s\n%s\n\n",
                        "", audioId, title, url.replace("https://", "http://")
                    )
                )
            }
            val playlist = strM3U8.toString()
            val responseCallback = UploadResponseCallback(uploadCallback)
            val client = OkHttpClient()
            val requestBody = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", "playlist")
                .addFormDataPart("file", "playlist.m3u8", playlist.toRequestBody("file/*".toMediaType()))
                .build()
            val request = Request.Builder().url(uploadUrl).post(requestBody).build()
            // enqueue returns at once; the response arrives on an OkHttp thread and reaches
            // uploadCallback on the main thread through UploadResponseCallback.
            client.newCall(request).enqueue(responseCallback)
        }
    }

    /**
     * Receives the final outcome of uploadPlaylist or playOnRemote; onSuccess gets a one-element
     * list holding the started track, which may be null.
     */
    interface PlaylistCallback {
        fun onError(e: Exception?)

        fun onSuccess(list: List<*>?)
    }

    interface UploadCallback {
        fun onError(e: Exception?)

        fun onSuccess()
    }
}
