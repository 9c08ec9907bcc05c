/*
 * Declares the Retrofit endpoints for playback addresses, favourites, self-built lists, recent
 * plays and membership pricing. Every call is a suspend function, so it must run from a coroutine,
 * and its result comes wrapped in NetResult. Apart from getAudioUrl, paths are relative and
 * resolve against the base URL of the Retrofit instance that creates the service.
 */
package com.milara.hires.common.util

import com.milara.hires.model.BaseBean
import com.milara.hires.model.usercenter.PremiumValueBean
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.network.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BaseService {

    /** 通过 trackId 获取播放地址 */
    @GET("https://track.musicsvc.example/v1/sync/address")
    suspend fun getAudioUrl(
        @Query("apiKey") apiKey: String,
        @Query("sign") sign: String,
        @Query("snid") snid: String,
        @Query("client") client: String,
        @Query("side") side: String,
        @Query("productName") productName: String,
        @Query("userId") userId: String,
        @Query("trackId") trackId: String,
        @Query("terminal") terminal: String,
        @Query("quality") quality: String
    ): NetResult<String>

    /** 增加收藏:  1:专辑 2:列表 3:单曲 */
    @POST("music/addEns")
    suspend fun addCollect(@Body request: RequestBody): NetResult<BaseBean>

    /** 删除收藏:  1:专辑 2:列表 3:单曲 */
    @POST("music/delEns")
    suspend fun delCollect(@Body request: RequestBody): NetResult<BaseBean>

    /** 添加 自建列表 单曲 */
    @POST("music/addToMusic")
    suspend fun addToAudioList(@Body request: RequestBody): NetResult<BaseBean>

    /** 添加 最近播放 单曲 */
    @POST("music/addPlayer")
    suspend fun addPlayer(@Body request: RequestBody): NetResult<BaseBean>

    /** 批量删除 最近播放 单曲 */
    @POST("music/delPlayer")
    suspend fun delPlayer(@Body request: RequestBody): NetResult<BaseBean>

    /** 获取自建列表所有数据 */
    @POST("music/selectMusicList")
    suspend fun getSelfBuiltData(
        @Body request: RequestBody
    ): NetResult<List<SelfBuiltBean>>

    /** 获取收藏或最近播放列表下所有数据 */
    @POST("music/getList")
    suspend fun getSingleItemList(
        @Body request: RequestBody
    ): NetResult<List<SingleListBean>>

    /** 板块-数据-价格-优惠 */
    @POST("user/memberInfos")
    suspend fun getPremiumGoodsData(@Body request: RequestBody): NetResult<PremiumValueBean>
}
