/*
 * Click action that makes the item the dialog's selection and redraws the previously selected row
 * and the new one, so only one row shows as selected.
 */
package app.device.dialog.tasks

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.dialog.SelectAudioListDialog

class AudioSelectionLambda(private val dialog: SelectAudioListDialog, private val item: SelfBuiltBean) : () -> Unit {
    override operator fun invoke() {
        val last = dialog.selectedIndex
        val index = dialog.viewModel.items.indexOf(item)
        dialog.selectedIndex = index
        // When nothing was selected before, only the new row is redrawn.
        if (last != null) {
            dialog.adapter.notifyItemChanged(last)
        }
        dialog.adapter.notifyItemChanged(dialog.selectedIndex!!)
    }
}
