/*
 * Declares the Retrofit calls the repository uses: each one POSTs a prepared RequestBody to a path
 * under "music/" and returns the parsed reply wrapped in NetResult, with the suspend modifier
 * letting callers await it from coroutines.
 */
package com.milara.hires.hires.model

import com.milara.hires.common.util.BaseService
import com.milara.hires.model.BaseBean
import com.milara.hires.model.home.AdvertBean
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.model.home.HomeBean
import com.milara.hires.network.NetResult

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface HiresService : BaseService {

    @POST("music/home")
    suspend fun getHomeData(@Body request: RequestBody): NetResult<HomeBean>

    @POST("music/advertisement")
    suspend fun getAdvertisementData(@Body request: RequestBody): NetResult<AdvertBean>

    @POST("music/detail")
    suspend fun getAlbumData(@Body request: RequestBody): NetResult<AudioPlayBean>

    @POST("music/deleteMusicChain")
    suspend fun delSingleForAudioList(@Body request: RequestBody): NetResult<BaseBean>

}
