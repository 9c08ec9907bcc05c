/*
 * Base class for data-bound dialogs. Construction applies the cancel behaviour to the window,
 * picks a window animation from the direction, and sets wrap-content size, gravity and dim. It
 * then inflates the subclass's layoutId through data binding and sets the binding's root as the
 * dialog content. Subclasses supply layoutId and initView, and may change the window attributes in
 * initLayout before they are written back. The Presenter click and load methods are empty
 * defaults.
 */
package com.milara.hires.config.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.milara.hires.config.R
import com.milara.hires.network.base.Presenter

/**
 * [BaseDialog]
 * 说明：通用弹出对话框的基类封装。
 */
abstract class BaseDialog<VB : ViewDataBinding>(
    context: Context,
    gravity: Int,
    animationDirection: AnimationDirection
) :
    Dialog(context, R.style.hires_custom_dialog), Presenter {

    open val animStyle: Int? = null
    open val dimAmount: Float = 0.5f
    protected var bindingView: VB
    open var gravity = Gravity.CENTER
    open var cancelAble = true
    open var outsideCancelAble = true

    init {
        // The gravity passed here is the constructor argument, not the open gravity property. The
        // cancel flags and dim come from the properties as they read at this point in
        // construction.
        init(
            gravity,
            dimAmount,
            animationDirection,
            cancelAble,
            outsideCancelAble
        )
        // The layout is inflated with no parent and not attached, so the binding's root becomes
        // the whole content view.
        bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            layoutId,
            null,
            false
        )
        setContentView(bindingView.getRoot())
    }

    private fun init(
        gravity: Int,
        dimAmount: Float,
        animationDirection: AnimationDirection,
        backCancelable: Boolean,
        outsideCancelable: Boolean
    ) {
        setCancelable(backCancelable)
        setCanceledOnTouchOutside(outsideCancelable)
        val window: Window? = getWindow()
        // VERTICLE selects the bottom animation style, HORIZONTAL the right-side style and GROW
        // the no-animation style.
        if (animationDirection == AnimationDirection.VERTICLE) {
            window?.setWindowAnimations(R.style.dialogBottomAnim)
        } else if (animationDirection == AnimationDirection.HORIZONTAL) {
            window?.setWindowAnimations(R.style.dialogRightAnim)
        } else if (animationDirection == AnimationDirection.GROW) {
            window?.setWindowAnimations(R.style.dialogNoAnim)
        } else {
            if (animStyle != null) {
                window?.setWindowAnimations(animStyle!!)
            } else {
                window?.setWindowAnimations(R.style.dialogAlphaAnim)
            }
        }
        // Zeroing the decor padding lets the wrap-content window size follow the content's own
        // edges.
        window?.getDecorView()?.setPadding(0, 0, 0, 0)
        val layoutParams = window?.attributes
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.gravity = gravity
        layoutParams?.dimAmount = dimAmount
        // Runs after the defaults are filled in and before they are assigned back to the window,
        // so an override here wins. The params are null when the dialog has no window.
        initLayout(layoutParams)
        window?.attributes = layoutParams
    }

    abstract fun initView()

    abstract val layoutId: Int

    protected open fun initLayout(layoutParams: WindowManager.LayoutParams?) {}

    override fun onClick(v: View?) {}

    override fun loadData(isRefresh: Boolean) {}

    open fun exit() {
        dismiss()
    }

    enum class AnimationDirection {
        HORIZONTAL, VERTICLE, GROW
    }
}
