/*
 * Provides a placeholder view that switches between an empty state and a load-error state, built
 * from the widget_empty layout. The constructor inflates that layout, finds its child views,
 * applies the EmptyLayout XML attributes, and adds it to fill this vertical LinearLayout.
 * Afterwards, setLayoutType swaps text, image and the retry view's visibility and listener, and
 * onClick forwards retry taps to clickAction.
 */
package com.milara.hires.common.empty

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.milara.hires.common.R

/**
 * @valu mView：加载布局
 *       emptyBgView：背景布局
 *       emptyImgView：文字图标
 *       emptyHintView：加载文字提示
 *       errHintView：错误提示
 * @function [setLayoutType]：设置布局的显示类型 true：显示错误布局 false：显示加载布局
 *           [applyLayoutParams]：更改布局参数
 *           [onClick]：错误提示的点击事件
 */
@SuppressLint("InflateParams", "Recycle", "CustomViewStyleable")
class EmptyErrLayout @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var emptyBgView: ConstraintLayout
    /**
     * Public so callers can replace the image after construction; every setLayoutType call
     * overwrites it again.
     */
    lateinit var emptyImgView: ImageView
    private lateinit var emptyHintView: TextView
    private lateinit var errHintView: TextView
    private var mView: View? = null
    /**
     * Invoked only for taps on the retry view, which has this layout as its listener only while
     * the error state is shown.
     */
    var clickAction: (() -> Unit)? = null

    init {
        // mView is null on construction, so this runs once per instance; inflating with a null
        // root drops the layout's own root params, which is why addView supplies MATCH_PARENT
        // params below.
        if (mView == null) {
            mView = LayoutInflater.from(mContext).inflate(R.layout.widget_empty, null)
            //绑定
            emptyBgView = mView!!.findViewById(R.id.empty_bg)
            val emptyContentView: LinearLayout = mView!!.findViewById(R.id.empty_content)
            emptyImgView = mView!!.findViewById(R.id.empty_img)
            emptyHintView = mView!!.findViewById(R.id.empty_text)
            errHintView = mView!!.findViewById(R.id.err_load)
            //赋值
            if (attrs != null) {
                val mTypeArray = mContext.obtainStyledAttributes(attrs, R.styleable.EmptyLayout, defStyleAttr, 0)
                //emptyHintView
                if (mTypeArray.getText(R.styleable.EmptyLayout_emptyHint).isNullOrEmpty())
                    emptyHintView.text = resources.getString(R.string.text_empty)
                else
                    emptyHintView.text = mTypeArray.getText(R.styleable.EmptyLayout_emptyHint)
                val textColor = mTypeArray.getColor(R.styleable.EmptyLayout_emptyHintColor, ContextCompat.getColor(mContext, R.color.color_333333))
                emptyHintView.setTextColor(textColor)
                //emptyImgView
                val emptyImg = mTypeArray.getDrawable(R.styleable.EmptyLayout_emptyImg)
                if (emptyImg == null)
                    emptyImgView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.default_empty_detail))
                else
                    emptyImgView.setImageDrawable(emptyImg)
                //emptyBgView
                val bgColor = mTypeArray.getColor(R.styleable.EmptyLayout_emptyBgColor, Color.WHITE)
                emptyBgView.setBackgroundColor(bgColor)
                //emptyBgView 左右内边距
                val paddingX = mTypeArray.getDimension(R.styleable.EmptyLayout_emptyContentPadding, resources.getDimension(R.dimen.dp40)).toInt()
                emptyBgView.setPadding(paddingX, 0, paddingX, 0)
            }
        }
        addView(mView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        orientation = VERTICAL
    }

    /**
     * @Description 调整提示文字的字号、上边距和内边距
     */
    fun applyLayoutParams() {
        // getDimensionPixelOffset already converts sp26 to pixels, so COMPLEX_UNIT_PX is needed to
        // keep the size from being scaled a second time.
        emptyHintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, emptyHintView.resources.getDimensionPixelOffset(R.dimen.sp26).toFloat())
        (emptyHintView.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = emptyHintView.resources.getDimensionPixelSize(R.dimen.dialog_dp48)
        }
        errHintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, errHintView.resources.getDimensionPixelOffset(R.dimen.sp26).toFloat())
        (errHintView.layoutParams as LinearLayout.LayoutParams).apply {
            topMargin = errHintView.resources.getDimensionPixelSize(R.dimen.dialog_dp48)
        }
        errHintView.setPadding(
            errHintView.resources.getDimensionPixelSize(R.dimen.dialog_dp12),
            errHintView.resources.getDimensionPixelSize(R.dimen.dialog_dp12),
            errHintView.resources.getDimensionPixelSize(R.dimen.dialog_dp12),
            errHintView.resources.getDimensionPixelSize(R.dimen.dialog_dp12)
        )
    }

    /**
     * @Description 监听错误加载的点击事件
     */
    override fun onClick(v: View?) {
        if ((clickAction != null) && (v != null) && (v.id == R.id.err_load)) {
            clickAction?.invoke()
        }
    }

    /**
     * @Description 设置布局类型
     * @param:[isErr] true：显示错误布局 false：显示加载布局
     */
    fun setLayoutType(isErr: Boolean) {
        if (isErr) {
            errHintView.visibility = View.VISIBLE
            // The text and image here replace any emptyHint or emptyImg given in XML, and passing
            // false later restores the built-in defaults rather than those attributes; background
            // color and padding stay as they are.
            emptyHintView.text = resources.getString(R.string.text_err)
            emptyImgView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_default_err_detail))
            errHintView.setOnClickListener(this)
        } else {
            errHintView.visibility = View.GONE
            emptyHintView.text = resources.getString(R.string.text_empty)
            emptyImgView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_empty_detail))
            errHintView.setOnClickListener(null)
        }
    }
}
