/*
 * Full-screen, slightly see-through loading dialog that shows one message. Both constructors store
 * the message, with the first one using the default loading string, and then build the view. A tap
 * on the root view or outside the dialog dismisses it. On tablets, the message's top margin and
 * text size come from dialog dimension resources.
 */
package com.milara.hires.config.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.milara.hires.config.R
import com.milara.hires.config.tool.DeviceTool

/**
 * [LoadingDialog]
 * 说明：加载动画的对话框。
 */
class LoadingDialog : Dialog {

    private var content: String? = null

    constructor(context: Context) : super(context, R.style.CustomDialog) {
        this.content = context.getString(R.string.text_loading_default)
        initView()
    }

    /**
     * The context is force-unwrapped, so a null context throws here. A null content leaves the
     * layout's own text in place.
     */
    constructor(context: Context?, content: String?) : super(context!!, R.style.CustomDialog) {
        this.content = content
        initView()
    }

    private fun initView() {
        setContentView(R.layout.dialog_loading_default)
        content?.let {
            findViewById<TextView>(R.id.tvContent).text = it
        }
        findViewById<View>(R.id.rootview).setOnClickListener { dismiss() }
        setCanceledOnTouchOutside(true)
        // With a transparent background and match-parent size, the root view covers the screen, so
        // the root click listener catches taps anywhere. An alpha of 0.8 makes the whole window
        // partly transparent.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val lp = window!!.attributes
        lp.alpha = 0.8f
        window!!.attributes = lp
        if (DeviceTool.isPad(context)) {
            findViewById<TextView>(R.id.tvContent).apply {
                val paramsCard = layoutParams as ConstraintLayout.LayoutParams
                paramsCard.topMargin = resources.getDimensionPixelOffset(R.dimen.dialog_dp30)
                // The dimension is read as pixels and applied with COMPLEX_UNIT_PX, so it is not
                // scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelOffset(R.dimen.dialog_sp14).toFloat())
            }
        }
    }
}
