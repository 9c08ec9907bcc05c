/*
 * Base for data-bound dialog fragments. It holds the window settings (height, dim, gravity,
 * animation, cancel rules) that subclasses read when they build and size their dialog, and gives
 * empty default Presenter hooks.
 */
package com.milara.hires.config.fragment

import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.util.AppManager
import app.util.ViewUtils
import com.milara.hires.config.R
import com.milara.hires.network.base.Presenter

/**
 * 功能：对话框Fragment
 *
 */

abstract class BaseDialogFragment<VB: ViewDataBinding> : DialogFragment(), Presenter {

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog wraps its content unless a subclass
     * sets a size.
     */
    @JvmField
    protected var height = -2 //DialogFragment高度

    @JvmField
    protected val dimAmount = 0.5f //window层的半透明度

    @JvmField
    protected var gravity = Gravity.CENTER //DialogFragment位于windows的位置

    @JvmField
    protected var animStyle: Int? = R.style.dialogNoAnim //DialogFragment的动画

    @JvmField
    protected var cancelable = true //DialogFragment是否响应BACK键

    @JvmField
    protected var canceledOnTouchOutside = true //DialogFragment是否响应window外触摸事件

    /**
     * Falls back to the top activity when the fragment has no context yet, and throws if that is
     * null as well.
     */
    protected open fun getScreenWidth2(): Int{
        return ViewUtils.getScreenWidth(context ?: AppManager.getTopActivity()!!)
    }


    protected abstract fun getLayoutId2(): Int  //LayoutId

    /**
     * 初始化View
     */
    protected abstract fun initViews()

    /**
     * 加载数据
     */
    override fun loadData(isRefresh: Boolean) {}

    /**
     * 事件监听入口
     */
    override fun onClick(v: View?){}

    /**
     * UI变量
     */
    lateinit var binding: VB

}
