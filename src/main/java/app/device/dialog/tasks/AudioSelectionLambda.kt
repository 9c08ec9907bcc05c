package app.device.dialog.tasks

import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.dialog.SelectAudioListDialog

class AudioSelectionLambda(private val dialog: SelectAudioListDialog, private val item: SelfBuiltBean) : () -> Unit {
    override operator fun invoke() {
        // The old position is read before it is overwritten so that both the old and new rows are
        // redrawn.
        val last = dialog.selectedPosition
        val index = dialog.viewModel.items.indexOf(item)
        dialog.selectedPosition = index
        // On the first selection there is no previous row, so only the new one is refreshed.
        if (last != null) {
            (dialog.adapterLazy.value as SingleTypeAdapter).notifyItemChanged(last)
        }
        (dialog.adapterLazy.value as SingleTypeAdapter).notifyItemChanged(dialog.selectedPosition!!)
    }
}
