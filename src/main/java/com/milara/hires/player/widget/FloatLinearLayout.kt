/*
 * Reports vertical drags and taps on a LinearLayout to a callback. A gesture becomes a drag once
 * vertical movement from the down point exceeds the system touch slop while horizontal movement
 * stays under it. onInterceptTouchEvent takes the gesture away from child views at that moment, so
 * onTouchEvent receives the rest of it. Offsets are the down position minus the current raw screen
 * position, so moving up gives a positive offset.
 */
package com.milara.hires.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout

import kotlin.math.abs

open class FloatLinearLayout : LinearLayout {

    /**
     * Minimum finger travel, in pixels, before movement counts as a drag.
     */
    private var touchSlop: Int = 0

    private var downRawX: Float = 0.toFloat()

    private var downRawY: Float = 0.toFloat()

    /**
     * Once set, this stays true for the rest of the gesture, so later horizontal drift does not
     * stop move calls; it is cleared on up and on any other action.
     */
    private var isDragging: Boolean = false

    var floatEventCallBack: FloatEventCallBack? = null

    interface FloatEventCallBack {
        fun onDragStart()

        fun onTap()

        fun onDragEnd()

        fun move(offsetY: Int)
    }

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * The down point is also recorded here because a child that consumes ACTION_DOWN keeps it from
     * reaching onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        val rawX: Float = ev.rawX

        val rawY: Float = ev.rawY

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = rawX
                downRawY = rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX: Int = (downRawX - rawX).toInt()
                val offsetY: Int = (downRawY - rawY).toInt()
                // With a slop of 8, a move 3 px sideways and 20 px up gives offsetX 3 and offsetY
                // 20, so the gesture is intercepted.
                if (abs(offsetX) < touchSlop && abs(offsetY) > touchSlop) {
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {

        val rawX: Float = ev.rawX

        val rawY: Float = ev.rawY

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = rawX
                downRawY = rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX: Int = (downRawX - rawX).toInt()
                val offsetY: Int = (downRawY - rawY).toInt()
                // && binds tighter than ||, so moves are reported either when a drag is already
                // under way or when this move first qualifies.
                if (isDragging || abs(offsetX) < touchSlop && abs(offsetY) > touchSlop) {
                    if (!isDragging) {
                        floatEventCallBack?.onDragStart()
                    }
                    isDragging = true
                    floatEventCallBack?.move(offsetY)
                }
            }
            MotionEvent.ACTION_UP -> {
                val offsetX: Int = (downRawX - rawX).toInt()
                val offsetY: Int = (downRawY - rawY).toInt()
                // A tap needs both offsets inside the slop; onDragEnd still follows it.
                if (abs(offsetX) < touchSlop && abs(offsetY) < touchSlop) {
                    floatEventCallBack?.onTap()
                }
                if (isDragging) {
                    floatEventCallBack?.move(offsetY)
                }
                // onDragEnd fires on every up, whether or not a drag happened.
                floatEventCallBack?.onDragEnd()
                isDragging = false
            }
            else -> {
                // Cancel and any other action end the drag the same way as an up, but without a
                // tap or a final move.
                floatEventCallBack?.onDragEnd()
                isDragging = false
            }
        }
        // Returning true keeps this view receiving the gesture after ACTION_DOWN.
        return true
    }
}
