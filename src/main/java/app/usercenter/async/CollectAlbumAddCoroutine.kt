/*
 * Passes the album collect parameters and source type to the view model's repository unchanged and
 * returns the repository's response.
 */
package app.usercenter.async

import com.milara.hires.model.BaseBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel

suspend fun CollectAlbumAddCoroutine(model: CollectAlbumViewModel, ids: Array<AddCollectParmBean>, sourceType: Int): BaseResponse<BaseBean> =
    model.repository.addCollects(ids, sourceType)
