/*
 * Click listener that dismisses the LoadingDialog it was built with.
 */
package app.ui.dialog

import android.view.View

/*** 点击消失 */
class DismissClickListener(private val dialog: LoadingDialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
