/*
 * A base dialog fragment that keeps one Dialog and one inflated binding across repeated shows, so
 * setup runs only the first time. onCreateDialog builds and caches the dialog with its cancel,
 * gravity and animation settings. On first use, onCreateView inflates the layout,
 * onActivityCreated runs initViews and loadData(true), and onStart sizes the window and sets
 * initialized, after which these steps are skipped. The show override defers the call while the
 * manager has saved state, and onActivityResume replays it.
 */
package com.milara.hires.config.fragment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

abstract class ShadowDialogFragment<VB : ViewDataBinding> : BaseDialogFragment<VB>() {

    /**
     * Kept across show cycles, so after the first call onCreateDialog returns this same Dialog.
     */
    protected var createdDialog: Dialog? = null
    /**
     * Becomes true only at the end of the first onStart, so the first onCreateView and
     * onActivityCreated still see false and do their one-time setup.
     */
    private var initialized: Boolean = false
    /**
     * Together with pendingManager and pendingTag, this records a show request that arrived after
     * state was saved, so onActivityResume can replay it.
     */
    private var showPending = false
    private var pendingManager: FragmentManager? = null
    private var pendingTag: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (null == createdDialog) {
            createdDialog = super.onCreateDialog(savedInstanceState)
            createdDialog!!.setCancelable(cancelable)
            createdDialog!!.setCanceledOnTouchOutside(canceledOnTouchOutside)

            val params = createdDialog!!.window?.attributes

            params?.gravity = gravity
            createdDialog!!.window?.attributes = params
            if (null != animStyle) {
                val params = createdDialog!!.window?.attributes
                params?.windowAnimations = this.animStyle!!
            }
        }

        return createdDialog as Dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (!initialized) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
            // Inflated with a null parent and attachToRoot false, so the dialog's window can take
            // the root when it is returned below.
            binding = DataBindingUtil.inflate(
                activity!!.layoutInflater,
                getLayoutId2(),
                null,
                false
            )
            dialog?.window!!.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= 23) {
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        } else {
            // 防止 binding.root 的 parent 残留着，报错：The specified child already has a parent. You must call removeView() on t -he child's parent first.
            (binding.root.parent as ViewGroup).removeAllViews()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (!initialized) {
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            // The width comes from getScreenWidth2() and the height from the height property,
            // applied once on the first start.
            dialog!!.window!!.setLayout(getScreenWidth2(), height)
            initialized = true
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!initialized) {
            dialog!!.window!!.attributes.dimAmount = dimAmount
            initViews()
            // The true argument is passed only on this first creation, because later shows skip
            // this block.
            loadData(true)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        pendingManager = manager
        pendingTag = tag
        // Committing a fragment transaction after state is saved throws IllegalStateException, so
        // the request is stored instead.
        if (manager.isStateSaved) {
            showPending = true
            return
        }

        showPending = false
        super.show(manager, tag)
    }

    /**
     * This annotation only takes effect when this object is registered as an observer of a
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume() {
        if (showPending) {
            // This replays the stored manager and tag through show, which checks the saved state
            // again.
            show(pendingManager!!, pendingTag)
            showPending = false
        }
    }
}
