/*
 * Requests the first page of categories, with pageNum 1 and pageSize "30" sent as a string. It
 * returns the service response and throws if the service returns null.
 */
package search.request

import app.util.createRequestBody
import com.milara.hires.model.search.SearchCategoryBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.search.viewmodel.SearchViewModel

internal suspend fun SearchViewModel.SearchCategoryCoroutine(): BaseResponse<List<SearchCategoryBean>> {
    val params = HashMap<String, Any>()
    params["pageNum"] = 1
    params["pageSize"] = "30"
    return repository.service.fetchCategories(params.createRequestBody())!!
}
