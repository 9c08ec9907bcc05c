package app.ui.dialog2

import android.content.DialogInterface
import android.view.KeyEvent

/** Consumes the back key, so the dialog is left only through its buttons. */
object KeyEventHandler : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK
}
