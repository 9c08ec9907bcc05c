/*
 * Fetches the view model's current page from the repository; the page size of 10 matches the
 * full-page test in SelfBuiltListCallback2.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel

/**
 * 按 SelfBuiltViewModel 当前页码请求数据，每页 10 条。
 */
suspend fun loadSelfBuiltPage(model: SelfBuiltViewModel): BaseResponse<List<SelfBuiltBean>> {
    return model.repository.getSelfBuilt(model.page, 10)
}
