/*
 * Declares the Retrofit endpoints for logout, verification codes, passwords, payment state, music
 * lists and feedback. Every method here is a suspend POST that takes a ready-made RequestBody and
 * returns the server reply wrapped in NetResult. Further endpoints come from BaseApiService.
 * UserDataRepository builds the bodies and chooses between the user-host and pay-host variants by
 * type code.
 */
package app.data.repository

import app.db.playlist.BaseApiService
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

interface UserApiService : BaseApiService {
    @POST("user/exit")
    suspend fun logout(@Body body: RequestBody): NetResult<String>

    /**
     * Absolute URL, so Retrofit sends this call to that host instead of the base URL; getHpayCode,
     * hpayPay and setHpayState work the same way.
     */
    @POST("https://pay.example/exit")
    suspend fun exitHpay(@Body body: RequestBody): NetResult<String>

    @POST("user/setPassword")
    suspend fun setPassword(@Body body: RequestBody): NetResult<String>

    /**
     * The result is typed Any, so the reply payload is not parsed into a model.
     */
    @POST("user/getCode")
    suspend fun getCode(@Body body: RequestBody): NetResult<Any>

    @POST("https://pay.example/getCode")
    suspend fun getHpayCode(@Body body: RequestBody): NetResult<Any>

    @POST("music/createMusic")
    suspend fun createMusic(@Body body: RequestBody): NetResult<BaseBean>

    @POST("user/pay")
    suspend fun pay(@Body body: RequestBody): NetResult<PremiumOrderBean>

    @POST("https://pay.example/pay")
    suspend fun hpayPay(@Body body: RequestBody): NetResult<PremiumOrderBean>

    @POST("music/userPlayer")
    suspend fun getUserPlayer(@Body body: RequestBody): NetResult<List<RecentPlayBean>>

    /**
     * Same path as getCollectEns; the two differ only in the element type the reply list is parsed
     * into, so the caller picks the one that matches the requested sourceType.
     */
    @POST("music/queEns")
    suspend fun getSingleEns(@Body body: RequestBody): NetResult<List<CollectSingleBean>>

    @POST("music/queEns")
    suspend fun getCollectEns(@Body body: RequestBody): NetResult<List<CollectBean>>

    @POST("music/deleteMusic")
    suspend fun deleteMusic(@Body body: RequestBody): NetResult<BaseBean>

    @POST("user/setState")
    suspend fun setUserState(@Body body: RequestBody): NetResult<BaseBean>

    @POST("https://pay.example/setState")
    suspend fun setHpayState(@Body body: RequestBody): NetResult<BaseBean>

    @POST("user/insertFeedback")
    suspend fun insertFeedback(@Body body: RequestBody): NetResult<BaseBean>

    @POST("user/selectFeedback")
    suspend fun selectFeedback(@Body body: RequestBody): NetResult<List<FeedbackRecordBean>>

}
