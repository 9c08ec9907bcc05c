/*
 * Drives the paged previous list: first restarts the shared page counter at 1 and loads, more
 * advances it and fetches the next page, and clearAll wipes the stored before-id and type along
 * with the shown rows. Both loads go through launchPageResult from BasePageViewModel, with
 * handlers that wrap the caller's onResult.
 */
package com.milara.hires.hires.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.audio.playback.BeforeListErrorCallback
import app.audio.playback.BeforeListErrorHandler
import app.audio.playback.BeforeListLoadResult
import app.audio.playback.BeforeListResetLoadMore
import app.audio.playback.fetchBeforeListPage
import app.audio.playback.loadBeforeListPage
import app.playlist.data.PlaylistRepository
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.model.home.AudioPlayItemBean
import com.milara.hires.network.base.BasePageViewModel

/**
 * The previous list of the queue dialog, read by pages of 10 under the stored before-id.
 */
class AudioPlayBeforeListViewModel(val repository: PlaylistRepository):BasePageViewModel(){
    val audioItems = ObservableArrayList<AudioPlayItemBean>()
    val errorMessage = MutableLiveData<String>()
    val itemCount = MutableLiveData<Int>()
    val selectedId = MutableLiveData<String?>()

    fun first(id: String, onResult: (AudioPlayBean?, Boolean) -> Unit) {
        page = 1
        launchPageResult({ loadBeforeListPage(this@AudioPlayBeforeListViewModel, id) },
            BeforeListLoadResult(this, onResult), BeforeListErrorCallback(onResult))
    }

    fun more(id: String, onResult: (AudioPlayBean?, Boolean) -> Unit) {
        // While startLoadMore is set, further calls return without touching page or starting
        // another request.
        if (startLoadMore) return
        page++
        startLoadMore = true
        // Further pages reach onResult with the flag false, and a failed request is routed to
        // BeforeListErrorHandler.
        launchPageResult({ fetchBeforeListPage(this@AudioPlayBeforeListViewModel, id) },
            { data, _ -> onResult(data, false) }, BeforeListErrorHandler(this, onResult), BeforeListResetLoadMore(this))
    }

    // The previous list is forgotten; the shown rows go with it.
    fun clearAll() {
        repository.setPlayListBeforeId(null)
        repository.setPlayListBeforeType(null)
        audioItems.clear()
    }
}
