/*
 * Declares suspend Retrofit endpoints for the home page, deleting a music chain, the splash advert
 * and audio detail. Each one is a POST that takes a prebuilt request body and returns the reply
 * wrapped in NetResult.
 */
package app.playlist.data

import app.db.playlist.BaseApiService
import com.milara.hires.model.BaseBean
import com.milara.hires.model.home.AdvertBean
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.model.home.HomeBean
import com.milara.hires.network.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PlaylistApi : BaseApiService{
    @POST("music/home")
    suspend fun fetchHome(@Body body: RequestBody): NetResult<HomeBean>

    @POST("music/deleteMusicChain")
    suspend fun deleteMusicChain(@Body body: RequestBody): NetResult<BaseBean>

    @POST("user/splashAd")
    suspend fun fetchSplashAd(@Body body: RequestBody): NetResult<AdvertBean>

    @POST("music/detail")
    suspend fun fetchAudioDetail(@Body body: RequestBody): NetResult<AudioPlayBean>
}
