package app.usercenter.async

import app.usercenter.CoroutineHelper
import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.usercenter.viewmodel.MyCollectionViewModel
import j.a.m0

class CollectionPlayListLoader(
    private val model: MyCollectionViewModel,
    private val onResult: ((List<RoomPlayListBean>) -> Unit)?
) {
    suspend operator fun invoke() {
        // The callback runs only after the fetch returns, and is skipped when null.
        val list = CoroutineHelper.runOn(m0.c) { CollectionPlayListFetch(model)() }
        onResult?.invoke(list)
    }
}
