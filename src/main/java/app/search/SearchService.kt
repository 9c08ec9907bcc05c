/*
 * Declares the Retrofit endpoints for search. One POST sends a request body and returns the
 * category list. Two GET calls search by category or by keyword, with every argument sent as a
 * query parameter. The GET paths are absolute URLs, so Retrofit calls that host instead of the
 * configured base URL. All three are suspend functions whose result may be null. Page number and
 * size are Strings here, so callers convert them first.
 */
package app.search

import com.milara.hires.model.search.SearchCategoryBean
import com.milara.hires.model.search.SearchResultBean
import com.milara.hires.network.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchService {

    /**
     * 获取搜索分类数据
     */
    @POST("music/category")
    suspend fun fetchCategories(@Body body: RequestBody): NetResult<List<SearchCategoryBean>>?


    /**
     * 按分类搜索
     */
    @GET("https://data-api.example/v3/channel/search/highDensity")
    suspend fun highDensity(
        @Query("apiKey") apiKey: String,
        @Query("sign") sign: String,
        @Query("snid") snid: String,
        @Query("client") client: String,
        @Query("side") side: String,
        @Query("productName") productName: String,
        @Query("userId") userId: String,
        @Query("categories") categories: String,
        @Query("pNo") pNo: String,
        @Query("pSize") pSize: String
    ): NetResult<SearchResultBean>?

    /**
     * 按关键词搜索
     */
    @GET("https://data-api.example/v3/channel/search/summary")
    suspend fun summary(
        @Query("apiKey") apiKey: String,
        @Query("sign") sign: String,
        @Query("snid") snid: String,
        @Query("client") client: String,
        @Query("side") side: String,
        @Query("productName") productName: String,
        @Query("userId") userId: String,
        @Query("keywords") keywords: String,
        @Query("pNo") pNo: String,
        @Query("pSize") pSize: String
    ): NetResult<SearchResultBean>?

}
