/*
 * Keeps a local search history as a JSON string list under the "HistoryList" key in KeyValueMgr,
 * and forwards category, keyword and category-search requests to SearchService. getHisrotyData
 * reads the stored list, moves a new search text to the front, trims the list to eight entries and
 * writes it back through setHisrotyData. The network methods only shape parameters and return the
 * service result.
 */
package com.milara.hires.search.model

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.milara.hires.config.tool.keyvalue.KeyValueMgr
import com.milara.hires.config.tool.toRequestBody
import com.milara.hires.model.search.SearchCategoryBean
import com.milara.hires.model.search.SearchResultBean
import com.milara.hires.network.NetResult
import com.milara.hires.network.base.BaseRepository

class SearchRepository constructor(private val service: SearchService, private val keyValueMgr: KeyValueMgr) : BaseRepository() {

    //获取本地搜索历史
    fun getHisrotyData(searchText: String?): ArrayList<String> {
        val searchHisrotyStr: String? = keyValueMgr.get("HistoryList") as String?
        val searchHisroty = ArrayList<String>()
        if (!searchHisrotyStr.isNullOrEmpty()) {
            val gson = GsonBuilder().create()
            val type = object : TypeToken<ArrayList<String>>() {}.type
            val listBeanArray: ArrayList<String> = gson.fromJson<ArrayList<String>>(searchHisrotyStr, type)
            if (listBeanArray != null && listBeanArray.isNotEmpty()) {
                searchHisroty.addAll(listBeanArray)
            }
        }
        // A null or empty text only reads the history and does not save it back.
        if (!searchText.isNullOrEmpty()) {
            // Removing the existing copy first keeps entries unique, so a repeated search moves to
            // the front instead of appearing twice.
            if (searchHisroty.contains(searchText)) {
                searchHisroty.remove(searchText)
            }
            searchHisroty.add(0, searchText)
            // Keeps the eight newest entries: with nine after the insert, subList(0, 8) drops the
            // oldest at index 8. subList is a view, so it is copied before clear().
            if (searchHisroty.size > 8) {
                val onGoingPlayList = ArrayList(searchHisroty.subList(0, 8))
                searchHisroty.clear()
                searchHisroty.addAll(onGoingPlayList)
            }
            setHisrotyData(searchHisroty)
        }
        return searchHisroty
    }

    //设置本地搜索历史
    fun setHisrotyData(searchHisroty: ArrayList<String>) {
        // An empty list is stored as an empty string, which getHisrotyData reads as no history.
        val onGoingPlayListStr = if (searchHisroty.isEmpty()) "" else GsonBuilder().create().toJson(searchHisroty)
        keyValueMgr.put("HistoryList", onGoingPlayListStr)
    }

    //分类：获取界面分类列表数据
    suspend fun getCategoryData(): NetResult<List<SearchCategoryBean>> {
        val map: HashMap<String, Any> = hashMapOf()
        // Always asks for the first page; pageNum goes into the body as a number and pageSize as
        // the string "30".
        map["pageNum"] = 1
        map["pageSize"] = "30"
        return service.getCategoryData(toRequestBody(map))
    }

    //获取搜索联想列表数据：输入关键字
    suspend fun getSearchData(
        apiKey:String?,
        sign:String?,
        snid:String?,
        client:String?,
        side:String?,
        productName:String?,
        userId:String?,
        searchText: String?,
        page: Int,
        pageSize: Int
    ): NetResult<SearchResultBean> {
        // Page values are sent as strings, and searchText is passed by position into the keywords
        // query.
        return service.getSearchData(apiKey = apiKey, sign =  sign,snid =  snid,client =  client,side =  side,productName =  productName,userId =  userId,searchText, pageNum = page.toString(), pageSize = pageSize.toString())
    }

    //获取搜索联想列表数据：点击分类
    suspend fun getSearchCateGoryData(
        apiKey:String?,
        sign:String?,
        snid:String?,
        client:String?,
        side:String?,
        productName:String?,
        userId:String?,
        categories: String?,
        page: Int,
        pageSize: Int
    ): NetResult<SearchResultBean> {
        return service.getSearchCateGoryData(apiKey = apiKey, sign = sign,snid = snid,client = client,side = side,productName = productName,userId = userId,categories, pageNum = page.toString(), pageSize = pageSize.toString())
    }
}
