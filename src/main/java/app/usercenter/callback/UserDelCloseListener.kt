/*
 * Finishes UserDelActivity when invoked as a click handler, closing that screen.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.UserDelActivity

class UserDelCloseListener(private val activity: UserDelActivity): (View) -> Unit{
    override fun invoke(view: View) {
        activity.finish()
    }
}
