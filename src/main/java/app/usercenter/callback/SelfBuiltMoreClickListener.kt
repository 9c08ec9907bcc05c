/*
 * On click, stores the self-built item at the given position as the activity's selected bean, then
 * shows the operation dialog, so the selection is in place before the dialog opens.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.view.SelfBuiltActivity

class SelfBuiltMoreClickListener(
    private val activity: SelfBuiltActivity,
    private val adapter: SingleTypeAdapter<*>,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // This cast throws if the adapter item is not a SelfBuiltBean.
        val bean = adapter.items[position] as SelfBuiltBean
        activity.selectedBean = bean
        activity.operationDialog.show(activity.supportFragmentManager,
            "checkControllerMore")
    }
}
