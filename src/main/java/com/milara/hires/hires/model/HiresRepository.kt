/*
 * Gathers the hires module's data access in one class: server requests, the local play-list dao,
 * and flags kept in key-value storage and on DeployBean. Most request methods fill a parameter
 * map, convert it with toRequestBody and pass it to the service. getAudioUrl is different: it
 * sends signed query-style arguments. The play list lives in two places. The dao holds the beans,
 * and MmkvStore holds their order as a JSON id list. So savePlayListBean, removePlayListBean and
 * resetPlayListBean must keep both in step.
 */
package com.milara.hires.hires.model

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.config.tool.md5
import com.milara.hires.config.tool.toRequestBody
import com.milara.hires.config.tool.keyvalue.KeyValueMgr
import app.storage.kv.MmkvStore
import com.milara.hires.model.BaseBean
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AdvertBean
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.model.home.HomeBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.PremiumValueBean
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.NetResult
import com.milara.hires.network.base.BaseRepository
import com.milara.hires.player.manager.AudioPlayerManager

/**
 * Hires模块数据仓库
 */
class HiresRepository(private val service: HiresService, private val dao: HiresDao, private val kvMgr: KeyValueMgr) : BaseRepository() {

    fun isFirst(): Boolean? {
        return DeployBean.firstStart
    }

    fun setNotFirst() {
        DeployBean.firstStart = false
    }

    suspend fun getHomeData(): NetResult<HomeBean> {
        val p = HashMap<String, Any>()
        // The map is empty, so the body carries no parameters.
        return service.getHomeData(p.toRequestBody())
    }

    suspend fun getAdvertisementData(): NetResult<AdvertBean> {
        val p = HashMap<String, Any>()
        return service.getAdvertisementData(p.toRequestBody())
    }

    suspend fun getAudioUrl(id: String): NetResult<String> {
        val time = System.currentTimeMillis()
        // app key followed by app secret, salted with the timestamp
        val tempKey = "YOUR_APP_KEY" + "YOUR_APP_SECRET"
        // The sign is the md5 of the key string joined with the millisecond timestamp, followed by
        // the same timestamp in plain digits, so the server can read back the time it must hash.
        val sign = "${(tempKey + time).md5()}${time}"
        return service.getAudioUrl("YOUR_APP_KEY", sign, "1", "Android", "OUTER", "2CHires", "1", id, "Android", "hifi")
    }

    suspend fun getAlbumData(albumId: String, sourceType: Int, page: Int?, pageSize: Int?): NetResult<AudioPlayBean> {
        val p = HashMap<String, Any>()
        p["albumId"] = albumId
        p["sourceType"] = sourceType
        // A null page or pageSize leaves the key out of the body entirely, rather than sending it
        // as null.
        page?.let { p["page"] = it }
        pageSize?.let { p["pageSize"] = it }
        return service.getAlbumData(p.toRequestBody())
    }

    suspend fun addCollect(ids: Array<AddCollectParmBean>, sourceType: Int): NetResult<BaseBean> {
        val p = HashMap<String, Any>()
        // This overload sends an "ids" array, while the one below sends a single "id" under the
        // same call.
        p["ids"] = ids
        p["sourceType"] = sourceType
        return service.addCollect(p.toRequestBody())
    }

    suspend fun addCollect(id: String, sourceType: Int): NetResult<BaseBean> {
        val p = HashMap<String, Any>()
        p["id"] = id
        p["sourceType"] = sourceType
        return service.addCollect(p.toRequestBody())
    }

    suspend fun delCollect(ids: Array<AddCollectParmBean>, sourceType: Int): NetResult<BaseBean> {
        val p = HashMap<String, Any>()
        p["ids"] = ids
        p["sourceType"] = sourceType
        return service.delCollect(p.toRequestBody())
    }

    suspend fun addPlayer(id: String, sourceType: Int?, albumId: String): NetResult<BaseBean> {
        // The map allows null values, so a null sourceType is still put into the map under its
        // key.
        val p = HashMap<String, Any?>()
        p["id"] = id
        p["albumId"] = albumId
        p["sourceType"] = sourceType
        return service.addPlayer(p.toRequestBody())
    }

    suspend fun getSelfBuiltData(page: Int, pageSize: Int): NetResult<List<SelfBuiltBean>> {
        val p = HashMap<String, Any>()
        p["pageNum"] = page
        p["pageSize"] = pageSize
        return service.getSelfBuiltData(p.toRequestBody())
    }

    suspend fun addToAudioList(ids: Array<String>, type: String, id: String): NetResult<BaseBean> {
        val p = HashMap<String, Any>()
        p["type"] = type
        // The id argument travels as "musicId", next to the ids being added.
        p["musicId"] = id
        p["ids"] = ids
        return service.addToAudioList(p.toRequestBody())
    }

    suspend fun delSingleForAudioList(audioListId: String, ids: Array<String>): NetResult<BaseBean> {
        val p = HashMap<String, Any>()
        // The list id is sent under the "musicId" key, matching addToAudioList.
        p["musicId"] = audioListId
        p["ids"] = ids
        return service.delSingleForAudioList(p.toRequestBody())
    }

    /**
     * 获取播放列表数据
     */
    suspend fun getPlayListAllData(): List<RoomPlayListBean> {
        return dao.getAllData()
    }

    suspend fun getPlayListData(audioId: String): RoomPlayListBean? {
        return dao.getData(audioId)
    }

    /**
     * 重置播放列表数据
     */
    suspend fun resetPlayListBean(ids: ArrayList<String>, list: List<RoomPlayListBean>): Boolean {
        // The id order is replaced before the beans are saved. The result is always true.
        savePlayListIds(ids)
        dao.savePlayListBean(list)
        return true
    }

    /**
     * 保存播放列表数据
     */
    suspend fun savePlayListBean(list: List<RoomPlayListBean>): Boolean {
        val currentAudio = AudioPlayerManager.getCurrentAudioInfo()
        val oldIds = getPlayListIds()
        val savePlayListIds = arrayListOf<String>()
        val newIds = arrayListOf<String>()
        val playList = mutableListOf<RoomPlayListBean>()
        // A bean counts as new only if its audioId is absent from the stored order. Only new beans
        // are written to the dao later, and only their ids are inserted.
        list.forEach {
            //筛选出新的数据
            if (oldIds.isEmpty() || !oldIds.contains(it.audioId)) {
                playList.add(it)
                newIds.add(it.audioId)
            }
        }

        //和已存在的数据进行合并
        if (null != currentAudio && oldIds.contains(currentAudio.getId())) {
            val index = oldIds.indexOf(currentAudio.getId())
            oldIds.addAll(index + 1, newIds)
            savePlayListIds.addAll(oldIds)
        } else {
            // With nothing playing, or the current track not in the list, new ids go at the end:
            // [a,b,c] becomes [a,b,c,d,e].
            if (oldIds.isNotEmpty()) {
                savePlayListIds.addAll(oldIds)
            }
            savePlayListIds.addAll(newIds)
        }
        // The order is saved even when no bean is new, and in that case the method returns false.
        savePlayListIds(savePlayListIds)
        //只保存新的数据
        if (playList.size > 0) {
            dao.savePlayListBean(playList)
            return true
        }
        return false
    }

    /**
     * 移除播放列表中数据
     */
    suspend fun removePlayListBean(audioId: String) {
        // The bean is removed first. The stored order is then rewritten only if it held this id.
        dao.removePlayListBean(audioId)
        val oldIds = getPlayListIds()
        if (oldIds.isNotEmpty() && oldIds.contains(audioId)) {
            oldIds.remove(audioId)
            savePlayListIds(oldIds)
        }
    }

    /**
     * 清空播放列表数据
     */
    suspend fun clearPlayListData() {
        dao.removeAllPlayListBean()
        kvMgr.put("kukehires_playlist", "")
    }

    fun getAudioListCurrentId(): String? {
        return kvMgr["playListCurrentId"] as String?
    }

    fun setAudioListCurrentId(id: String?) {
        // A null id is stored as an empty string, so the getter returns "" rather than null after
        // such a call.
        kvMgr.put("playListCurrentId", id ?: "")
    }

    fun getAudioListCurrentType(): Int? {
        return kvMgr["playListCurrentType"] as Int?
    }

    fun setAudioListCurrentType(type: Int?) {
        // A null type is stored as -1; the same applies to the "before" type below.
        kvMgr.put("playListCurrentType", type ?: -1)
    }

    fun getAudioListBeforeId(): String? {
        return kvMgr["playListBeforeId"] as String?
    }

    fun setAudioListBeforeId(id: String?) {
        kvMgr.put("playListBeforeId", id ?: "")
    }

    fun getAudioListBeforeType(): Int? {
        return kvMgr["playListBeforeType"] as Int?
    }

    fun setAudioListBeforeType(type: Int?) {
        kvMgr.put("playListBeforeType", type ?: -1)
    }

    /**
     * 获取播放设置的状态
     */
    fun getPlaySetting(): Boolean? {
        return DeployBean.playStateSetting
    }

    /**
     * 切换播放设置的状态
     */
    fun changePlaySetting(state: Boolean) {
        // The flag is written only when the value actually changes.
        if (state != DeployBean.playStateSetting) {
            DeployBean.playStateSetting = state
        }
    }

    /**
     * 播放列表ids
     */
    fun getPlayListIds(): ArrayList<String> {
        val json = MmkvStore.get<String>("kukehires_playlist", null)
        val ids = arrayListOf<String>()
        // Missing or empty JSON yields an empty list. The result is always a new mutable list,
        // which callers edit before handing it to savePlayListIds.
        if (!json.isNullOrEmpty()) {
            val list = GsonBuilder().create().fromJson<ArrayList<String>>(json, object : TypeToken<ArrayList<String>>(){}.type)
            if (!list.isNullOrEmpty()) {
                ids.addAll(list)
            }
        }
        return ids
    }

    private fun savePlayListIds(list: ArrayList<String>) {
        // An empty list is stored as "", which getPlayListIds reads back as an empty list.
        val json = if (list.isEmpty()) "" else GsonBuilder().create().toJson(list)
        MmkvStore.put("kukehires_playlist", json)
    }

    suspend fun getPremiumGoodsData(): NetResult<PremiumValueBean> {
        val p = HashMap<String, Any>()
        return service.getPremiumGoodsData(p.toRequestBody())
    }

}
