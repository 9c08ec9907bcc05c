/*
 * Moves the dialog's selection to this item's index in the view model's selfBuiltItems. It then
 * redraws the previously selected row, if there was one, followed by the newly selected row.
 */
package app.ui.dialog2

import com.milara.hires.hires.dialog.SelectAudioListDialog
import com.milara.hires.model.usercenter.SelfBuiltBean

class SelectItemRefreshAction(
    private val dialog: SelectAudioListDialog,
    private val item: SelfBuiltBean
): () -> Unit {

    override fun invoke() {
        refreshItem()
    }

    private fun refreshItem() {
        val previousPosition = dialog.selectedPosition
        dialog.selectedPosition = dialog.viewModel.selfBuiltItems.indexOf(item)
        previousPosition?.let { dialog.adapter.notifyItemChanged(it) }
        dialog.adapter.notifyItemChanged(dialog.selectedPosition!!)
    }
}
