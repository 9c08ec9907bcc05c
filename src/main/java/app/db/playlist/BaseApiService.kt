package app.db.playlist

import com.milara.hires.common.util.BaseService
import com.milara.hires.network.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The endpoints that PlaylistApi and UserApiService share: those of BaseService, and the log-ins that no other
 * interface declares (all on user/login: by code or password, and the visitor token with type 10009).
 */
interface BaseApiService : BaseService {
    @POST("user/login")
    suspend fun loginByCode(@Body body: RequestBody): NetResult<String>

    @POST("user/login")
    suspend fun loginByPassword(@Body body: RequestBody): NetResult<String>

    @POST("user/login")
    suspend fun getSplashConfig(@Body body: RequestBody): NetResult<String>

    @POST("user/login")
    suspend fun fetchUserType(@Body body: RequestBody): NetResult<String>
}
