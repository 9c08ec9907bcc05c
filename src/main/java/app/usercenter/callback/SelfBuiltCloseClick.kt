/*
 * Clicking the bound view finishes the self-built list activity, closing that screen.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.SelfBuiltActivity

class SelfBuiltCloseClick(private val activity: SelfBuiltActivity) : ((View) -> Unit) {
    override fun invoke(v: View) {
        activity.finish()
    }
}
