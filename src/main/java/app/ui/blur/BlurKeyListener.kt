/*
 * Key listener for a BlurDialogFragment's dialog that reacts to a released back key and dismisses
 * the fragment only when its cancelLoadState flag is set.
 */
package app.ui.blur

import android.content.DialogInterface
import android.view.KeyEvent
import com.milara.hires.config.fragment.BlurDialogFragment

class BlurKeyListener(private val fragment: BlurDialogFragment<*>) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        val result = keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        if(result){
            if (fragment.cancelLoadState)
                fragment.dismiss()
        }
        // Every back-key release returns true and is consumed, even when the fragment stays open.
        return result
    }
}
