package com.milara.hires.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * A ViewPager that also tells when the user swipes on past the first page (edge 0) or the last
 * page (edge 1).
 */
class HiresViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Page changes with only the selected page and the scroll state to implement.
     */
    interface PageChangeListener : OnPageChangeListener {
        fun onPageStateChanged(state: Int)

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) = onPageStateChanged(state)
    }

    /**
     * Page selection plus swipes past either end.
     */
    interface OnEdgePageChangeListener : OnPageChangeListener {
        fun onEdgeReached(edge: Int)

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private val edgeListeners = mutableListOf<OnEdgePageChangeListener>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        super.addOnPageChangeListener(listener)
        if (listener is OnEdgePageChangeListener) edgeListeners.add(listener)
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        super.removeOnPageChangeListener(listener)
        edgeListeners.remove(listener)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = ev.x
            MotionEvent.ACTION_UP -> {
                val dx = ev.x - downX
                val last = (adapter?.count ?: 0) - 1
                if (abs(dx) > touchSlop * 4) {
                    val edge = when {
                        dx > 0 && currentItem == 0 -> 0
                        dx < 0 && currentItem == last -> 1
                        else -> -1
                    }
                    if (edge >= 0) edgeListeners.toList().forEach { it.onEdgeReached(edge) }
                }
            }
        }
        return super.onTouchEvent(ev)
    }
}
