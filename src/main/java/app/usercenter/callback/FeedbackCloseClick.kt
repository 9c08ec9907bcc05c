/*
 * Click handler that closes the feedback screen by finishing the activity it was given.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.FeedbackActivity

class FeedbackCloseClick(val activity: FeedbackActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.finish()
    }

}
