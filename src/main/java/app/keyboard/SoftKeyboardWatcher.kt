/*
 * Watches the activity window's visible display frame on every global layout pass and reports
 * changes of more than 200 pixels to one listener. The constructor installs the layout callback,
 * which stores the first measured height as a baseline and compares each later height against it.
 * The listener can be set directly or through the setter at any time; while it is null, changes
 * update the baseline but reach no one.
 */
package app.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftKeyboardWatcher(activity: Activity) {
    val rootView: View = activity.window.decorView
    var previousHeight = 0
    var listener: OnKeyboardListener? = null

    interface OnKeyboardListener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden(keyboardHeight: Int)
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val visibleFrame = Rect()
                rootView.getWindowVisibleDisplayFrame(visibleFrame)
                val visibleHeight = visibleFrame.height()
                // A zero baseline means nothing has been measured yet, so the first pass only
                // stores the height and notifies nothing.
                if (previousHeight == 0) {
                    previousHeight = visibleHeight
                    return
                }
                if (previousHeight == visibleHeight) {
                    return
                }
                // 可见高度变化超过 200 才通知监听器
                if (previousHeight - visibleHeight > 200) {
                    // Example: baseline 1800 and new height 1000 give a drop of 800, so
                    // onKeyboardHidden(800) runs and 1000 becomes the baseline.
                    listener?.onKeyboardHidden(previousHeight - visibleHeight)
                    previousHeight = visibleHeight
                } else if (visibleHeight - previousHeight > 200) {
                    // A change of 200 or less leaves the baseline as it was, so several small
                    // steps add up against the old height.
                    listener?.onKeyboardShown(visibleHeight - previousHeight)
                    previousHeight = visibleHeight
                }


            }
        })
    }

    fun setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener: OnKeyboardListener) {
        this.listener = onSoftKeyBoardChangeListener
    }
}
