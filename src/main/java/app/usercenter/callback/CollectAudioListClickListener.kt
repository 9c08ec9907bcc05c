package app.usercenter.callback

import android.view.View
import com.milara.hires.model.usercenter.AudioListBean
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.view.CollectAudioListFragment

class CollectAudioListClickListener(
    private val fragment: CollectAudioListFragment,
    private val adapter: SingleTypeAdapter<*>,
    private val position: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        // position is fixed when the listener is made, so it must still index the same item in
        // adapter.items.
        fragment.currentItem = adapter.items[position] as AudioListBean
        // currentItem is set first so it is in place before the dialog opens.
        fragment.operationDialog.show(fragment.childFragmentManager,"checkControllerMore")
    }

}
