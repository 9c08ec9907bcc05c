package com.milara.hires.hires.viewmodel

import android.content.Context
import app.audio.playback.loadPlayList
import app.audio.playback.removeAudioFromPlayList
import app.util.SystemInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.databinding.ObservableArrayList
import app.playlist.data.PlaylistRepository
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.network.base.BasePageViewModel

class AudioPlayListViewModel(val repository: PlaylistRepository): BasePageViewModel() {
    val playListNames = ObservableArrayList<String>()
    val playListCache = hashMapOf<String,RoomPlayListBean?>()
    fun findPlayListBean(item: String,function: ((RoomPlayListBean?) -> Unit)?){
        // containsKey, not a null check, so a key cached as null returns null without querying the
        // repository.
        val bean = if (playListCache.containsKey(item)) {
            playListCache.get(item)
        }else repository.findByAudioId(item)
        if(bean!=null) function?.invoke(bean) else function?.invoke(null)
    }
    // The row leaves the shown names at once, then Room and the stored id list.
    fun removeAudioFromPlayList(item: String, onResult: (() -> Unit)?) {
        playListNames.remove(item)
        launchUI { removeAudioFromPlayList(this@AudioPlayListViewModel, item, onResult) }
    }
    // Shows the stored queue ids; the flag is true when the queue is empty.
    fun loadData(onResult: (Boolean) -> Unit) {
        playListNames.clear()
        playListNames.addAll(repository.loadPlaylistIds().filterNotNull())
        onResult(playListNames.isEmpty())
    }

    // Wi-Fi, or mobile data when playback on it is allowed.
    fun checkPlayNet(context: Context): Boolean =
        SystemInfo.isWifiConnected(context) || repository.getPlayStateSetting() == true

    fun loadRoomPlayList(item: String, onResult: (RoomPlayListBean?) -> Unit) {
        launchUI { onResult(withContext(Dispatchers.IO) { repository.findByAudioId(item) }) }
    }

    // Clears the queue but keeps the current track.
    fun clearAudioPlayList(onResult: (() -> Unit)?) {
        launchUI { loadPlayList(this@AudioPlayListViewModel, onResult) }
    }

    companion object{
        const val INITIAL_VALUE = 0
    }
}
