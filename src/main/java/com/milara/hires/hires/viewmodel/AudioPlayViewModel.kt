package com.milara.hires.hires.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.audio.playback.AudioPlayAddJob
import app.audio.playback.AudioPlayErrorCallback
import app.audio.playback.PremiumErrorHandler
import app.audio.playback.PremiumValueHandler
import app.audio.playback.fetchPremiumValue
import app.audio.playback.AudioPlayFetchCoroutine
import app.audio.playback.fetchAudioUrl
import app.audio.playback.AudioPlayLoadResult
import app.audio.playback.AudioPlayResetLoadMore
import app.audio.playback.fetchAudioPlayPage
import app.audio.playback.loadAudioPlayPage
import app.audio.playback.MusicIdsSubmitter
import app.audio.playback.PlayListInsertCoroutine
import app.playlist.data.PlaylistRepository
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.model.home.AudioPlayItemBean
import com.milara.hires.model.home.RecommendBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.base.BasePageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioPlayViewModel(val repository: PlaylistRepository) : BasePageViewModel() {
    val recommendList = ObservableArrayList<RecommendBean>()
    val audioItemList = ObservableArrayList<Any>()
    val playBean = MutableLiveData<AudioPlayBean>()
    val playList = arrayListOf<AudioPlayItemBean>()

    // The first page replaces playBean and the item list; a failed request reports (null, true).
    fun loadFirstPage(id: String, type: Int, onResult: (AudioPlayBean?, Boolean) -> Unit) {
        page = 1
        launchPageResult({ loadAudioPlayPage(this@AudioPlayViewModel, id, type) },
            AudioPlayLoadResult(this, onResult), AudioPlayErrorCallback(onResult))
    }

    // Each further page is handed over as it comes, and only a full one lets another follow; a failed one goes back a page.
    fun loadMore(id: String, type: Int, onResult: (AudioPlayBean?, Boolean) -> Unit) {
        if (startLoadMore) return
        page++
        startLoadMore = true
        launchPageResult({ fetchAudioPlayPage(this@AudioPlayViewModel, id, type) },
            { data, _ -> loadMoreAble = (data.detailsDto?.size ?: 0) >= 10; onResult(data, false) }, { page--; onResult(null, true) }, AudioPlayResetLoadMore(this))
    }
    /**
     * Does nothing, and never calls back, while playBean has no value. Type 1 queues every
     * composition; any other type queues one entry per section.
     */
    fun loadPage(type: Int, isEnd: Boolean, function: ((Int) -> Unit)?) {
        playBean.value?.run {
            launchUI {
                withContext(Dispatchers.IO) {
                    // Counted before the merge, so the callback reflects the playlist size from
                    // before this page was added.
                    val oldCount = repository.countPlaylist()
                    val newPlayList: ArrayList<RoomPlayListBean> =
                        if (type == 1) getPlayList(playBean.value!!) else getSinglePlayList(playBean.value!!)
                    // An empty page leaves the stored playlist untouched.
                    if (newPlayList.isNotEmpty()) repository.mergePlaylist(newPlayList, isEnd)
                    // 0 once the playlist already held 100 or more entries, else 1
                    if (oldCount >= 100) 0 else 1
                }.also {
                    // Runs after the IO block returns, back in the launchUI coroutine rather than
                    // on the IO dispatcher.
                    function?.invoke(it)
                }
            }
           
        }

    }

    // one entry per composition of every section
    private fun getPlayList(bean: AudioPlayBean): ArrayList<RoomPlayListBean> {
        val list = arrayListOf<RoomPlayListBean>()
        // Null sections and null composition lists are skipped, so the result may be empty.
        bean.detailsDto?.forEach { title ->
            title?.compositionList?.forEach { item ->
                val sourceType = bean.sourceType?.toInt() ?: 1
                list.add(RoomPlayListBean(item, bean.getCover(sourceType).toString(), bean.getId(), sourceType))
            }
        }
        return list
    }

    // one entry per section
    private fun getSinglePlayList(bean: AudioPlayBean): ArrayList<RoomPlayListBean> {
        val list = arrayListOf<RoomPlayListBean>()
        bean.detailsDto?.forEach { title ->
            if (title != null) {
                val sourceType = bean.sourceType?.toInt() ?: 1
                list.add(RoomPlayListBean(title, bean.getCover(sourceType).toString(), bean.getId(), sourceType))
            }
        }
        return list
    }


    fun collectAudios(
        ids: Array<AddCollectParmBean>,
        sourceType: Int,
        function: ((Boolean) -> Unit)?
    ) {
        launchOnlyResult({
            repository.addCollectList(ids, sourceType)
        }, {
            function?.invoke(false)
        }, {
            function?.invoke(true)
        })
    }


    fun fetchSign(function: ((String?) -> Unit)?) {
        repository.getCurrentPlaylistId().run {
            function?.invoke(this)
        }
    }

    fun fetchPlayListBean(item: String, function: ((RoomPlayListBean?) -> Unit)?) {
        repository.findByAudioId(item).also { bean ->
            function?.invoke(bean)
        }
    }
    // The header's collect state lives on the loaded page.
    val audioItemData get() = playBean

    fun isLoggedIn(): Boolean = hasSign()

    // The callback flag is true on failure.
    fun addCollect(id: String, sourceType: Int, onResult: (Boolean) -> Unit) {
        launchOnlyResult({ AudioPlayFetchCoroutine(this@AudioPlayViewModel, id, sourceType) }, { onResult(false) }, { onResult(true) })
    }

    fun cancelCollect(ids: Array<AddCollectParmBean>, sourceType: Int, onResult: (Boolean) -> Unit) {
        launchOnlyResult({ repository.deleteCollectList(ids, sourceType) }, { onResult(false) }, { onResult(true) })
    }

    // A failed request hands over null, which the caller reports.
    fun getPlayUrl(trackId: String, onResult: (String?) -> Unit) {
        launchOnlyResult({ fetchAudioUrl(this@AudioPlayViewModel, trackId) }, onResult, { onResult(null) })
    }

    // Records the track as played (music/addPlayer); the outcome is not shown.
    fun addPlayRecord(trackId: String, albumType: Int, albumId: String) {
        launchOnlyResult({ repository.addAlbumToCollect(trackId, albumType, albumId) }, {}, {})
    }

    // A new list replaces the queue (Room and the stored ids); the list it replaces becomes the previous one.
    fun savePlayList(list: List<AudioPlayItemBean>, onResult: (() -> Unit)?) {
        launchUI { AudioPlayAddJob(this@AudioPlayViewModel, list, onResult).add() }
    }

    // Reads the membership again into AccountBean; the flag is true on failure.
    fun checkPremium(onResult: (Boolean) -> Unit) {
        launchOnlyResult({ fetchPremiumValue(this@AudioPlayViewModel) }, PremiumValueHandler(onResult), PremiumErrorHandler(onResult))
    }

    // One track joins the queue after the current one (Room and the stored ids).
    fun addAudioToPlaylist(item: RoomPlayListBean, onDone: () -> Unit) {
        launchUI { PlayListInsertCoroutine(this@AudioPlayViewModel, item) { onDone() }.execute() }
    }

    // Removes tracks from a self-built list (music/deleteMusicChain); the flag is true on failure.
    fun deleteAudioFromPlaylist(listId: String, ids: Array<String>, onResult: (Boolean) -> Unit) {
        launchOnlyResult({ MusicIdsSubmitter(this@AudioPlayViewModel, listId, ids).submit() }, { onResult(false) }, { onResult(true) })
    }

    // The cast track is the queued one with that id.
    fun fetchTrackInfo(audioId: String, onResult: (RoomPlayListBean?) -> Unit) = fetchPlayListBean(audioId, onResult)

    fun hasSign(): Boolean {
        // Null and empty both count as having no sign.
        return !DeployBean.sign.isNullOrEmpty()
    }
    fun loadRoomPlayList(function: ((List<RoomPlayListBean>) -> Unit)?) {
        launchUI {
            withContext(Dispatchers.IO) {
                repository.getAllPlaylist()
            }.also {
                function?.invoke(it)
            }
        }
    }
    fun getPlayListNames(): ArrayList<String> {
        return ArrayList(repository.loadPlaylistIds().filterNotNull())
    }
    companion object {
        const val INITIAL_PAGE = 0
    }
}
