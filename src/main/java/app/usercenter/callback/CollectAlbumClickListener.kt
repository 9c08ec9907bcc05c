/*
 * Handles a click on a collected album row: the adapter item at the bound position, cast to
 * AlbumBean, becomes the fragment's selectedAlbum before operationDialog is shown, so the dialog
 * opens with the selection already in place.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.model.usercenter.AlbumBean
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.view.CollectAlbumFragment

class CollectAlbumClickListener(
    private val fragment: CollectAlbumFragment,
    private val adapter: SingleTypeAdapter<*>,
    private val position: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.selectedAlbum = adapter.items[position] as AlbumBean
        fragment.operationDialog.show(fragment.childFragmentManager,"checkControllerMore")
    }

}
