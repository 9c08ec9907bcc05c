/*
 * Click handler on the feedback screen that opens the feedback record screen. The launch is
 * wrapped in ViewUtils.onClickThrottled.
 */
package app.usercenter.callback

import android.content.Intent
import android.view.View
import app.util.ViewUtils
import com.milara.hires.usercenter.view.FeedbackActivity
import com.milara.hires.usercenter.view.FeedbackRecordActivity

class FeedbackRecordClick(val activity: FeedbackActivity): (View) -> Unit {

	override fun invoke(view: View) {
		ViewUtils.onClickThrottled(view) {
			// The intent is built from the activity's mContext and started from that same
			// activity.
			val intent = Intent(activity.mContext, FeedbackRecordActivity::class.java)
			activity.startActivity(intent)
		}
	}

}
