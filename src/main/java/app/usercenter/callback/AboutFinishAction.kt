/*
 * Closes the about screen by finishing its activity whenever the bound view is clicked.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.AboutActivity

internal class AboutFinishAction(
    private val activity: AboutActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
