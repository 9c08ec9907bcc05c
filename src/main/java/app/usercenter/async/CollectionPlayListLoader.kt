/*
 * Runs the playlist fetch on the IO dispatcher and then hands the resulting list to an optional
 * callback.
 */
package app.usercenter.async

import app.usercenter.CoroutineHelper
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.usercenter.viewmodel.MyCollectionViewModel
import kotlinx.coroutines.Dispatchers

class CollectionPlayListLoader(
    private val model: MyCollectionViewModel,
    private val onResult: ((List<RoomPlayListBean>) -> Unit)?
) {
    suspend operator fun invoke() {
        val list = CoroutineHelper.runOn(Dispatchers.IO) { CollectionPlayListFetch(model)() }
        // With a null callback, the list is loaded and then dropped.
        onResult?.invoke(list)
    }
}
