/*
 * Turns one page of collect records into AlbumBean items appended to the view model's albums,
 * stepping the page back and turning load-more off when nothing usable arrives.
 */
package app.usercenter.async

import com.milara.hires.model.usercenter.AlbumBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel

class CollectAlbumLoadCallback(
    private val viewModel: CollectAlbumViewModel,
    private val onResult: (Boolean) -> Unit
) : (List<CollectBean>?, Boolean) -> Unit {
    override fun invoke(records: List<CollectBean>?, param: Boolean) {
        // Null or empty input steps page back by one, turns load-more off and reports true to
        // onResult before returning.
        if (records.isNullOrEmpty()) {
            viewModel.page--
            viewModel.loadMoreAble = false
            onResult(true)
            return
        }
        val list = mutableListOf<AlbumBean>()
        records.filterNotNull().forEach {
            list.add(AlbumBean(it))
        }
        // If every record was null the list is empty, so page steps back here too.
        if (list.isEmpty()) {
            viewModel.page--
        }
        // A page shorter than 10 items means there is nothing more to load
        viewModel.loadMoreAble = !(list.isEmpty() || list.size < 10)
        viewModel.albums.addAll(list)
        onResult(false)
    }
}
