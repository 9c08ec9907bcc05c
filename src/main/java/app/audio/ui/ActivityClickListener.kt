/*
 * Opens the more dialog for the tapped child row of the audio play screen, after click throttling,
 * and labels the dialog's first entry by that row's collection state.
 */
package app.audio.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import app.util.ViewUtils
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AudioplayContentNormalChildItemBinding
import com.milara.hires.hires.view.AudioPlayActivity

class ActivityClickListener(private val activity: AudioPlayActivity, private val dataBinding: ViewDataBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        ViewUtils.onClickThrottled(view) {
            activity.currentItem = (dataBinding as AudioplayContentNormalChildItemBinding).item
             activity.moreDialog.show(
                 activity.supportFragmentManager,
                 "checkControllerMore"
             )
             // Only the exact string "1" counts as collected, giving the collected icon and the
             // remove text; any other value, null included, gives the collect icon and text. A
             // null item throws here.
             val isEns = (dataBinding as AudioplayContentNormalChildItemBinding).item!!.isEns
             activity.moreDialog.updateItem(
                 0, 0,
                 if (isEns == "1") R.drawable.ic_dialog_collected else R.drawable.ic_dialog_collection,
                 activity.mContext.getString(if (isEns == "1") R.string.text_to_collect_del else R.string.text_more_collection)
             )
        }
    }
}
