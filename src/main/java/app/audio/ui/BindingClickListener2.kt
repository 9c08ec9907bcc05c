/*
 * Toggles a document item's text between three lines and unlimited lines on a throttled click. The
 * text view's tag holds the state ("0" collapsed, "1" expanded), and the arrow icon is swapped to
 * match.
 */
package app.audio.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import app.util.ViewUtils
import com.milara.hires.hires.databinding.AudioplayContentDocItemBinding
import com.milara.hires.hires.R

class BindingClickListener2(
    private val binding: ViewDataBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        ViewUtils.onClickThrottled(view) {
            with(binding as AudioplayContentDocItemBinding) {
                // Any tag other than "0" is treated as expanded, so a row must start with tag "0"
                // to expand on its first click; a null tag reads as "null" and collapses.
                if (contentText.tag.toString() == "0") {
                    contentImage.setImageResource(R.drawable.ic_audio_arraw_up)
                    contentText.maxLines = Integer.MAX_VALUE
                    contentText.tag = "1"
                } else {
                    contentText.maxLines = 3
                    contentText.tag = "0"
                    contentImage.setImageResource(R.drawable.ic_audio_arraw_down)
                }
            }
        }
    }
}
