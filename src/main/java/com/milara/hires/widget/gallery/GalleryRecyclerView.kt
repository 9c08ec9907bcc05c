package com.milara.hires.widget.gallery

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A horizontal list of cards that stops on one card at a time, with the neighbouring cards
 * peeking in at the sides. Set it up with setUpFling, setUpGallery, pageAnimator and
 * setSelectedPosition, then call setUp.
 */
class GalleryRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Cards away from the centre shrink by up to [factor]; type 0 shrinks both ways, any other
     * type only the height.
     */
    class PageAnimator {
        var factor = 0.2f
        var type = 0
    }

    val pageAnimator = PageAnimator()

    private var flingSpeed = 0
    private var pageMargin = 0
    private var sideVisibleWidth = 0
    private var selectedPosition = 0
    private var scrolledX = 0
    private var isSetUp = false

    /**
     * How far the list has scrolled, in half cards: twice the index of the card it rests on.
     */
    val scrolledPosition: Int
        get() = if (pageStride() <= 0) 0 else (scrolledX * 2f / pageStride()).roundToInt()

    private val decoration = object : ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            val side = sideVisibleWidth + pageMargin
            if (itemWidth() > 0) view.layoutParams.width = itemWidth()
            outRect.left = if (position == 0) side else pageMargin / 2
            outRect.right = if (position == count - 1) side else pageMargin - pageMargin / 2
        }
    }

    fun setUpFling(speed: Int) {
        flingSpeed = speed
    }

    fun setUpGallery(pageMargin: Int, leftPageVisibleWidth: Int) {
        this.pageMargin = pageMargin
        sideVisibleWidth = leftPageVisibleWidth
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setUp() {
        if (!isSetUp) {
            isSetUp = true
            addItemDecoration(decoration)
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(object : OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrolledX += dx
                    animatePages()
                }
            })
        }
        scrollToPosition(selectedPosition)
        post {
            scrolledX = selectedPosition * pageStride().coerceAtLeast(0)
            animatePages()
        }
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        if (flingSpeed <= 0) return super.fling(velocityX, velocityY)
        return super.fling(velocityX.coerceIn(-flingSpeed, flingSpeed), velocityY.coerceIn(-flingSpeed, flingSpeed))
    }

    private fun itemWidth(): Int = width - 2 * (sideVisibleWidth + pageMargin)

    private fun pageStride(): Int = itemWidth() + pageMargin

    private fun animatePages() {
        val stride = pageStride().takeIf { it > 0 } ?: return
        val center = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val distance = abs((child.left + child.right) / 2f - center) / stride
            val scale = 1f - pageAnimator.factor * distance.coerceAtMost(1f)
            child.scaleY = scale
            child.scaleX = if (pageAnimator.type == 0) scale else 1f
        }
    }
}
