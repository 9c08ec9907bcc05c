/*
 * Wraps each non-null collected item of a loaded page in an album, replaces the view model's album
 * list with the result, sets whether more can load, and reports false.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.AlbumBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel

class CollectAlbumLoadCallback2(
    private val viewModel: CollectAlbumViewModel,
    private val onResult: (Boolean) -> Unit
) : (MutableList<CollectBean?>?, Boolean) -> Unit {
    override fun invoke(list: MutableList<CollectBean?>?, next: Boolean) {
        val list2 = mutableListOf<AlbumBean?>()
        if (!list.isNullOrEmpty()) {
            list.filterNotNull().forEach { list2.add(AlbumBean(it)) }
        }
        // Null entries are dropped before counting, so a page of ten entries with one null gives
        // nine albums and turns loading more off.
        viewModel.loadMoreAble = list2.size == 10
        viewModel.albums.clear()
        viewModel.albums.addAll(list2)
        onResult(false)
    }
}
