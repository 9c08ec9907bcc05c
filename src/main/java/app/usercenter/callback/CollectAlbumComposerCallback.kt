/*
 * Handles a collected-album list result by flattening each album's composer entries into one list
 * of SingleItemBean and passing it to onResult. Each entry is stamped with its album's id, album
 * type 1 and both cover sizes before it is collected. A null or empty input, or albums that yield
 * no entries, show the item-list error toast instead, and onResult is not called.
 */
package app.usercenter.callback

import app.usercenter.CoroutineHelper
import app.util.showToast
import com.milara.hires.model.usercenter.SingleItemBean
import com.milara.hires.model.usercenter.SingleListBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.view.CollectAlbumFragment
import kotlinx.coroutines.Dispatchers

internal class CollectAlbumComposerCallback(
    private val fragment: CollectAlbumFragment,
    private val onResult: (List<SingleItemBean>) -> Unit,
) : (Boolean, List<SingleListBean>?) -> Unit {
    override fun invoke(collected: Boolean, beans: List<SingleListBean>?) {
        // Null and empty lists stop here; the error toast is launched in a scope built on
        // Dispatchers.Main rather than shown directly on the calling thread.
        if (beans.isNullOrEmpty()) {
            val message = fragment.getAppContext().getString(R.string.text_err_get_singleitemlist)
            val context = fragment.getAppContext()
            if (!message.isNullOrEmpty()) {
                Thread.currentThread().stackTrace
                CoroutineHelper.launch(
                    CoroutineHelper.createScope(Dispatchers.Main),
                    block = { showToast(context, message, 0) }
                )
            }
            return
        }

        // The beans are changed in place, so album id, type and covers overwrite whatever each
        // composer entry held. Null albums, null composer lists and null entries are skipped.
        // Example: albums with 2, 0 and 1 entries give a list of 3.
        val composerBeans = buildList {
            beans.forEach { item ->
                if (item != null) {
                    val composers: List<SingleItemBean>? = item.composers
                    composers?.forEach { bean ->
                        if (bean != null) {
                            bean.albumId = item.catalogueId.toString()
                            bean.albumType = 1
                            bean.cover200 = item.cover200
                            bean.cover500 = item.cover500
                            add(bean)
                        }
                    }
                }
            }
        }

        // Reached when every album was null or had no composers; the same error text as for an
        // empty input is shown.
        if (composerBeans.isEmpty()) {
            val message = fragment.getAppContext().getString(R.string.text_err_get_singleitemlist)
            val context = fragment.getAppContext()
            if (!message.isNullOrEmpty()) {
                Thread.currentThread().stackTrace
                CoroutineHelper.launch(
                    CoroutineHelper.createScope(Dispatchers.Main),
                    block = { showToast(context, message, 0) }
                )
            }
        } else {
            onResult(composerBeans)
        }
    }
}
