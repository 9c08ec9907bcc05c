/*
 * Click listener that dismisses the given BlurDialogFragment, but only while that fragment's
 * dismissOnClick flag is set.
 */
package app.ui.blur

import android.view.View
import com.milara.hires.config.fragment.BlurDialogFragment

class BlurClickListener(private val fragment: BlurDialogFragment<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.dismissOnClick)
            fragment.dismiss()
    }
}
