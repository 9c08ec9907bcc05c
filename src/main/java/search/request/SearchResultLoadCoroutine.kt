/*
 * Fetches one page of 10 results at the view model's current page. When a keyword is set it runs a
 * keyword search through fetchSummary. Otherwise it calls fetchHighDensity ordered by sortOrder.
 */
package search.request

import com.milara.hires.config.tool.md5
import com.milara.hires.model.search.SearchResultBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.search.viewmodel.SearchResultViewModel

internal suspend fun SearchResultViewModel.SearchResultLoadCoroutine(): BaseResponse<SearchResultBean> {
    val now = System.currentTimeMillis()
    // The signature is the md5 of appKey, deviceId and the current millisecond time, concatenated.
    // The same time digits are then appended in plain, so the server can see the time that was
    // hashed.
    val sign = "${appKey.value}${deviceId.value}$now".md5() + now
    // A null keyword is treated as empty and falls through to the sortOrder request.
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
        // The !! on sortOrder.value throws when no order is set. The !! on the response throws
        // when the repository returns null.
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
