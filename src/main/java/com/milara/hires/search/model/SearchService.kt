/*
 * Retrofit interface for search: a POST of a request body for the category list, and two GET
 * endpoints for keyword and category searches that share the same signing and paging query
 * parameters.
 */
package com.milara.hires.search.model

import com.milara.hires.model.search.SearchCategoryBean
import com.milara.hires.model.search.SearchResultBean
import com.milara.hires.network.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The GET paths are absolute URLs, which Retrofit uses as given instead of resolving them against
 * the base URL; the POST path is relative. Null query values are left out of the request.
 */
interface SearchService {
    //分类：获取界面分类列表数据
    @POST("music/category")
    suspend fun getCategoryData(@Body body: RequestBody): NetResult<List<SearchCategoryBean>>

    //获取搜索联想列表数据：输入关键字
    @GET("http://data-api.example/v3/channel/search/summary")
    suspend fun getSearchData(@Query("apiKey") apiKey:String?,@Query("sign") sign:String?,@Query("snid") snid:String?,@Query("client") client:String?,@Query("side") side:String?,
                              @Query("productName") productName:String?,@Query("userId") userId:String?,@Query("keywords") name: String?, @Query("pNo") pageNum: String, @Query("pSize") pageSize: String): NetResult<SearchResultBean>
    //获取搜索联想列表数据：点击分类
    @GET("http://data-api.example/v3/channel/search/highDensity")
    suspend fun getSearchCateGoryData(@Query("apiKey") apiKey:String?,@Query("sign") sign:String?,@Query("snid") snid:String?,@Query("client") client:String?,@Query("side") side:String?,
                                      @Query("productName") productName:String?,@Query("userId") userId:String?,@Query("categories") categories: String?, @Query("pNo") pageNum: String, @Query("pSize") pageSize: String): NetResult<SearchResultBean>
}
