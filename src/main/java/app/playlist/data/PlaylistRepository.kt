/*
 * Combines API calls with local storage for the play queue. Network methods put their arguments
 * into a map, turn it into a request body and return the NetResult unchanged. The queue order is
 * kept as a JSON array of audio ids under the key kukehires_playlist. Full track rows live in the
 * database obtained from AppDataUtil. mergePlaylist updates both stores and clearPlaylist empties
 * both. Current and previous playlist ids and types go to the key-value store, with null written
 * as an empty string or -1.
 */
package app.playlist.data

import app.db.playlist.DatabaseProvider
import app.playback.currentAudio
import app.util.createRequestBody
import app.storage.kv.KeyValueStore
import app.storage.kv.MmkvStore
import com.google.gson.GsonBuilder
import com.milara.hires.common.util.AppDataUtil
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.model.BaseBean
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.NetResult
import com.milara.hires.network.base.BaseRepository
import com.milara.hires.config.tool.md5
import java.util.ArrayList

class PlaylistRepository(
    val apiService: PlaylistApi,
    val kvManager: KeyValueStore
) : BaseRepository() {

    /**
     * Obtained once when the repository is built; every queue query, delete and insert below goes
     * through it.
     */
    val database: DatabaseProvider = AppDataUtil.getInstance().playListDao()

    suspend fun addCollect(id: String?, sourceType: Int): NetResult<BaseBean> {
        val params: MutableMap<String, Any?> = HashMap()
        params["id"] = id
        params["sourceType"] = sourceType
        return apiService.addCollect(params.createRequestBody())
    }

    /**
     * Sends the whole array under "ids" to the same endpoint as addCollect, so one call collects
     * several items.
     */
    suspend fun addCollectList(id: Array<AddCollectParmBean>, sourceType: Int): NetResult<BaseBean> {
        val params: MutableMap<String, Any> = HashMap()
        params["ids"] = id
        params["sourceType"] = sourceType
        return apiService.addCollect(params.createRequestBody())
    }

    /**
     * Unlike addCollect, this goes to addPlayer and also sends albumId; sourceType may be null
     * here.
     */
    suspend fun addAlbumToCollect(id: String?, sourceType: Int?, albumId: String?): NetResult<BaseBean> {
        val params: MutableMap<String, Any?> = HashMap()
        params["id"] = id
        params["albumId"] = albumId
        params["sourceType"] = sourceType
        return apiService.addPlayer(params.createRequestBody())
    }

    fun setPlayStateSetting(playStateSetting: Boolean) {
        // Writes only when the value differs, so repeating the current value leaves
        // DeployBean.playStateSetting untouched.
        if (playStateSetting != DeployBean.playStateSetting) {
            DeployBean.playStateSetting = playStateSetting
        }
    }

    fun getPlayStateSetting(): Boolean? {
        return DeployBean.playStateSetting
    }

    suspend fun clearPlaylist() {
        // Clears the database rows and the saved id order together; loadPlaylistIds reads an empty
        // stored value as an empty queue.
        database.clearList()
        kvManager.put("kukehires_playlist", "")
    }

    suspend fun deleteCollectList(id: Array<AddCollectParmBean>, sourceType: Int): NetResult<BaseBean> {
        val params: MutableMap<String, Any> = HashMap()
        params["ids"] = id
        params["sourceType"] = sourceType
        return apiService.delCollect(params.createRequestBody())
    }

    suspend fun getAlbumAudios(
        albumId: String,
        sourceType: Int,
        page: Int?,
        pageSize: Int?
    ): NetResult<AudioPlayBean> {
        val params: MutableMap<String, Any> = HashMap()
        params["albumId"] = albumId
        params["sourceType"] = sourceType
        // page and pageSize are left out of the body when null instead of being sent as null.
        if (page != null) {
            params["page"] = page
        }
        if (pageSize != null) {
            params["pageSize"] = pageSize
        }
        return apiService.fetchAudioDetail(params.createRequestBody())
    }

    fun getCurrentPlaylistId(): String? {
        // setPlayListCurrentId stores an empty string for null, so a cleared id can come back as
        // "" rather than null.
        return kvManager.get<String>("playListCurrentId", null)
    }

    suspend fun fetchSignature(signaturein: String): NetResult<String> {
        val currentTime = System.currentTimeMillis()
        val salt = "YOUR_APP_KEY"
        val story = "YOUR_APP_SECRET"
        // The value sent as date is the md5 of salt, story and the current time in millis, with
        // that same millis string appended after the hash.
        val date = "$salt$story$currentTime".md5() + currentTime
        return  apiService.getAudioUrl(
                salt,
                date,
                "1",
                "Android",
                "OUTER",
                "2CHires",
                "1",
                signaturein,
                "Android",
                "hifi"
        )
    }

    fun countPlaylist(): Int = database.countPlaylist()

    fun deleteByAudioId(audioId: String) = database.deleteByAudioId(audioId)

    fun getAllPlaylist(): List<RoomPlayListBean> {
        return database.getAllPlaylists()
    }

    fun findByAudioId(audioId: String): RoomPlayListBean? {
        return database.findPlaylistByAudioId(audioId)
    }

    fun loadPlaylistIds(): ArrayList<String?> {
        // Read straight from MmkvStore under the same key that clearPlaylist writes through
        // kvManager.
        val data = MmkvStore.get<String>("kukehires_playlist", null)

        val list: ArrayList<String?> = ArrayList()
        // A missing or empty value gives an empty list without parsing; the token type keeps null
        // entries as String?.
        if (data?.isNotEmpty() == true) {
            val builder = GsonBuilder()
            val type = PlaylistIdListToken().type
            val filelist: ArrayList<String?> = builder.create().fromJson(data,type)
            if (filelist.isNotEmpty()) {
                list.addAll(filelist)
            }
        }

        return list
    }

    suspend fun getSelfBuiltPage(
        pageNo: Int,
        pageSize: Int
    ): NetResult<List<SelfBuiltBean>> {
        val params: MutableMap<String, Any> = HashMap()
        params["pageNum"] = pageNo
        params["pageSize"] = pageSize
        return apiService.getSelfBuiltData(params.createRequestBody())
    }

    /**
     * 歌曲 播放列表 数据处理
     */
    fun mergePlaylist(list: List<RoomPlayListBean>, topNext: Boolean): Boolean {
        // The playing track's id decides where the new batch is placed when topNext is false.
        val currentAudioId = currentAudio?.id

        val idList: ArrayList<String?> = loadPlaylistIds()
        val newList = ArrayList<String?>()

        var results: Boolean = false

        val listAll = ArrayList<String?>()
        val listTop = ArrayList<RoomPlayListBean>()
        //先取出原始playlist中没包含的audioId
        for (bean in list) {
            // Ids already queued are removed from idList so they are placed again with the batch
            // instead of duplicated. Only unseen ids go to listTop for insertion. A repeated
            // audioId in list lands in listAll twice and, the second time, also in listTop.
            if (idList.isNotEmpty() && idList.contains(bean.audioId)) {
                //先移除原有的,后面添加到相应的位置
                idList.remove(bean.audioId)
                //收集所有的歌曲id
                listAll.add(bean.audioId)
            } else {
                //如果是新增的歌曲id 添加到数据库
                listTop.add(bean)
                //收集所有的歌曲id
                listAll.add(bean.audioId)
            }
        }

        // Example: queue [a,b,c], playing a, list ids [c,d]. c is removed, leaving [a,b]. With
        // topNext false the batch goes after a, giving [a,c,d,b]; with topNext true it is
        // appended, giving [a,b,c,d]. If the playing id is itself in list, it was removed above,
        // so the batch is appended.
        if (!topNext && currentAudioId != null && idList.contains(currentAudioId)) {
            //下一首播放
            val index = idList.indexOf(currentAudioId)
            idList.addAll(index + 1, listAll)
            newList.addAll(idList)
        } else {
            if (idList.isNotEmpty()) {
                newList.addAll(idList)
            }
            //末尾添加
            newList.addAll(listAll)
        }

        // The new order is saved even when nothing is inserted; the result is true only when
        // listTop had rows, d in the example.
        savePlaylistIds(newList)
        if (listTop.size > 0) {
            database.insertPlaylists(listTop)
            results = true
        }

        return results
    }

    fun savePlaylistIds(list: List<String?>) {
        // An empty list is stored as an empty string, not "[]", which matches the empty check in
        // loadPlaylistIds.
        val stringSet = if (list.isEmpty()) "" else GsonBuilder().create().toJson(list)
        MmkvStore.put("kukehires_playlist", stringSet)
    }


    fun setPlayListBeforeId(id: String?) {
        // Null ids are stored as an empty string and null types as -1, here and in the setters
        // below.
        kvManager.put("playListBeforeId", id ?: "")
    }

    fun setPlayListBeforeType(type: Int?) {
        kvManager.put("playListBeforeType", type ?: -1)
    }

    fun setPlayListCurrentId(id: String?) {
        kvManager.put("playListCurrentId", id ?: "")
    }

    fun setPlayListCurrentType(type: Int?) {
        kvManager.put("playListCurrentType", type ?: -1)
    }
}
