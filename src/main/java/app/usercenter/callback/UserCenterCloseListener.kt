/*
 * Finishes UserCenterActivity when invoked as a click handler, closing the user center screen.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.UserCenterActivity

class UserCenterCloseListener(private val activity: UserCenterActivity): (View) -> Unit{
    override fun invoke(view: View) {
        activity.finish()
    }
}
