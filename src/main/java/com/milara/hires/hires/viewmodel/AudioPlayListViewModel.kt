package com.milara.hires.hires.viewmodel

import app.audio.playback.removeAudioFromPlayList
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
    companion object{
        const val INITIAL_VALUE = 0
    }
}
