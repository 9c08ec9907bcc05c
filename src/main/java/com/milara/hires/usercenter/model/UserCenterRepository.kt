/*
 * Builds request bodies for the user-center server calls and keeps a local play queue. Each
 * network method fills a HashMap with the field names the server expects, hashes passwords where
 * needed, converts the map with toRequestBody and returns the service's NetResult unchanged. The
 * play queue has two halves that must stay in step. The ordered list of audio ids is stored as a
 * JSON string in MmkvStore, while the song rows themselves go through the dao. savePlayListBean
 * reads the id list, merges new ids into it, writes it back, and only then stores the new rows.
 */
package com.milara.hires.usercenter.model

import android.os.Build
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.config.tool.md5
import com.milara.hires.config.tool.toRequestBody
import com.milara.hires.config.tool.keyvalue.KeyValueMgr
import app.storage.kv.MmkvStore
import com.milara.hires.model.BaseBean
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.model.usercenter.CollectSingleBean
import com.milara.hires.model.usercenter.FeedbackRecordBean
import com.milara.hires.model.usercenter.PremiumOrderBean
import com.milara.hires.model.usercenter.PremiumValueBean
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.network.NetResult
import com.milara.hires.network.base.BaseRepository
import com.milara.hires.player.manager.AudioPlayerManager
import com.milara.hires.player.model.AudioInfoInterface

/**
 * Network calls go only to service and row storage only to dao. The play-queue order and the play
 * setting are read from the static MmkvStore and DeployBean rather than from constructor state.
 */
class UserCenterRepository(
    private val service: UserCenterService,
    private val dao: UserCenterDao,
    private val kvMgr: KeyValueMgr
) : BaseRepository() {
    //******************************************************** 登陆模块
    suspend fun getLogin(
        type: Int,
        account: String,
        code: String?,
        nickName: String?,
        openId: String?
    ): NetResult<String> {
        val params = HashMap<String, Any>()
        // Picks the field that carries the account. 10002 and 10007 send it as email, 10003 and
        // 10004 as the two code fields, and 10005 and 10006 as phone. Any other type falls back to
        // wxOpenid.
        val accountKey = when (type) {
            10002, 10007 -> "email"
            10003 -> "facebookCode"
            10004 -> "googleCode"
            10005, 10006 -> "phone"
            else -> "wxOpenid"
        }
        params[accountKey] = account
        params["type"] = type
        code?.let {
            // For types 10006 and 10007 the secret is a password, sent md5-hashed twice under
            // password. For every other type it goes raw under code. A null code adds neither key.
            val pwdKey = if (type == 10006 || type == 10007) "password" else "code"
            val codeResult = if (type == 10006 || type == 10007) it.md5().md5() else it
            params[pwdKey] = codeResult
        }
        nickName?.let {
            params["nickName"] = it
        }
        // openId is sent under wxUnionid, and only when it is non-null.
        openId?.let {
            params["wxUnionid"] = it
        }
        return service.getLogin(params.toRequestBody())
    }

    suspend fun getCode(type: Int, data: String): NetResult<Any> {
        // data and type are posted exactly as given, with no hashing.
        val params = HashMap<String, Any>()
        params["data"] = data
        params["type"] = type
        return service.getCode(params.toRequestBody())
    }

    suspend fun delUser(type: Int?, code: String): NetResult<Any> {
        // The map allows null values, so a null type is put into the body as is; how it is
        // serialized is left to toRequestBody.
        val params = HashMap<String, Any?>()
        params["code"] = code
        params["type"] = type
        return service.delUser(params.toRequestBody())
    }

    suspend fun getPasswordForget(
        type: Int,
        accountString: String,
        code: String
    ): NetResult<String> {
        val params = HashMap<String, Any>()
        // Type 10006 resets by phone; any other type, including 10007, resets by email. The new
        // password is always md5-hashed twice, matching the hashing getLogin applies for 10006 and
        // 10007.
        val pwaKey = if (type == 10006) "phone" else "email"
        params[pwaKey] = accountString
        params["type"] = type
        params["password"] = code.md5().md5()
        return service.getPasswordForget(params.toRequestBody())
    }

    //******************************************************** 登录修改用户模块
    suspend fun setPassword(code: String): NetResult<String> {
        val params = HashMap<String, Any>()
        // Hashed twice like the login and reset passwords, so all three send the same form for the
        // same input.
        params["password"] = code.md5().md5()
        return service.setPassword(params.toRequestBody())
    }

    //******************************************************** 收藏
    suspend fun addCollect(id: Array<AddCollectParmBean>,sourceType: Int): NetResult<BaseBean> {
        // addCollect and delCollect send identical bodies, the ids array plus sourceType, and
        // differ only in the service call.
        val params = HashMap<String, Any>()
        params["ids"] = id
        params["sourceType"] = sourceType
        return service.addCollect(params.toRequestBody())
    }

    suspend fun delCollect(id: Array<AddCollectParmBean>,sourceType: Int): NetResult<BaseBean> {
        val params = HashMap<String, Any>()
        params["ids"] = id
        params["sourceType"] = sourceType
        return service.delCollect(params.toRequestBody())
    }

    suspend fun getCollectData(
        sourceType: Int,
        page: Int,
        pageSize: Int,
    ): NetResult<MutableList<CollectBean>> {
        val params = HashMap<String, Any>()
        // Paging fields are named pageNum and pageSize, and every paged call in this class uses
        // those same names.
        params["sourceType"] = sourceType
        params["pageNum"] = page
        params["pageSize"] = pageSize
        return service.getCollectData(params.toRequestBody())
    }

    suspend fun getCollectSingleData(
        sourceType: Int,
        page: Int,
        pageSize: Int,
    ): NetResult<MutableList<CollectSingleBean>> {
        // Same body as getCollectData. Only the parsed result type differs, since both service
        // methods post to the same path.
        val params = HashMap<String, Any>()
        params["sourceType"] = sourceType
        params["pageNum"] = page
        params["pageSize"] = pageSize
        return service.getCollectSingleData(params.toRequestBody())
    }

    //******************************************************** 最近播放
    suspend fun addPlayer(id: String, sourceType: Int?, albums: String): NetResult<BaseBean> {
        // albums is sent under albumId, and the nullable map lets a null sourceType go into the
        // body as is.
        val params = HashMap<String, Any?>()
        params["id"] = id
        params["albumId"] = albums
        params["sourceType"] = sourceType
        return service.addPlayer(params.toRequestBody())
    }

    suspend fun delPlayer(id: Array<AddCollectParmBean>): NetResult<BaseBean> {
        val params = HashMap<String, Any>()
        params["ids"] = id
        return service.delPlayer(params.toRequestBody())
    }

    suspend fun getPlayerData(
        page: Int,
        pageSize: Int,
    ): NetResult<MutableList<RecentPlayBean>> {
        val params = HashMap<String, Any>()
        params["pageNum"] = page
        params["pageSize"] = pageSize
        return service.getPlayerData(params.toRequestBody())
    }

    //******************************************************** 自建歌单
    suspend fun getSelfBuiltData(
        page: Int,
        pageSize: Int,
    ): NetResult<MutableList<SelfBuiltBean>> {
        val params = HashMap<String, Any>()
        params["pageNum"] = page
        params["pageSize"] = pageSize
        return service.getSelfBuiltData(params.toRequestBody())
    }

    suspend fun addToAudioList(
        id: Array<String>,
        type: String,
        singleId: String
    ): NetResult<BaseBean> {
        val params = HashMap<String, Any>()
        // singleId is sent under musicId, and the ids array under ids.
        params["musicId"] = singleId
        params["type"] = type
        params["ids"] = id
        return service.addToAudioList(params.toRequestBody())
    }

    suspend fun createAudioList(content: String): NetResult<BaseBean> {
        val params = HashMap<String, Any>()
        // The new list's name is sent under musicName.
        params["musicName"] = content
        return service.createAudioList(params.toRequestBody())
    }

    suspend fun delAudioList(id: Array<String>): NetResult<BaseBean> {
        val params = HashMap<String, Any>()
        params["ids"] = id
        return service.delAudioList(params.toRequestBody())
    }

    //******************************************************** 反馈
    suspend fun insertFeedback(
        type: Int,
        content: String,
        contact: String
    ): NetResult<BaseBean> {
        val params = HashMap<String, Any>()
        params["type"] = type
        params["content"] = content
        params["contactDetail"] = contact
        // Attaches the device model from Build.MODEL to every feedback entry, so the caller does
        // not pass it.
        params["model"] = Build.MODEL
        return service.insertFeedback(params.toRequestBody())
    }

    suspend fun selectFeedback(
        page: Int,
        pageSize: Int
    ): NetResult<MutableList<FeedbackRecordBean>> {
        val params = HashMap<String, Any>()
        params["pageNum"] = page
        params["pageSize"] = pageSize
        return service.selectFeedback(params.toRequestBody())
    }

    //******************************************************** 支付
    suspend fun getPremiumGoodsData(): NetResult<PremiumValueBean> {
        // Sends an empty map as the body.
        val params = HashMap<String, Any>()
        return service.getPremiumGoodsData(params.toRequestBody())
    }

    suspend fun createOrder(payType: String, goodsId: String): NetResult<PremiumOrderBean> {
        val params = HashMap<String, Any>()
        params["payType"] = payType
        // goodsId is sent under appMemberId.
        params["appMemberId"] = goodsId
        return service.createOrder(params.toRequestBody())
    }

    suspend fun payOrder(payType: String, orderId: String): NetResult<BaseBean> {
        val params = HashMap<String, Any>()
        params["payType"] = payType
        params["orderId"] = orderId
        return service.payOrder(params.toRequestBody())
    }

    //******************************************************** 获取原地址
    suspend fun getAudioUrl(id: String): NetResult<String> {
        val appId = "APP_ID_PLACEHOLDER"
        val appKey = "APP_KEY_PLACEHOLDER"
        // A single read of the clock feeds both the hashed text and the appended suffix, so the
        // two always carry the same value.
        val time = System.currentTimeMillis()
        // signature: md5(appId + appKey + timestamp) followed by the timestamp
        val sign = (appId + appKey + time).md5() + time
        return service.getAudioUrl(
            appId,
            sign,
            "1",
            "Android",
            "OUTER",
            "2CHires",
            "1",
            id,
            "Android",
            "hifi"
        )
    }

    //******************************************************** 自建歌单详情
    suspend fun getSingleItemList(
        id: Array<String>,
        sourceType: Int?,
    ): NetResult<MutableList<SingleListBean>> {
        // Nullable map, as in addPlayer, so sourceType may be null.
        val params = HashMap<String, Any?>()
        params["ids"] = id
        params["sourceType"] = sourceType
        return service.getSingleItemList(params.toRequestBody())
    }

    //******************************************************** 播放相关计算
    suspend fun savePlayListBean(bean: List<RoomPlayListBean>): Boolean {
        // Merges new songs into the stored play queue and returns true only when at least one new
        // row was written to the dao. Example: with stored ids [a, b, c], b playing and input rows
        // c, d, e, the c row is dropped as already queued, and d and e go right after b, giving
        // [a, b, d, e, c]. With nothing playing, or a current song not in the queue, they are
        // appended, giving [a, b, c, d, e].
        val item: AudioInfoInterface? = AudioPlayerManager.currentAudioInfo
        val listId = getPlayListIds()
        val newList = ArrayList<String>()
        val listIdAll = ArrayList<String>()
        val beanAll = ArrayList<RoomPlayListBean>()
        bean.forEach {
            // Only ids already in the stored queue are skipped; duplicates within the input itself
            // are all kept.
            if (listId.isNotEmpty() && listId.contains(it.audioId)) {
                return@forEach
            }
            beanAll.add(it)
            listIdAll.add(it.audioId!!)
        }
        if (item != null && listId.contains(item.id)) {
            // 播放的歌曲是歌单中的一首
            listId.addAll(listId.indexOf(item.id) + 1, listIdAll)
            newList.addAll(listId)
        } else {
            if (listId.isNotEmpty()) {
                newList.addAll(listId)
            }
            newList.addAll(listIdAll)
        }
        // The id list is written even when nothing new was added, in which case it is rewritten
        // unchanged. Rows go to the dao only when beanAll is non-empty.
        savePlayListIds(newList)
        var reBooble = false
        if (beanAll.size > 0) {
            dao.savePlayListBean(beanAll)
            reBooble = true
        }
        return reBooble
    }

    /**
     * 获取播放列表ID
     */
    fun getPlayListIds(): ArrayList<String> {
        // A missing or empty stored string yields an empty list; otherwise the JSON array is
        // parsed with Gson. A new list is returned on each call, so callers may modify it.
        val listId = MmkvStore.get<String>("kukehires_playlist", null)
        val reList = ArrayList<String>()
        if (!listId.isNullOrEmpty()) {
            val listType = object : TypeToken<ArrayList<String>>() {}.type
            val gson = GsonBuilder().create()
            val dataList: ArrayList<String> = gson.fromJson(listId, listType)
            if (dataList.isNotEmpty()) {
                reList.addAll(dataList)
            }
        }
        return reList
    }

    fun savePlayListIds(listId: ArrayList<String>) {
        var lastId = ""
        // An empty list is stored as an empty string rather than JSON, and getPlayListIds reads
        // that back as an empty list, so the round trip holds.
        if (!listId.isNullOrEmpty()) {
            val gsonBuilder = GsonBuilder()
            val gson = gsonBuilder.create()
            lastId = gson.toJson(listId)
        }
        MmkvStore.put("kukehires_playlist", lastId)
    }

    /**
     * Returns the stored rows from the dao; the queue order is held separately in the id list from
     * getPlayListIds.
     */
    suspend fun getPlayListAllData() = dao.getAllData()

    /**
     * 获取播放状态设置
     */
    fun getPlaySetting(): Boolean? {
        return DeployBean.playStateSetting
    }

    fun changePlaySetting(boolean: Boolean) {
        // Writes only when the value differs, so repeating the current setting leaves DeployBean
        // untouched.
        if (boolean != DeployBean.playStateSetting) {
            DeployBean.playStateSetting = boolean
        }
    }
}
