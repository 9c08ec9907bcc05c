/*
 * Full-screen, semi-transparent loading dialog that shows a default loading text and closes when
 * its root view or the area outside is tapped. The constructor inflates the layout, sets the
 * label, and attaches DismissClickListener. It then makes the window transparent, full size and
 * 0.8 alpha. On large screens with a system density below 2, it also resizes the label's top
 * margin and text size from dimension resources.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.milara.hires.config.R

class LoadingDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
    private var text: String? = context.getString(R.string.text_loading_default)

    init {
        setContentView(R.layout.dialog_loading_default)
        // text holds the default string and is never reassigned, so the label always receives it.
        text?.let {
            findViewById<TextView>(R.id.tvContent).text = it
        }
        findViewById<View>(R.id.rootview).setOnClickListener(DismissClickListener(this))
        setCanceledOnTouchOutside(true)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val params: WindowManager.LayoutParams = window!!.attributes
        params.apply {
            alpha = 0.8f
            // The changed attributes object is passed back through setAttributes so that the alpha
            // takes effect on the window.
            window!!.setAttributes(this)
        }
        /*** 平板 */
        if(this.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
            && Resources.getSystem().displayMetrics.density < 2){
            // Both dimensions are read as pixel offsets, and the text size is set in pixels so
            // that it is not scaled a second time.
            val tvContent = findViewById<TextView>(R.id.tvContent)
            // The cast requires tvContent's parent to be a ConstraintLayout; the margin is changed
            // on the existing params object.
            val layoutParams = tvContent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = tvContent.resources.getDimensionPixelOffset(R.dimen.dialog_dp30)
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvContent.resources.getDimensionPixelOffset(R.dimen.dialog_sp14).toFloat())
        }
    }
}
