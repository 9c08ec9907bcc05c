/*
 * Fetches one page of recent plays, ten entries per page, using the page number currently stored
 * in the view model.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

internal suspend inline fun recentPlayRequest(model: RecentPlayViewModel): BaseResponse<List<RecentPlayBean>> {
    val page = model.page
    val repository = model.repository
    return repository.getRecentPlays(page, 10)
}
