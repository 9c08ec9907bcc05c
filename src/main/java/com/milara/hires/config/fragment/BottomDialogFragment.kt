/*
 * Shows a dialog anchored to the bottom of the screen and reuses its dialog and binding across
 * recreations. cachedDialog is built once, initialized is set at the end of the first onStart, and
 * later passes skip setup and only detach the cached root from its old parent. A show request is
 * deferred while the FragmentManager has saved state and replayed from onActivityResume.
 */
package com.milara.hires.config.fragment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.milara.hires.config.R

/**
 * 功能：底部对话框Fragment
 *
 */

abstract class BottomDialogFragment<VB: ViewDataBinding> : BaseDialogFragment<VB>() {

    /**
     * Replaces the base dialogNoAnim default; runs after the base constructor.
     */
    init {
        animStyle = R.style.dialogBottomAnim
    }

    protected var initialized: Boolean = false
    protected var cachedDialog: Dialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // After the first onStart a later pass skips dim, initViews and loadData, so data loads
        // once per instance.
        if (initialized) return
        val window = dialog?.window
        window!!.also {
            val attributes = it.attributes
            attributes.dimAmount = dimAmount
        }
        initViews()
        loadData(true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The first dialog is kept and returned on every later call, so the settings below apply
        // once and later savedInstanceState values are ignored.
        if (cachedDialog == null) {
            cachedDialog = super.onCreateDialog(savedInstanceState)
            cachedDialog?.also {
                it.setCancelable(cancelable)
                it.setCanceledOnTouchOutside(canceledOnTouchOutside)
                // The attributes are set back on the window so the BOTTOM gravity takes effect.
                var wlp = it.window?.attributes
                wlp?.gravity = Gravity.BOTTOM
                it.window?.attributes = wlp
                animStyle?.also { anim ->
                    val window = it.window
                    val wlp = window?.attributes
                    wlp?.windowAnimations = anim
                }
            }
        }
        return cachedDialog!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!initialized) {
            setStyle(STYLE_NORMAL, R.style.dialogFullScreen)
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            binding = DataBindingUtil.inflate(activity!!.layoutInflater, getLayoutId2(), null, false)
            dialog?.window!!.decorView.systemUiVisibility = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            (binding.root.parent as ViewGroup).removeAllViews()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (initialized) return
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        //设置宽度为屏宽、高度为height
        dialog!!.window!!.setLayout(getScreenWidth2(),height)
        // Set last, so every step above runs on the first start only.
        initialized = true
    }

    private var pendingShow: Boolean = false
    private var pendingManager: FragmentManager? = null
    private var pendingTag: String? = null

    /**
     * Committing a show after state is saved throws IllegalStateException, so the request is
     * stored instead.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        pendingManager = manager
        pendingTag = tag
        if (manager.isStateSaved) {
            pendingShow = true
        } else {
            pendingShow = false
            super.show(manager, tag)
        }
    }

    /**
     * Fires only if this object is registered as an observer of a lifecycle; it replays the stored
     * show with the saved manager and tag, then clears the flag.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        if (pendingShow) {
            show(pendingManager!!, pendingTag)
            pendingShow = false
        }
    }

}
