/*
 * Consumes the Back key-down event while the update dialog reports a forced update; returning
 * false leaves every other key and case to default handling.
 */
package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent
import com.milara.hires.hires.dialog.NewVersionUpdateDialogFragment

class BackKeyListener(private val dialog: NewVersionUpdateDialogFragment) : DialogInterface.OnKeyListener {

    override fun onKey(dialogInterface: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && dialog.isForceUpdate()
    }
}
