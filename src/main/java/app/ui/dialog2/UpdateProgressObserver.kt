/*
 * Shows progress from a percentage string on the dialog's bar and label, and closes the dialog
 * when the value equals exactly "100".
 */
package app.ui.dialog2

import androidx.lifecycle.Observer
import com.milara.hires.hires.dialog.NewVersionUpdateDialogFragment

class UpdateProgressObserver(
    private val dialog: NewVersionUpdateDialogFragment
): Observer<String> {

    override fun onChanged(it: String) {
        dialog.binding.progressBar.progress = it.toInt()
        dialog.binding.progressText.text = "$it%"
        if (it == "100") dialog.dismiss()
    }
}
