/*
 * Backs the home screen. It starts network requests through the base class's launchOnlyResult and
 * reports each outcome to a caller's callback. It reads the local playlist repository to pick or
 * look up queued tracks. applyHomeData turns a HomeBean into tab pages: it copies account fields
 * into AccountBean, builds one fragment per usable plate, groups that plate's items into
 * HomePagerBean pages, and publishes all titles and fragments together in tabsLiveData. Most
 * Boolean callbacks here get false on success and true on failure. expireTimeLiveData and
 * firstItemLiveData are also filled by applyHomeData.
 */
package com.milara.hires.hires.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.milara.hires.config.tool.initValue
import app.audio.playable.AudioPlayable
import app.audio.playback.CollectAddRequester
import app.audio.playback.HomeDataHandler
import app.audio.playback.PremiumValueHandler
import app.audio.playback.PremiumValueRequestJob
import app.audio.playback.fetchHomeItem
import app.audio.playback.fetchHomeSignature
import app.playback.currentAudio
import app.audio.playback.HomeErrorHandler
import app.audio.playback.fetchAlbumSource
import app.audio.playback.fetchHomeData
import app.playlist.data.PlaylistRepository
import app.ui.pager.model.PagerData
import app.util.AppManager
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.view.RecommendedFragment
import com.milara.hires.hires.view.SelectFragment
import com.milara.hires.hires.view.TopChartsFragment
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.HomeBean
import com.milara.hires.model.home.HomeItemBean
import com.milara.hires.model.home.HomeListBean
import com.milara.hires.model.home.HomePagerBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.base.BaseViewModel

class HomeViewModel(val repository: PlaylistRepository) : BaseViewModel() {

    /**
     * Starts as an empty PagerData so observers get a value before home data arrives;
     * applyHomeData replaces it whole.
     */
    val tabsLiveData =
        MutableLiveData<PagerData>().initValue(PagerData())
    val expireTimeLiveData =
        MutableLiveData<String>().initValue("")
    /**
     * Holds the first item of the first style "1" plate seen; once set, later calls to
     * applyHomeData never overwrite it.
     */
    val firstItemLiveData = MutableLiveData<HomeItemBean>()
    /**
     * Returns the same object as expireTimeLiveData, so both names observe one value.
     */
    val premiumTimeLiveData get() = expireTimeLiveData

    // The answer is cached in PlaybackHolder and applied; the callback's flag is true on a failed request.
    fun homeData(onResult: ((HomeBean?, Boolean) -> Unit)?) {
        launchOnlyResult({ fetchHomeData(this@HomeViewModel) }, HomeDataHandler(this, onResult), HomeErrorHandler(onResult))
    }

    // Records the track as played (music/addPlayer); the outcome is not shown.
    fun fetchAlbumSource(trackId: String, albumType: Int, albumId: String) {
        launchOnlyResult({ fetchAlbumSource(this@HomeViewModel, trackId, albumType, albumId) }, {}, {})
    }

    /**
     * Collects several items at once under one source type; as with collect, the callback gets
     * false on success and true on failure.
     */
    fun addCollect(
        ids: Array<AddCollectParmBean>, sourceType: Int, onResult: ((Boolean) -> Unit)?
    ) {
        launchOnlyResult(
            { CollectAddRequester(this@HomeViewModel, ids, sourceType).request() }, {
                onResult?.invoke(false)
            }, {
                onResult?.invoke(true)
            })
    }

    // Collects one item (music/addEns); the callback's flag is true on failure.
    fun collect(id: String, sourceType: Int, onResult: ((Boolean) -> Unit)?) {
        launchOnlyResult({ fetchHomeItem(this@HomeViewModel, id, sourceType) }, { onResult?.invoke(false) }, { onResult?.invoke(true) })
    }

    // Resolves the track's play address; null on failure.
    fun fetchTrackSource(trackId: String, onResult: (String?) -> Unit) {
        launchOnlyResult({ fetchHomeSignature(this@HomeViewModel, trackId) }, { onResult(it) }, { onResult(null) })
    }

    // Refreshes premium state, nickname and expiry from the server (user/memberInfos); the flag is true on failure.
    fun premiumValue(onResult: ((Boolean) -> Unit)?) {
        launchOnlyResult({ PremiumValueRequestJob(this@HomeViewModel).request() }, PremiumValueHandler(onResult), { onResult?.invoke(true) })
    }

    // Makes the queued track with this id the current audio, then calls back.
    fun loadTrackById(audioId: String, onResult: () -> Unit) {
        // When no queued entry matches, currentAudio stays as it was, but onResult is still
        // called.
        repository.findByAudioId(audioId)?.let { currentAudio = AudioPlayable(it.getAudioPlayItemBean()) }
        onResult()
    }

    /**
     * Hands the matching queued entry, or null when none matches, straight to the callback on the
     * calling thread.
     */
    fun queryRoomPlayItem(item: String,function: ((RoomPlayListBean?)->Unit)?){
        function!!.invoke(repository.findByAudioId(item))
    }


    /**
     * 是否登录
     */
    fun hasSign(): Boolean {
        // True only for a non-null, non-empty sign: null gives null != false, which is true and
        // negates to false; "" gives true != false, which also gives false; a non-empty value
        // gives false != false, which negates to true.
        return !(DeployBean.sign?.isNullOrEmpty() != false)
    }

    /**
     * 网络状态判断
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val isWifiConnected: Boolean
        // API 23 and up read the active network's capabilities; older releases fall back to the
        // deprecated NetworkInfo type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities =
                activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
            isWifiConnected =
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        } else {
            @Suppress("DEPRECATION")
            val activeNetwork = connectivityManager.activeNetworkInfo
            @Suppress("DEPRECATION")
            isWifiConnected =
                activeNetwork?.type == ConnectivityManager.TYPE_WIFI
        }

        // Anything other than Wi‑Fi, including no active network, defers to the stored play-state
        // setting; a null setting counts as false.
        return if (isWifiConnected) {
            true
        }else{
            val state = repository.getPlayStateSetting()
            return state == true
        }
    }
    /**
     * create fragments with home data
     */
    fun applyHomeData(homeBean: HomeBean) {
        // A missing type gives premium state 0.
        AccountBean.premiumState = homeBean.type?.toInt() ?: 0
        AccountBean.userNickname = homeBean.nickName
        AccountBean.premiumTime = homeBean.expTime
        expireTimeLiveData.value = homeBean.expTime

        // With null data, only the account fields and expiry are updated, and the tabs keep their
        // previous value.
        val data = homeBean.data
        if (data != null) {
            // Titles and fragments are always added in pairs, so index i of each list belongs to
            // the same tab.
            val fragmentTitle = ArrayList<String>()
            val fragments = ArrayList<Fragment>()
            val language = AppManager.getLanguage()

            for (homeListBean: HomeListBean? in data) {
                // Entries without a plate are skipped and produce no tab.
                if (homeListBean?.appPlate == null) {
                    continue
                }
                val mHomePagerBeans =
                    ArrayList<HomePagerBean>()
                val appPlateBean = homeListBean.appPlate!!
                // Plate styles other than "1", "2" and "3" produce no tab.
                when (appPlateBean.plateStyle) {
                    "1" -> {
                        // Style "1" makes one page per item; for example, 5 items give 5
                        // single-item pages.
                        homeListBean.appPlateInfos?.forEach {
                            if (firstItemLiveData.value == null) {
                                firstItemLiveData.value = it
                            }
                            mHomePagerBeans.add(
                                HomePagerBean(
                                    language,
                                    appPlateBean.plateId,
                                ).apply {
                                    this.itemList.add(it)
                                })
                        }
                        // A plate with no items adds neither a title nor a fragment.
                        if (!mHomePagerBeans.isNullOrEmpty()) {
                            fragmentTitle.add(appPlateBean.getPlateShowName("cn" == language))
                            val fragment = SelectFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("list", mHomePagerBeans)
                                }
                            }
                            fragments.add(fragment)
                        }
                    }

                    "2" -> {
                        homeListBean.appPlateInfos?.forEachIndexed { index, homeItemBean ->
                            if (index % 3 == 0) { // 分成3个一组
                                mHomePagerBeans.add(
                                    HomePagerBean(
                                        language,
                                        appPlateBean.plateId,
                                    )
                                )
                            }
                            mHomePagerBeans[mHomePagerBeans.size - 1].itemList.add(homeItemBean)
                        }
                        if (!mHomePagerBeans.isNullOrEmpty()) {
                            fragmentTitle.add(appPlateBean.getPlateShowName("cn" == language))
                            val fragment = RecommendedFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("list", mHomePagerBeans)
                                }
                            }
                            fragments.add(fragment)
                        }
                    }

                    "3" -> {
                        homeListBean.appPlateInfos?.forEachIndexed { index, homeItemBean ->
                            if (index % 4 == 0) { // 分成4个一组
                                mHomePagerBeans.add(
                                    HomePagerBean(
                                        language,
                                        appPlateBean.plateId,
                                    )
                                )
                            }
                            mHomePagerBeans[mHomePagerBeans.size - 1].itemList.add(homeItemBean)
                        }
                        if (!mHomePagerBeans.isNullOrEmpty()) {
                            fragmentTitle.add(appPlateBean.getPlateShowName("cn" == language))
                            val fragment = TopChartsFragment().apply {
                                arguments = Bundle().apply {
                                    putSerializable("list", mHomePagerBeans)
                                }
                            }
                            fragments.add(fragment)
                        }
                    }
                }
            }
            // Set once, after all plates are handled, so observers receive one complete set of
            // tabs.
            tabsLiveData.value = PagerData(
                fragmentTitle,
                fragments
            )
        }
    }
}
