/*
 * Declares the user-center HTTP endpoints for Retrofit. Each suspend method posts a prebuilt
 * RequestBody to a relative path, and the response is parsed into a NetResult of the declared
 * type. UserCenterRepository builds every body from a field map, so field names live there and
 * only paths and result types live here. The two collect queries share one path and differ only in
 * how the response is parsed.
 */
package com.milara.hires.usercenter.model

import com.milara.hires.common.util.BaseService
import com.milara.hires.model.BaseBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.model.usercenter.CollectSingleBean
import com.milara.hires.model.usercenter.FeedbackRecordBean
import com.milara.hires.model.usercenter.PremiumOrderBean
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.network.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface UserCenterService : BaseService {
    //******************************************************** 登陆模块
    @POST("user/login")
    suspend fun getLogin(@Body body: RequestBody): NetResult<String>

    @POST("user/getCode")
    suspend fun getCode(@Body body: RequestBody): NetResult<Any>

    @POST("user/exit")
    suspend fun delUser(@Body body: RequestBody): NetResult<Any>

    @POST("user/reset")
    suspend fun getPasswordForget(@Body body: RequestBody): NetResult<String>

    //******************************************************** 登录修改用户模块
    @POST("user/setPassword")
    suspend fun setPassword(@Body body: RequestBody): NetResult<String>

    //******************************************************** 收藏模块
    @POST("music/queEns")
    suspend fun getCollectData(@Body request: RequestBody): NetResult<MutableList<CollectBean>>

    /**
     * Same path and same body fields as getCollectData; only the declared result type,
     * CollectSingleBean, differs.
     */
    @POST("music/queEns")
    suspend fun getCollectSingleData(@Body request: RequestBody): NetResult<MutableList<CollectSingleBean>>

    //******************************************************** 最近播放
    @POST("music/userPlayer")
    suspend fun getPlayerData(@Body request: RequestBody): NetResult<MutableList<RecentPlayBean>>

    //******************************************************** 自建歌单
    @POST("music/createMusic")
    suspend fun createAudioList(@Body request: RequestBody): NetResult<BaseBean>

    @POST("music/deleteMusic")
    suspend fun delAudioList(@Body request: RequestBody): NetResult<BaseBean>

    //******************************************************** 反馈
    @POST("user/insertFeedback")
    suspend fun insertFeedback(@Body request: RequestBody): NetResult<BaseBean>

    @POST("user/selectFeedback")
    suspend fun selectFeedback(@Body request: RequestBody): NetResult<MutableList<FeedbackRecordBean>>

    //******************************************************** 支付
    @POST("user/pay")
    suspend fun createOrder(@Body request: RequestBody): NetResult<PremiumOrderBean>

    /**
     * payOrder posts to user/setState, not a pay path; createOrder is the call that hits user/pay.
     */
    @POST("user/setState")
    suspend fun payOrder(@Body request: RequestBody): NetResult<BaseBean>
}
