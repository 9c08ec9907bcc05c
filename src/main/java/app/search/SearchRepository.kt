/*
 * Wraps the two search endpoints of SearchService for callers that hold page number and page size
 * as Ints. Each method turns those two values into strings and returns the service result as it
 * is, including null. Errors thrown by the service call pass through to the caller.
 */
package app.search

import app.storage.kv.KeyValueStore
import com.milara.hires.model.search.SearchResultBean
import com.milara.hires.network.NetResult
import com.milara.hires.network.base.BaseRepository

class SearchRepository(val service: SearchService, val keyValueMgr: KeyValueStore) :
    BaseRepository() {


    @Suppress("kotlin:S107")
    suspend fun fetchHighDensity(
        apiKey: String,
        sign: String,
        snid: String,
        client: String,
        side: String,
        productName: String,
        userId: String,
        categories: String,
        pNo: Int,
        pSize: Int
    ): NetResult<SearchResultBean>? {
        // String templates turn pNo 2 and pSize 20 into "2" and "20", the form the service's query
        // parameters take.
        return service.highDensity(
            apiKey, sign, snid, client, side, productName,
            userId, categories, "$pNo", "$pSize"
        )
    }


    /**
     * Works like fetchHighDensity but sends keywords to the summary endpoint instead of
     * categories.
     */
    suspend fun fetchSummary(
        apiKey: String,
        sign: String,
        snid: String,
        client: String,
        side: String,
        productName: String,
        userId: String,
        keywords: String,
        pNo: Int,
        pSize: Int
    ): NetResult<SearchResultBean>? {
        return service.summary(
            apiKey, sign, snid, client, side, productName,
            userId, keywords, "$pNo", "$pSize"
        )
    }

}
