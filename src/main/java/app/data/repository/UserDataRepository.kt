/*
 * Turns caller arguments into parameter maps, converts each to a request body and forwards it to
 * UserApiService, choosing the pay-host or user-host endpoint from type codes. It also keeps the
 * local playlist in two places: the ordered list of audio ids is a JSON string in MmkvStore under
 * one key, and the entries themselves go into the playlist DAO. savePlaylist reads the id list
 * through getSavedPlaylistIds, merges the incoming entries into it, writes it back and inserts
 * only entries it has not seen before.
 */
package app.data.repository

import com.milara.hires.config.tool.md5
import app.playback.currentAudio
import app.storage.kv.MmkvStore
import app.util.createRequestBody
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.milara.hires.common.util.AppDataUtil
import com.milara.hires.model.BaseBean
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.model.usercenter.CollectSingleBean
import com.milara.hires.model.usercenter.FeedbackRecordBean
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.network.NetResult
import com.milara.hires.network.base.BaseRepository

class UserDataRepository(val service: UserApiService) : BaseRepository() {
    /**
     * The DAO is fetched once at construction and is shared by getLocalPlaylist and savePlaylist.
     */
    val playlistStore = AppDataUtil.getInstance().playListDao()

    suspend fun addCollects(array: Array<AddCollectParmBean>, sourceType: Int): NetResult<BaseBean> {
        val param = hashMapOf<String, Any>(
                "ids" to array,
                "sourceType" to sourceType
        )
        return service.addCollect(param.createRequestBody())
    }

    suspend fun requestCode(type: Int, phone: String): NetResult<Any> {
        val param = hashMapOf<String, Any>(
                "data" to phone,
                "type" to type
        )
        // Types 10002 and 10007 are the email types in login, so their codes are requested from
        // the pay host; any other type uses user/getCode.
        return if (type == 10002 || type == 10007) {
            service.getHpayCode(param.createRequestBody())
        } else {
            service.getCode(param.createRequestBody())
        }
    }

    suspend fun getCollects(sourceType: Int, pageNum: Int, pageSize: Int): NetResult<List<CollectBean>> {
        val param = hashMapOf<String, Any>(
                "sourceType" to sourceType,
                "pageNum" to pageNum,
                "pageSize" to pageSize
        )
        return service.getCollectEns(param.createRequestBody())
    }

    suspend fun getSingleCollects(sourceType: Int, pageNum: Int, pageSize: Int): NetResult<List<CollectSingleBean>> {
        val param = hashMapOf<String, Any>(
                "sourceType" to sourceType,
                "pageNum" to pageNum,
                "pageSize" to pageSize
        )
        return service.getSingleEns(param.createRequestBody())
    }

    suspend fun login(type: Int, account: String, code: String?, name: String?, unionid: String?): NetResult<String> {
        // 0 routes the request to loginByCode and 1 to loginByPassword; the phone types and the
        // default branch keep 0.
        var loginType = 0
        val param = hashMapOf<String, Any>()
        when (type) {
            10005, 10006 -> {
                param["phone"] = account
            }
            10004 -> {
                param["googleCode"] = account
                loginType = 1
            }
            10003 -> {
                param["facebookCode"] = account
                loginType = 1
            }
            10002, 10007 -> {
                param["email"] = account
                loginType = 1
            }
            else -> {
                // Any type not matched above sends the account under wxOpenid.
                param["wxOpenid"] = account
            }
        }
        param["type"] = type
        code?.let {
            // For 10006 and 10007 the value goes under password after md5 is applied twice; other
            // types send it raw under code. For example, type 10006 puts the phone and the hashed
            // password in the map and still goes to loginByCode, because loginType stays 0.
            param[if (type == 10006 || type == 10007) "password" else "code"] = if (type == 10006 || type == 10007) it.md5().md5() else it
        }
        name?.let {
            param["nickName"] = it
        }
        unionid?.let {
            param["wxUnionid"] = it
        }

        return if (loginType == 0) {
            service.loginByCode(param.createRequestBody())
        } else {
            service.loginByPassword(param.createRequestBody())
        }
    }

    fun getLocalPlaylist(): List<RoomPlayListBean>? {
        return playlistStore.getAllPlaylists()
    }

    fun getSavedPlaylistIds(): ArrayList<String> {
        // A missing key reads as an empty string, which returns an empty list without parsing.
        val playlistIdsStr = MmkvStore.get<String>("kukehires_playlist", null) ?: ""
        val array = ArrayList<String>()
        if (playlistIdsStr.isEmpty()) {
            return array
        }

        // Parses the JSON array written by savePlaylist; Gson throws on text that is not valid
        // JSON.
        val items: ArrayList<String> = GsonBuilder().create().fromJson(playlistIdsStr, object : TypeToken<ArrayList<String>>() {}.type)
        if (items.isNotEmpty()) {
            array.addAll(items)
        }
        return array
    }

    suspend fun getRecentPlays(pageNum: Int, pageSize: Int): NetResult<List<RecentPlayBean>> {
        val param = hashMapOf<String, Any>(
                "pageNum" to pageNum,
                "pageSize" to pageSize
        )
        return service.getUserPlayer(param.createRequestBody())
    }

    suspend fun getSelfBuilt(pageNum: Int, pageSize: Int): NetResult<List<SelfBuiltBean>> {
        val param = hashMapOf<String, Any>(
                "pageNum" to pageNum,
                "pageSize" to pageSize
        )
        return service.getSelfBuiltData(param.createRequestBody())
    }

    /**
     * The map allows null values because sourceType may be null and is still sent.
     */
    suspend fun getSingleList(ids: Array<out String?>, sourceType: Int?): NetResult<List<SingleListBean>> {
        val param = hashMapOf<String, Any?>(
                "ids" to ids,
                "sourceType" to sourceType
        )
        return service.getSingleItemList(param.createRequestBody())
    }

    suspend fun payOrder(payType: String, orderId: String?, receipt: String?, googleProduct: String?,
                         orderPrice: String?, transactionId: String?): NetResult<BaseBean> {
        // orderId is always put in the map, even when null; the other optional fields are added
        // only when present.
        val param = hashMapOf<String, Any?>("payType" to payType, "orderId" to orderId)
        receipt?.let {
            param["receipt"] = it
        }
        googleProduct?.let {
            param["googleProduct"] = it
        }
        orderPrice?.let {
            param["orderPrice"] = it
        }
        transactionId?.let {
            param["transactionId"] = it
        }
        // payType 3 and 4 go to the pay host's setState; every other value goes to user/setState.
        return if (payType == "3" || payType == "4") {
            service.setHpayState(param.createRequestBody())
        } else {
            service.setUserState(param.createRequestBody())
        }
    }

    // 合并已保存的播放列表 id 并保存，新条目写入本地数据库，有新条目时返回 true
    fun savePlaylist(list: List<RoomPlayListBean>, notUseCurPlayPos: Boolean): Boolean {
        // Read once, so the placement below works from a single snapshot of the playing item.
        val playingInfo = currentAudio
        val savedIds = getSavedPlaylistIds()
        val playlistIds = arrayListOf<String>()
        val newIds = arrayListOf<String>()
        var hasNewLists = false

        val insertList = arrayListOf<RoomPlayListBean>()
        // Every incoming id is added to newIds in input order. Ids that were already saved are
        // removed from savedIds so they are not listed twice, and only unseen items are queued for
        // the database insert.
        list.forEach { item ->
            if (savedIds.isEmpty() || !savedIds.contains(item.audioId)) {
                newIds.add(item.audioId)
                insertList.add(item)
            } else {
                savedIds.remove(item.audioId)
                newIds.add(item.audioId)
            }
        }
        // With no play position to use, the remaining saved ids come first and the incoming ids
        // are appended after them.
        if (notUseCurPlayPos || playingInfo == null) {
            if (savedIds.isNotEmpty()) {
                playlistIds.addAll(savedIds)
            }
            playlistIds.addAll(newIds)
        } else {
            // The incoming ids are spliced in right after the playing id. For saved [a,b,c],
            // playing b and list [d], this gives [a,b,d,c]. With list [d,b], b is first removed
            // from savedIds, leaving [a,c], so this branch is skipped and the result is [a,c,d,b].
            if (savedIds.contains(playingInfo.id)) {
                val index = savedIds.indexOf(playingInfo.id)
                savedIds.addAll(index + 1, newIds)
                playlistIds.addAll(savedIds)
            } else {
                if (savedIds.isNotEmpty()) {
                    playlistIds.addAll(savedIds)
                }
                playlistIds.addAll(newIds)
            }
        }
        // An empty result is stored as an empty string, which getSavedPlaylistIds reads back as an
        // empty list.
        val savedStr = if (playlistIds.isEmpty()) "" else GsonBuilder().create().toJson(playlistIds)
        MmkvStore.put("kukehires_playlist", savedStr)

        // Only items whose ids were not saved before reach the DAO, and the return value reports
        // whether any did.
        if (insertList.size > 0) {
            playlistStore.insertPlaylists(insertList)
            hasNewLists = true
        }
        return hasNewLists
    }

    suspend fun getFeedbacks(pageNum: Int, pageSize: Int): NetResult<List<FeedbackRecordBean>> {
        val param = hashMapOf<String, Any>(
                "pageNum" to pageNum,
                "pageSize" to pageSize
        )
        return service.selectFeedback(param.createRequestBody())
    }
}
