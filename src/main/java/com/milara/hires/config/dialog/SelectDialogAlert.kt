/*
 * Non-cancellable confirm/cancel alert whose message is set when it is shown and whose choice is
 * reported through the select callback. The init block inflates the layout, fills in the title and
 * button labels, and routes both buttons to onClick, which throttles taps through ViewUtils.
 * Confirm reports true and leaves the dialog open, so closing it is up to the caller. Cancel
 * reports false and then dismisses.
 */
package com.milara.hires.config.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.milara.hires.config.R
import app.util.ViewUtils

class SelectDialogAlert(context: Context) : AlertDialog(context), View.OnClickListener {

    var select: ((Boolean) -> Unit)? = null
    private var tvContent: TextView? = null

    init {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.dialog_fragment_select_alert, null)
        setView(inflate)
        setCancelable(false)
        val title = inflate.findViewById<TextView>(R.id.title)
        title.text = context.getString(R.string.dialog_tips)
        tvContent = inflate.findViewById(R.id.tvContent)
        val btn_confirm = inflate.findViewById<TextView>(R.id.btn_confirm)
        btn_confirm.text = context.getString(R.string.confirm)
        val btn_cancel = inflate.findViewById<TextView>(R.id.btn_cancel)
        btn_cancel.text = context.getString(R.string.cancel)
        btn_confirm.setOnClickListener(this)
        btn_cancel.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v?.run {
            ViewUtils.onClickThrottled(this) {
                when (id) {
                    R.id.btn_confirm -> {
                        select?.invoke(true)
                    }
                    R.id.btn_cancel -> {
                        select?.invoke(false)
                        dismiss()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun show(content: String) {
        tvContent?.let {
            it.text = content
        }
        // The window type has to be set before super.show() adds the window, because it takes
        // effect only at that point.
        window?.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT)
        super.show()
    }
}
