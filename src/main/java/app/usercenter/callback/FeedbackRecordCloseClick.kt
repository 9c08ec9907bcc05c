/*
 * Click handler that closes the feedback record screen by finishing the given activity.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.FeedbackRecordActivity

class FeedbackRecordCloseClick(val activity: FeedbackRecordActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.finish()
    }

}
