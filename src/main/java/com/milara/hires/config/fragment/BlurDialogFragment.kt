/*
 * Shows a dialog over a blurred snapshot of the owner activity. onCreateView wraps the subclass
 * layout in a full-screen tinted container with click and key listeners, and onStart stretches the
 * window to screen size. onActivityCreated draws the activity's decor view into a bitmap, blurs it
 * with RenderScript and sets it as background before initViews and loadData(true). dismissOnClick
 * and cancelLoadState expose the base cancel flags under public names.
 */
package com.milara.hires.config.fragment

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.blur.BlurClickListener
import app.ui.blur.BlurKeyListener
import app.ui.blur.DialogClickListener
import app.util.AppManager
import app.util.ViewUtils
import com.milara.hires.config.R
import com.milara.hires.config.databinding.DialogBlurBaseBinding
import kotlin.math.roundToInt

/**
 * 功能：模糊背景对话框Fragment
 *
 */

abstract class BlurDialogFragment<VB: ViewDataBinding> : BaseDialogFragment<VB>() {

    companion object {
        /**
         * One flag value shared by every subclass; DialogClickListener reads it.
         */
        @JvmField val DEFAULT_FLAG = 0
    }

    lateinit var baseBinding: DialogBlurBaseBinding

    /** A tap on the dimmed area closes the dialog. */
    val dismissOnClick: Boolean
        get() = canceledOnTouchOutside

    /** The back key closes the dialog. */
    val cancelLoadState: Boolean
        get() = cancelable

    /**
     * Runs after onCreateView, so baseBinding already exists here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog?.window
        window!!.also {
            val attributes = it.attributes
            attributes.dimAmount = dimAmount
        }
        //设置模糊背景
        val blur = baseBinding.rootLayout
        // With no owner activity decorView is null, nothing is drawn, and the background is the
        // plain white from drawColor.
        val decorView = dialog?.ownerActivity?.window?.decorView
        val width = ViewUtils.getScreenWidth(context ?: AppManager.getTopActivity()!!)
        val height = ViewUtils.getScreenHeight(context ?: AppManager.getTopActivity()!!)
        //获取屏幕截图
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decorView?.draw(canvas)

        //实现模糊效果
        val smallBitmap = Bitmap.createScaledBitmap(bitmap, (bitmap.width * 1.0f).roundToInt(),
                (bitmap.height * 1.0f).roundToInt(), false)
        // outBitmap supplies the output Allocation's size and format; copyTo below writes the
        // blurred pixels into it.
        val outBitmap = Bitmap.createBitmap(smallBitmap)
        val rs = RenderScript.create(activity!!)
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val allIn = Allocation.createFromBitmap(rs, smallBitmap)
        val allOut = Allocation.createFromBitmap(rs, outBitmap)
        val RADIUS = 15f //设置模糊度(在0.0到25.0之间)
        blurScript.setRadius(RADIUS)
        blurScript.setInput(allIn)
        blurScript.forEach(allOut)
        allOut.copyTo(outBitmap)
        // rs is destroyed last, after every object created from it.
        allIn.destroy()
        allOut.destroy()
        blurScript.destroy()
        rs.destroy()
        blur.background = BitmapDrawable(resources, outBitmap)
        // initViews and loadData run only after the background is set.
        initViews()
        loadData(true)
    }

    /**
     * Applies the base cancel rules and window animation; animStyle is dialogAlphaAnim from the
     * init block unless a subclass changes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        animStyle?.also {
            val window = dialog.window
            val wlp = window?.attributes
            wlp?.windowAnimations = it
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature must be requested before content is added, so this comes first.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        baseBinding = DataBindingUtil.inflate(activity!!.layoutInflater, R.layout.dialog_blur_base, null, false)
        // Tint alpha is 255 x dimAmount: with 0.5 that is 127.5, truncated to 127.
        baseBinding.container.setBackgroundColor(Color.argb((255*dimAmount).toInt(), 0, 0, 0))
        baseBinding.container.gravity = gravity
        // Only taps on the tinted area reach this listener, because binding.root below is
        // clickable and takes taps on the content itself.
        baseBinding.container.setOnClickListener(BlurClickListener(this))
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId2(), null, false)
        // Content width comes from getScreenWidth2 and height from the base height field, where -2
        // wraps the content.
        val lap = RelativeLayout.LayoutParams(getScreenWidth2(),height)
        binding.root.layoutParams = lap
        binding.root.isClickable = true
        binding.root.setOnClickListener(DialogClickListener.instance)
        val view = baseBinding.root.findViewById<RelativeLayout>(R.id.container)
        view.addView(binding.root)
        // On API 23 and up dark status-bar icons are also requested; on every level content is
        // laid out behind the status bar.
        dialog?.window!!.decorView.systemUiVisibility = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        dialog?.setOnKeyListener(BlurKeyListener(this))
        return baseBinding.root
    }

    /**
     * Stretches the window to the full screen so the tinted container and blurred background cover
     * it.
     */
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        //设置宽度为屏宽、高度为屏高，让弹出框足够大
        dialog!!.window!!.setLayout(ViewUtils.getScreenWidth(context ?: AppManager.getTopActivity()!!),
                ViewUtils.getScreenHeight(context ?: AppManager.getTopActivity()!!))
    }

    init {
        animStyle = R.style.dialogAlphaAnim
    }

}
