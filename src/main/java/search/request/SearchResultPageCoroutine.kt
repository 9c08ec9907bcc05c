/*
 * Builds the same request as the load function: 10 results at the current page. It calls
 * fetchSummary for a non-empty keyword and fetchHighDensity with sortOrder otherwise, and throws
 * on a null response.
 */
package search.request

import com.milara.hires.config.tool.md5
import com.milara.hires.model.search.SearchResultBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.search.viewmodel.SearchResultViewModel

internal suspend fun SearchResultViewModel.SearchResultPageCoroutine(): BaseResponse<SearchResultBean> {
    val now = System.currentTimeMillis()
    // The timestamp is hashed with appKey and deviceId, and then appended after the md5 digest. A
    // different millisecond therefore gives a different signature on every call.
    val sign = "${appKey.value}${deviceId.value}$now".md5() + now
    // When the keyword is null or empty, this call depends on sortOrder having a value.
    val keywordValue = keyword.value ?: ""
    return if (keywordValue.isNotEmpty()) {
        repository.fetchSummary(
            appKey.value.toString(), sign,
            "1",
            "Android",
            "OUTER",
            "2CHires",
            "1",
            keywordValue,
            page,
            10
        )!!
    } else {
        // The sortOrder.value!! throws if no sort order was set before paging without a keyword.
        repository.fetchHighDensity(
            appKey.value.toString(), sign,
            "1",
            "Android",
            "OUTER",
            "2CHires",
            "1",
            sortOrder.value!!,
            page,
            10
        )!!
    }
}
