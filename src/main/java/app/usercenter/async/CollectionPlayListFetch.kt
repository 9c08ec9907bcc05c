/*
 * Reads the locally stored playlists through the view model's repository and turns a null result
 * into an empty list.
 */
package app.usercenter.async

import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.usercenter.viewmodel.MyCollectionViewModel

class CollectionPlayListFetch(private val model: MyCollectionViewModel) {
    suspend operator fun invoke(): List<RoomPlayListBean> {
        return model.repository.getLocalPlaylist().orEmpty()
    }
}
