package com.milara.hires.widget.tab

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.milara.hires.widget.R

/**
 * A row of page titles over a ViewPager: tapping a title shows its page, and a bar under the
 * selected title follows the pages.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs), ViewPager.OnPageChangeListener {

    private val tabsContainer = LinearLayout(context)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager? = null
    private var observedAdapter: PagerAdapter? = null
    private val pagesObserver = object : DataSetObserver() {
        override fun onChanged() = addTabs()
    }
    private var currentPosition = 0
    private var currentOffset = 0f
    private var textSizePx: Float
    private var tabPadding: Int
    private var indicatorWidth: Int
    private var indicatorHeight: Int
    private val selectColor: Int
    private val unselectColor: Int

    init {
        isFillViewport = true
        setWillNotDraw(false)
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        val dm = resources.displayMetrics
        val a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout)
        textSizePx = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize, 16 * dm.scaledDensity)
        tabPadding = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_tab_padding, (12 * dm.density).toInt())
        indicatorWidth = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_width, (16 * dm.density).toInt())
        indicatorHeight = a.getDimensionPixelSize(R.styleable.SlidingTabLayout_tl_indicator_height, (2 * dm.density).toInt())
        indicatorPaint.color = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, 0xFF003BD2.toInt())
        selectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xFF333333.toInt())
        unselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xFF999999.toInt())
        a.recycle()
    }

    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPosition = pager.currentItem
        currentOffset = 0f
        // the titles follow the adapter's pages when they come after this call
        observedAdapter?.unregisterDataSetObserver(pagesObserver)
        observedAdapter = pager.adapter?.also { it.registerDataSetObserver(pagesObserver) }
        addTabs()
    }

    private fun addTabs() {
        val pager = viewPager ?: return
        tabsContainer.removeAllViews()
        val adapter = pager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(i)
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { pager.currentItem = i }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        updateTabs()
    }

    fun setCurrentTab(index: Int) {
        viewPager?.currentItem = index
    }

    fun setTextsize(px: Int) {
        textSizePx = px.toFloat()
        updateTabs()
    }

    fun setDividerPadding(px: Int) {
        tabPadding = px
        updateTabs()
    }

    fun setIndicatorWidth(px: Int) {
        indicatorWidth = px
        invalidate()
    }

    fun setIndicatorHeight(px: Int) {
        indicatorHeight = px
        invalidate()
    }

    private fun updateTabs() {
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i) as TextView
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
            tab.setPadding(tabPadding, 0, tabPadding, 0)
            tab.setTextColor(if (i == currentPosition) selectColor else unselectColor)
            tab.paint.isFakeBoldText = i == currentPosition
        }
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPosition = position
        currentOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        currentOffset = 0f
        updateTabs()
        tabsContainer.getChildAt(position)?.let { smoothScrollTo(it.left - (width - it.width) / 2, 0) }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabsContainer.getChildAt(currentPosition) ?: return
        var center = (tab.left + tab.right) / 2f
        tabsContainer.getChildAt(currentPosition + 1)?.let { next ->
            center += ((next.left + next.right) / 2f - center) * currentOffset
        }
        val bottom = height.toFloat() - paddingBottom
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom, indicatorPaint)
    }
}
