/*
 * Sends a playlist of tracks to the current DLNA renderer and starts playback there. The upload
 * and playlist URLs come from the renderer's descriptor host, the playlist is built as M3U text
 * with one entry per track, and it is posted as multipart form data through OkHttp. OkHttp's
 * result is moved to the main thread before any listener runs. After a successful upload,
 * DLNAManager is told to play the playlist URL at the chosen index, the track details are
 * broadcast, and the DMC control's state is updated. syncDeviceData reads that control state back
 * after asking the device for player info.
 */
package com.milara.hires.common.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.jupnp.model.meta.RemoteDeviceIdentity
import com.milara.hires.common.device.dlna.Utils
import com.milara.hires.common.device.dlna.dmc.DMCControl
import com.milara.hires.config.tool.LogUtils
import com.milara.hires.player.model.AudioInfoInterface
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.util.regex.Pattern
import com.milara.hires.network.RetrofitClient

object DeviceUploadUtil {

    /**
     * OkHttp runs enqueue callbacks on its own threads, so upload results are posted through this
     * main-looper Handler before any listener is called.
     */
    private val sMainHandler = Handler(Looper.getMainLooper())
    private const val URL_UPLOAD_SUFFIX = ":8200/uploadFile.action"
    private const val URL_PLAY_SUFFIX = ":8200/playlist/playlist.m3u8"
    private const val URL_PREFIX_HTTPS = "https://"
    private const val URL_PREFIX_HTTP = "http://"
    /**
     * Example: "12:34.567" and "1:02:03.450" both match, and parseDuration then cuts them at the
     * first dot.
     */
    private const val DURATION_REGEX = "(\\d{1,2}:)?\\d{1,2}:\\d{1,2}.\\d{1,3}"
    private const val DOT_REGEX = "\\."
    var isUploadListSuccess = false

    /**
     * URLs are parsed first, so a renderer that is not remote fails through the listener before
     * any upload. trackList[position] is read before the upload starts, so an out-of-range
     * position throws here and the listener is not called.
     */
    fun uploadKukePlayList(context: Context, trackList: List<AudioInfoInterface>, position: Int, listener: OnUploadListener?, currentLanguage: String?) {
        val urls: Array<String>
        try {
            urls = parseUrls()
        } catch (e: Exception) {
            listener?.onUploadFailure(e)
            return
        }

        val aii = trackList[position]
        uploadPlayList(urls[0], trackList, currentLanguage, object : InnerOnUploadListener{
            override fun onUploadSuccess() {
                playToPostion(context, aii, trackList.size, position, currentLanguage, listener)
            }

            override fun onUploadFailure(e: Exception?) {
                listener?.onUploadFailure(e)
            }
        })
    }

    /**
     * This method is public and derives the URLs again itself, so it does not rely on values kept
     * from an earlier upload. The success callback gets a one-item list holding infoInterface,
     * which may be null.
     */
    fun playToPostion(
        context: Context, infoInterface: AudioInfoInterface?, size: Int, position: Int, currentLanguage: String?,
        listener: OnUploadListener?
    ) {
        val urls: Array<String>
        try {
            urls = parseUrls()
        } catch (e: Exception) {
            listener?.onUploadFailure(e)
            return
        }

        // urls[1] is the playlist URL on the renderer host, matching the file uploaded to urls[0].
        DLNAManager.getInstance().startPlayListByHttp(size, urls[1], position)

        // The broadcast and DMC update need track fields, so both are skipped for a null track,
        // while playback and the success callback still happen.
        if (infoInterface != null){
            sendKukePlayBroadcast(context, urls[1], position, infoInterface, currentLanguage)
        }
        listener?.onUploadSuccess(arrayListOf(infoInterface))
    }

    /**
     * Both the broadcast and the DMC update report position 00:00:00 and a playing state, so
     * receivers and the control hold the same values.
     */
    private fun sendKukePlayBroadcast(context: Context, playlistUrl: String, playlistIndex: Int, track: AudioInfoInterface, currentLanguage: String?) {
        val highResumeIntent = Intent("com.zxt.droiddlna.action.play.update")
        val trackDuration = Utils.parseDuration(track.duration.toString())
        val title = track.getName(currentLanguage)
        val audioId = track.id.toString()
        val albumId = track.albumId.toString()
        val albumType = track.albumType
        val duration = track.duration.toLong()

        val mBundle = Bundle()
        mBundle.putString("RelTime", "00:00:00")
        mBundle.putString("TrackDuration", trackDuration)
        mBundle.putString("title", title)
        mBundle.putString("audioId", audioId)
        mBundle.putString("albumId", albumId)
        mBundle.putInt("albumType", albumType)
        mBundle.putLong("duration", duration.toLong())
        mBundle.putBoolean("isplaying", true)
        highResumeIntent.putExtras(mBundle)
        context.sendBroadcast(highResumeIntent)
        updateDMCControl(playlistUrl, playlistIndex, "00:00:00", trackDuration, title, audioId, albumId, albumType, true)
    }

    private fun updateDMCControl(playlistUrl: String, playlistIndex: Int, relTime: String, trackDuration: String, title: String, audioId: String, albumId: String, albumType: Int, isPlaying: Boolean) {
        // If the media control service or its DMC control is null, nothing is updated.
        DLNAManager.getInstance().mediaControlService?.dmcControl?.let {
            it.update(playlistUrl, playlistIndex, title, audioId, albumId, albumType, isPlaying, relTime, trackDuration)
        }
    }

    /**
     * Only status 200 counts as success; a network failure and every other status, including other
     * 2xx codes, go to onUploadFailure.
     */
    private fun uploadPlayList(url: String, trackList: List<AudioInfoInterface>, currentLanguage: String?, listener: InnerOnUploadListener?) {
        var m3u8File = genM3u8File(trackList, currentLanguage)
        LogUtils.e(m3u8File)
        post(url, m3u8File, object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                LogUtils.e("上传失败：" + e.message)
                sMainHandler.post { listener?.onUploadFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val statusCode = response.code
                if (statusCode == 200) {
                    // On 200 the body is assumed non-null; string() reads it fully and closes it.
                    val uploadResult = response.body!!.string()
                    LogUtils.d("uploadResult : $uploadResult")
                    sMainHandler.post { listener?.onUploadSuccess() }
                } else {
                    val errorMsg = "Http status code : $statusCode"
                    LogUtils.e("上传失败：$errorMsg")
                    sMainHandler.post { listener?.onUploadFailure(Exception(errorMsg)) }
                }
            }
        })
    }

    /**
     * A new OkHttpClient is created for each call. enqueue returns at once, and the callback runs
     * when the request completes or fails.
     */
    private fun post(url: String, m3u8File: String, callback: Callback) {
        val client = OkHttpClient()
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("type", "playlist")
            .addFormDataPart("file", "playlist.m3u8", RequestBody.create("file/*".toMediaTypeOrNull(), m3u8File))
            .build()
        val request: Request = Request.Builder().url(url).post(requestBody).build()
        client.newCall(request).enqueue(callback)
    }

    /**
     * Entries follow list order, so an index into trackList is also the entry index that
     * playToPostion passes to the renderer.
     */
    private fun genM3u8File(list: List<AudioInfoInterface>, currentLanguage: String?): String {
        val st = StringBuilder("#EXTM3U\n")
        for (track in list) {
            st.append(genKukeTrack(track, currentLanguage))
        }
        return st.toString()
    }

    /**
     * For id 42 named "Song", this produces "#EXTINF:,42 - Song", then the stream URL, then a
     * blank line. A null track gives the text "null" for id and name. https is rewritten to http
     * in the stream URL.
     */
    private fun genKukeTrack(track: AudioInfoInterface?, currentLanguage: String?): String {
        val streamUrl = getTrackAddress(track?.id).toString()
        val name = track?.getName("en").toString()
        val id = track?.id.toString()
        val length = formatTimeToSeconds(track?.duration.toString())
        return String.format(
            "#EXTINF:%s,%s - %s\n%s\n\n",
            "",
            id,
            name,
            streamUrl.replace(URL_PREFIX_HTTPS, URL_PREFIX_HTTP)
        )
    }

    /**
     * A matching value loses everything from its first dot, so "1:02:03.450" becomes "1:02:03".
     * Any other value is returned unchanged.
     */
    private fun parseDuration(duration: String): String {
        val p = Pattern.compile(DURATION_REGEX)
        var ret = duration
        if (p.matcher(duration).matches()) {
            ret = duration.split(DOT_REGEX.toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
        }
        return ret
    }

    /**
     * The value must be H:M:S after parseDuration, or 0 is returned. For example, "1:02:03.450"
     * gives 1*3600 + 2*60 + 3 = 3723, while "02:03.450" gives "02:03", fails the pattern and
     * returns 0.
     */
    private fun formatTimeToSeconds(mTime: String): Int {
        val time = parseDuration(mTime).toString()
        val timePattern = Pattern.compile("\\d{1,2}:\\d{1,2}:\\d{1,2}")
        if (!timePattern.matcher(time).matches()) {
            return 0
        }
        val times = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val hour = times[0].toInt()
        val minute = times[1].toInt()
        val second = times[2].toInt()
        return hour * 3600 + minute * 60 + second
    }

    private fun getTrackAddress(trackId: String?): String {
        // The result of localUrl is used as the format string, and its three %s slots get trackId,
        // "5" and "5" in that order. A null trackId is formatted as "null".
        return String.format(RetrofitClient.localUrl("http://music.sample.example/music/%s?uid=%s&snid=%s&type=hifi"), trackId, "5", "5")
    }

    /**
     * Callers depend on the order of the result: index 0 is the upload URL and index 1 is the
     * playlist URL, both over http on port 8200 of the descriptor URL's host.
     */
    @Throws(Exception::class)
    private fun parseUrls(): Array<String> {
        val devItem = DLNAManager.getInstance().currentRendererDevice
        val dev = devItem.device
        val identity = dev.identity
        if (identity !is RemoteDeviceIdentity) {
            throw Exception("Media render is not remote device")
        }
        val host = identity.descriptorURL.host
        val uploadUrl = URL_PREFIX_HTTP + host + URL_UPLOAD_SUFFIX
        val playUrl = URL_PREFIX_HTTP + host + URL_PLAY_SUFFIX

        return arrayOf(uploadUrl, playUrl)
    }

    /**
     * Player info is requested once more only when the control has no title yet. The control is
     * returned even if the title is still empty, and null is returned only when there is no
     * control.
     */
    fun syncDeviceData(): DMCControl? {
        DLNAManager.getInstance().getPlayerInfo()
        val dmcControl: DMCControl? = DLNAManager.getInstance().getMediaControlService()?.getDMCControl()

        dmcControl?.let {
            // Query the player info again while no title is known yet
            val title = it.getTitle()
            if (title.isNullOrEmpty()) {
                DLNAManager.getInstance().getPlayerInfo()
            }
            return dmcControl
        }

        return null
    }

    /**
     * Public callback for the whole upload-and-play flow; on success it receives the list built in
     * playToPostion.
     */
    interface OnUploadListener {
        fun onUploadSuccess(playlist: List<*>?)
        fun onUploadFailure(e: Exception?)
    }

    /**
     * Callback for the upload step alone; it carries no data, only success or the failure's
     * exception.
     */
    interface InnerOnUploadListener {
        fun onUploadSuccess()
        fun onUploadFailure(e: Exception?)
    }
}
