/*
 * Fetches one page of single collects from the repository. The page number is read from model.page
 * at call time, so it must be set first.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.CollectSingleBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel

suspend fun CollectSingleCoroutine(model: CollectSingleViewModel): BaseResponse<List<CollectSingleBean>> =
    model.repository.getSingleCollects(3, model.page, 10)
