package app.audio.ui

import android.view.View
import android.widget.TextView

/** Shows the whole album text, or folds it back to two lines. */
class DocMoreClickListener(private val text: TextView) : View.OnClickListener {
    override fun onClick(v: View?) {
        text.maxLines = if (text.maxLines == Integer.MAX_VALUE) 2 else Integer.MAX_VALUE
    }
}
