/*
 * Handles a click on a collected single row: the adapter item at the bound position, cast to
 * SingleBean, becomes selectedBean, then the dialog in dialogLazy is shown, being created on first
 * access to its value.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.model.usercenter.SingleBean
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.view.CollectSingleFragment

class CollectSingleClickListener(
    private val fragment: CollectSingleFragment,
    private val adapter: SingleTypeAdapter<*>,
    private val position: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.selectedBean = adapter.items[position] as SingleBean
        fragment.dialogLazy.value.show(fragment.childFragmentManager,"checkControllerMore")
    }

}
