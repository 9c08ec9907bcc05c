/*
 * Provides a vertical LinearLayout that wraps exactly one content child and adds pull-down refresh
 * and load-more at the bottom. A header container sits at index 0 and holds the
 * RefreshViewHolder's header view. Its top padding, moved between hiddenPadding (header hidden)
 * and maxPadding, is what reveals or hides that header. onInterceptTouchEvent decides whether a
 * vertical drag belongs to the layout, and onTouchEvent turns the drag into padding and
 * RefreshStatus changes. On release, startRefreshing or performLoadMore runs the caller's action,
 * and the caller must later call finishRefresh or stopLoadMore to return the layout to idle.
 */
package com.milara.hires.widget.refreshlayout

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.ScrollView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.milara.hires.widget.R


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.min

/**
 * 下拉刷新、上拉加载更多布局
 *
 * - 只可包含一个子视图
 */
@SuppressLint("Recycle")
class RefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 默认刷新执行行为
     */
    private object DefaultRefreshAction : (RefreshLayout) -> Unit {
        /**
         * Does nothing, so a release past the threshold still sets REFRESHING and shows the
         * header, and only finishRefresh brings the layout back to IDLE.
         */
        override fun invoke(toInvoke: RefreshLayout) = Unit
    }

    /**
     * 默认加载更多执行行为
     */
    private object DefaultLoadMoreAction : (RefreshLayout) -> Boolean {
        /**
         * Returns false, so performLoadMore never sets loadingMore or shows the footer until a
         * real action is set.
         */
        override fun invoke(toInvoke: RefreshLayout) = false
    }

    /**
     * 执行刷新动作
     */
    private var onRefreshAction: (RefreshLayout) -> Unit = DefaultRefreshAction

    /**
     * The action runs from startRefreshing each time status enters REFRESHING; pulls and loads
     * stay blocked until finishRefresh is called.
     */
    fun setOnRefreshAction(action: (RefreshLayout) -> Unit) {
        onRefreshAction = action
    }

    /**
     * 执行加载更多行为
     */
    private var onLoadMoreAction: (RefreshLayout) -> Boolean = DefaultLoadMoreAction

    /**
     * The action's result decides whether loading starts: true marks loadingMore and shows the
     * footer, while false changes nothing, so the next bottom check may call it again.
     */
    fun setOnLoadMoreAction(action: (RefreshLayout) -> Boolean) {
        onLoadMoreAction = action
    }

    /**
     * 是否可以刷新
     */
    var pullDownRefreshEnable = true

    /**
     * 是否可以加载更多
     */
    var loadingMoreEnabled = false
        set(loadingMoreEnabled) {
            // Mirrors the flag into the holder's refreshing property, which the refreshViewHolder
            // setter reads to decide whether to build a footer; changing the flag afterwards does
            // not build or remove a footer, it only gates performLoadMore.
            field = loadingMoreEnabled
            if (refreshViewHolder != null) {
                refreshViewHolder!!.refreshing = loadingMoreEnabled
            }
        }

    /**
     * 刷新的视图
     */
    var refreshViewHolder: RefreshViewHolder? = null
        set(refreshViewHolder) {
            // A null holder is ignored and the current one stays.
            if (refreshViewHolder == null) {
                return
            }
            // Copied first so the footer decision further down sees the current
            // loadingMoreEnabled.
            refreshViewHolder.refreshing = loadingMoreEnabled
            field = refreshViewHolder

            // Index 0 of the header container holds the previous header view; removing it keeps
            // headers from piling up when the holder is replaced.
            if (refreshView != null) {
                wholeHeaderView.removeViewAt(0)
            }
            refreshView = refreshViewHolder.getRefreshHeaderView()
            if (refreshView != null) {
                refreshView!!.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                var height = 0
                val headerView: View? = refreshViewHolder.getRefreshHeaderView()
                if (headerView != null) {
                    // measure(0, 0) passes UNSPECIFIED specs, so measuredHeight is the header's
                    // natural height before any layout pass.
                    headerView.measure(0, 0)
                    height = headerView.measuredHeight
                }
                refreshHeight = height

                // Negative top padding equal to the header height pushes the header fully above
                // the container, e.g. a 150 px header gives -150.
                hiddenPadding = -refreshHeight

                // Caps how far the padding can grow while pulling; with height 150 and
                // triggerRatio 1.5 the cap is 225.
                maxPadding = (refreshHeight * refreshViewHolder.triggerRatio).toInt()

                wholeHeaderView.setPadding(0, hiddenPadding, 0, 0)

                wholeHeaderView.addView(refreshView, 0)
            }

            // The default footer is inflated only when loading more is on and the holder has no
            // overlayView yet; a holder-supplied overlayView is used as is.
            if (refreshViewHolder.refreshing) {
                if (refreshViewHolder.overlayView == null) {
                    val view = View.inflate(refreshViewHolder.appContext, R.layout.view_refresh_normal_footer, null)
                    //默认背景为透明色
                    view.setBackgroundColor(Color.TRANSPARENT)
                    //设置加载更多背景
                    refreshViewHolder.textColor?.apply {
                        view.setBackgroundColor(this)
                    }
                    // A drawable, when set, is applied after the color and so replaces it as the
                    // footer background.
                    refreshViewHolder.pullDrawable?.apply {
                        view.background = this
                    }
                    refreshViewHolder.overlayView = view
                    refreshViewHolder.subTipView = view.findViewById(R.id.txt_refresh_normal_footer_tip)
                    refreshViewHolder.indicatorView = view.findViewById(R.id.img_refresh_normal_footer_progress)
                    // The cast requires the progress image's drawable to be an AnimationDrawable;
                    // performLoadMore starts it and stopLoadMore stops it.
                    refreshViewHolder.indicatorDrawable = refreshViewHolder.indicatorView.drawable as AnimationDrawable
                    refreshViewHolder.subTipView.text = refreshViewHolder.loadingHint
                }
            }
            // footerView stays null when loading more is off, which makes canLoadMore and
            // performLoadMore return early.
            footerView = if (refreshViewHolder.refreshing) refreshViewHolder.overlayView else null
            if (footerView != null) {
                // Measured, then hidden; performLoadMore shows it and stopLoadMore hides it again.
                footerView!!.measure(0, 0)
                var measuredHeight = footerView!!.measuredHeight
                footerView!!.visibility = View.GONE
            }
        }

    /**
     * 正在刷新监听
     */
    var onRefreshChangedAction: ((height: Int) -> Unit)? = null

    /**
     * 正在刷新的具体比例
     */
    var onRefreshScaleChangedAction: ((scale: Float, y: Int) -> Unit)? = null

    /**
     * Created on first access; init reads it before any inflated child exists, so it becomes child
     * 0 and onFinishInflate takes the content from index 1.
     */
    private val wholeHeaderView: LinearLayout
        get() = wholeHeaderLazy.value

    private val wholeHeaderLazy = lazy {
        val view = LinearLayout(context)
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.orientation = VERTICAL
        return@lazy view
    }

    /**
     * Non-null only when the holder supplies a header view; without it onTouchEvent falls back to
     * LinearLayout and onInterceptTouchEvent never takes the gesture.
     */
    private var refreshView: View? = null

    private var footerView: View? = null

    /**
     * Changed only inside this class; each change that matters to the holder is forwarded through
     * updateRefreshViewState.
     */
    var status = RefreshStatus.IDLE
        private set

    /**
     * Minimum movement in pixels before onInterceptTouchEvent treats a drag as a pull or push.
     */
    private var touchSlop: Int = 0

    /**
     * 刷新头部视图的测量高度
     */
    private var refreshHeight: Int = 0

    /**
     * 自定义头部布局
     */
    var customHeaderView: View? = null
        set(customHeaderView) {
            if (field != null && field!!.parent != null) {
                val parentView = field!!.parent as ViewGroup
                parentView.removeView(field)
            }
            if (customHeaderView != null) {
                customHeaderView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            field = customHeaderView
        }

    /**
     * 自定义头部布局 是否可滚动
     */
    var customHeaderViewScrollable: Boolean = false

    /**
     * 是否正处于加载更多中
     */
    private var loadingMore = false

    /**
     * -1 means "not recorded yet"; the move and release handlers fill these from the first event
     * that finds them unset.
     */
    private var pullStartY = -1
    /**
     * Screen coordinates recorded by onInterceptTouchEvent, reset to -1 on up or cancel.
     */
    private var downX = -1f
    private var downY = -1f
    private var touchStartY = -1

    /**
     * Header padding at the start of a custom-header drag; the finger offset is added to it.
     */
    private var startPaddingTop: Int = 0
    /**
     * 0 until a holder with a header view is set; afterwards minus the header height.
     */
    private var hiddenPadding: Int = 0

    /**
     * 头部最大下拉距离: 刷新视图高度与触发比例的乘积
     */
    private var maxPadding: Int = 0

    /**
     * 底部加载视图是否已添加
     */
    private var footerAdded = false

    /**
     * 加载更多时是否展示底部加载视图
     */
    private var animationEnabled: Boolean = false
    /**
     * onFinishInflate sets at most one of these according to the child's type, and canLoadMore
     * picks its bottom check from whichever one is non-null.
     */
    private var absListView: AbsListView? = null
    private var scrollView: ScrollView? = null
    private var recyclerView: RecyclerView? = null
    private var customView: View? = null
    private var webView: WebView? = null

    /**
     * 子视图,被包含在该容器中的控件
     */
    private var contentView: View? = null

    /**
     * Order matters here: the header container is added before the XML children are inflated, and
     * loadingMoreEnabled is read before the default holder is assigned, so the holder setter
     * copies the flag and builds the footer.
     */
    init {
        downY = -1f
        downX = downY
        pullStartY = -1
        animationEnabled = true
        touchStartY = -1
        orientation = VERTICAL

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        val refreshHeader = wholeHeaderView
        //添加头部刷新控件
        addView(refreshHeader)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.RefreshLayout, 0, 0)

        pullDownRefreshEnable = ta.getBoolean(R.styleable.RefreshLayout_pullDownRefreshEnable, true)
        loadingMoreEnabled = ta.getBoolean(R.styleable.RefreshLayout_loadingMoreEnabled, false)

        //是否使用用户自定刷新控件
        val isCustomRefreshHeader = ta.getBoolean(R.styleable.RefreshLayout_useCustomViewHolder, false)

        // With useCustomViewHolder true no holder is set, so refreshView stays null and touch
        // handling falls back to LinearLayout until the caller assigns refreshViewHolder.
        if (!isCustomRefreshHeader) {
            val classicHeader = NormalRefreshViewHolder(context)
            // pullDownBackground is read both as a color and as a drawable; if the value cannot be
            // read as a color, the catch leaves the color null.
            classicHeader.refreshViewBackgroundColor = try {
                ta.getColor(R.styleable.RefreshLayout_pullDownBackground, ContextCompat.getColor(context, R.color.refresh_default_background))
            } catch (e: Exception) {
                null
            }
            //获取 Drawable
            classicHeader.refreshViewBackgroundDrawable = ta.getDrawable(R.styleable.RefreshLayout_pullDownBackground)
            // loadingMoreBackground fills textColor and pullDrawable in the same way, and the
            // holder setter later uses both as the footer's background.
            classicHeader.textColor = try {
                ta.getColor(R.styleable.RefreshLayout_loadingMoreBackground, ContextCompat.getColor(context, R.color.refresh_default_background))
            } catch (e: Exception) {
                null
            }

            classicHeader.pullDrawable = ta.getDrawable(R.styleable.RefreshLayout_loadingMoreBackground)
            classicHeader.loadingHint = classicHeader.tipHeaderLoading

            // Assignment goes through the setter, which measures and inserts the header and builds
            // the footer.
            refreshViewHolder = classicHeader
        }
    }

    /**
     * 开始刷新动画更新时
     *
     */
    private fun onRefreshAnimationUpdate(animator: ValueAnimator) {
        // On each frame the header padding is set; listeners receive the header view's height
        // rather than the padding whenever a header view exists.
        val value = animator.animatedValue as Int
        wholeHeaderView.setPadding(0, value, 0, 0)
        //刷新监听
        onRefreshChangedAction?.invoke(refreshView?.height ?: value)
    }

    /**
     * 隐藏头部动画更新时
     *
     */
    private fun onHideAnimationUpdate(animator: ValueAnimator) {
        // Does the same per-frame work as onRefreshAnimationUpdate, but for the animation toward
        // hiddenPadding.
        val value = animator.animatedValue as Int
        //偏移视图
        wholeHeaderView.setPadding(0, value, 0, 0)
        //刷新监听
        onRefreshChangedAction?.invoke(refreshView?.height ?: value)
    }

    /**
     * 加载更多
     * [onLoadMoreAction]
     */
    fun performLoadMore() {
        // Repeated triggers are ignored while loading; stopLoadMore clears the flag.
        if (loadingMore) {
            return
        }

        // The footer exists only when the layout enabled loading more; loadingMoreEnabled set
        // later in code can still turn it off.
        if (footerView == null || !loadingMoreEnabled) {
            return
        }

        // Only a true result starts loading.
        if (onLoadMoreAction(this)) {
            loadingMore = true
            // Without animation only the flag is set and the footer stays hidden.
            if (!animationEnabled) return
            if (refreshViewHolder?.refreshing == true) {
                refreshViewHolder?.indicatorDrawable?.start()
            }
            // The footer sits below the content, so the content is then scrolled to its end; post
            // runs the scroll after the visibility change has been laid out.
            footerView?.visibility = VISIBLE
            if (contentView != null) {
                if (contentView is ScrollView) {
                    (contentView as ScrollView).post(ScrollViewToBottom(contentView as ScrollView?))
                } else if (contentView is AbsListView) {
                    val adapter = (contentView as AbsListView?)?.adapter
                    val itemCount = adapter?.count ?: ZERO
                    // Empty lists are not scrolled, since their last index would be -1.
                    if (itemCount > 0) {
                        (contentView as AbsListView?)?.post(AbsListViewToBottom(contentView as AbsListView?))
                    }
                } else if (contentView is RecyclerView) {
                    val adapter = (contentView as RecyclerView?)?.adapter
                    val itemCount = adapter?.itemCount ?: ZERO
                    if (itemCount > 0) {
                        (contentView as RecyclerView?)?.post(ScrollToBottom(contentView as RecyclerView?))
                    }
                }
            }
        }
    }

    /**
     * 开始刷新
     *
     */
    fun startRefreshing() {
        // Repeated calls do nothing while refreshing. The padding animates to 0, where the header
        // is fully shown; the holder update and the action run right away, not after the animation
        // ends.
        if (status != RefreshStatus.REFRESHING) {
            status = RefreshStatus.REFRESHING
            val valueAnimator = ValueAnimator.ofInt(wholeHeaderView.paddingTop, 0)
            // Without a holder the duration is 0 ms.
            valueAnimator.duration = refreshViewHolder?.resetDelay ?: 0L
            valueAnimator.addUpdateListener { onRefreshAnimationUpdate(it) }
            valueAnimator.start()
            updateRefreshViewState()
            onRefreshAction(this)
        }
    }

    /**
     * 结束加载
     *
     */
    fun stopLoadMore() {
        if (!loadingMore) return
        // With animation the footer stays visible for 300 ms; loadingMore is then cleared and the
        // footer hidden on the main thread, and loads stay blocked until that happens.
        if (animationEnabled) {
            GlobalScope.launch {
                delay(300)
                CoroutineScope(Dispatchers.Main).launch {
                    loadingMore = false
                    if (refreshViewHolder?.refreshing == true) {
                        refreshViewHolder?.indicatorDrawable?.stop()
                    }
                    footerView?.visibility = GONE
                }
            }
        } else {
            // Without animation the footer was never shown, so only the flag is cleared.
            loadingMore = false
        }
    }

    /**
     * 停止刷新
     *
     */
    fun finishRefresh() {
        // Acts only while REFRESHING; status becomes IDLE before the updates, so the holder
        // receives changeToIdle and then onEndRefreshing.
        if (status == RefreshStatus.REFRESHING) {
            status = RefreshStatus.IDLE
            //隐藏刷新控件
            hideHeader()
            updateRefreshViewState()
            //刷新控件状态回调
            refreshViewHolder?.onEndRefreshing()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // While a scrollable custom header is still partly visible, the event is dispatched
        // normally but true is reported, so this layout keeps receiving the rest of the gesture
        // even if nothing consumed it.
        if (customHeaderViewScrollable && !isWholeHeaderHidden()) {
            super.dispatchTouchEvent(ev)
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 刷新控件进行状态分发
     *
     */
    fun updateRefreshViewState() {
        // A local copy gives the null-safe calls one stable value.
        val refreshViewHolder = refreshViewHolder
        when (status) {
            RefreshStatus.IDLE -> refreshViewHolder?.changeToIdle()
            RefreshStatus.PULL_DOWN -> refreshViewHolder?.changeToPullDown()
            RefreshStatus.RELEASE_REFRESH -> refreshViewHolder?.changeToReleaseRefresh()
            RefreshStatus.REFRESHING -> refreshViewHolder?.changeToRefreshing()
        }
    }

    /**
     * 隐藏头部
     *
     */
    fun hideHeader() {
        // Animates from the current padding to hiddenPadding; it changes no status, so callers set
        // the status and notify the holder themselves.
        val valueAnimator = ValueAnimator.ofInt(wholeHeaderView.paddingTop, hiddenPadding)
        valueAnimator.duration = refreshViewHolder?.resetDelay ?: 0L
        valueAnimator.addUpdateListener { onHideAnimationUpdate(it) }
        valueAnimator.start()
    }

    /**
     * 所给的视图是否已滚动到底部
     *
     */
    fun isViewAtBottom(view: View?): Boolean {
        if (view != null) {
            if (view is WebView) {
                // Uses exact float equality of scaled content height to visible bottom, e.g.
                // contentHeight 1000 at scale 2 is 2000, which matches measuredHeight 800 plus
                // scrollY 1200.
                val webViewContent = view.contentHeight * view.scale
                return webViewContent == (view.measuredHeight + view.scrollY).toFloat()
            } else if (view is ScrollView) {
                // At bottom when the scrolled extent inside the padding equals the child height,
                // e.g. scrollY 400 + height 1000 - padding 0 = 1400 against a 1400 px child.
                val currentScrollHeight = view.scrollY + view.measuredHeight - view.paddingTop - view.paddingBottom
                if (currentScrollHeight == view.getChildAt(0).measuredHeight) {
                    return true
                }
            } else if (view is AbsListView) {
                // Requires the last adapter position to be on screen and its view's bottom to be
                // within the list height.
                if (view.adapter != null && view.childCount > 0 && view.lastVisiblePosition == view.adapter.count - 1) {
                    return view.getChildAt(view.childCount - 1).bottom <= view.measuredHeight
                }
            } else if (view is RecyclerView) {
                // No layout manager or no items counts as not at bottom.
                val layoutManager = view.layoutManager ?: return false
                if (layoutManager.itemCount == ZERO) {
                    return false
                }
                if (layoutManager is LinearLayoutManager) {
                    //最后一个子视图
                    val childAt: View = view.getChildAt(view.childCount - 1)
                    //最后一个子视图不低于父视图高度时，按能否继续向下滚动判断
                    if (childAt.measuredHeight >= view.measuredHeight) {
                        return !view.canScrollVertically(1)
                    }
                    //返回当前完全可见的最后一项View的索引
                    val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                    if (lastVisibleItemPosition == layoutManager.itemCount - 1) {
                        return true
                    }
                } else if (layoutManager is StaggeredGridLayoutManager) {
                    // One position per span; the list counts as at bottom if any span's last
                    // completely visible item is the final item.
                    val into = layoutManager.findLastCompletelyVisibleItemPositions(null)
                    val lastVisible = layoutManager.itemCount - 1
                    for (position in into) {
                        if (position == lastVisible) {
                            return true
                        }
                    }
                }
            }
        }
        // Any case that did not return above, including null and other view types, reports not at
        // bottom.
        return false
    }

    /**
     * 所给的视图是否处于顶部
     *
     */
    fun isViewAtTop(view: View?): Boolean {
        if (view != null) {
            if (view is WebView) {
                return view.scrollY == 0
            } else if (view is ScrollView) {
                return view.scrollY == 0
            } else if (view is AbsListView) {
                val listView = view
                var currentScrollHeight = 0
                if (listView.childCount > 0) {
                    // With no children the offset stays 0, so only the first visible position
                    // decides.
                    currentScrollHeight = listView.getChildAt(0).top - view.paddingTop
                }
                if (view.firstVisiblePosition == 0 && currentScrollHeight == 0) {
                    return true
                }
            } else if (view is RecyclerView) {
                val recyclerView = view
                // No layout manager or no items counts as at top, so a pull-down is allowed on an
                // empty list.
                val layoutManager = recyclerView.layoutManager ?: return true
                if (layoutManager.itemCount == ZERO) {
                    return true
                }

                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

                    var currentScrollHeight = 0
                    if (recyclerView.childCount > 0) {
                        // The first children in this layout
                        val firstChild = recyclerView.getChildAt(0)
                        // A first child at least as tall as the list may never be completely
                        // visible, so whether the list can scroll up decides instead.
                        if (firstChild.measuredHeight >= recyclerView.measuredHeight) {
                            return !recyclerView.canScrollVertically(-1)
                        }

                        val layoutParams = firstChild.layoutParams as RecyclerView.LayoutParams
                        // The offset reaches 0 only when the first item sits flush at the content
                        // top, e.g. top 24 minus topMargin 8, decoration top 4 and paddingTop 12.
                        currentScrollHeight = firstChild.top - layoutParams.topMargin

                        try {
                            // Reads the private mDecorInsets Rect of the item's layout params to
                            // subtract the decoration's top; if that fails the error is printed
                            // and the inset is left out.
                            val field = RecyclerView.LayoutParams::class.java.getDeclaredField("mDecorInsets")
                            field.isAccessible = true
                            val rect = field.get(layoutParams) as Rect
                            currentScrollHeight -= rect.top
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        currentScrollHeight -= recyclerView.paddingTop
                    }
                    // Both must hold; -1, reported when no item is completely visible, also passes
                    // the < 1 test.
                    return firstVisibleItemPosition < 1 && currentScrollHeight == 0
                } else if (layoutManager is StaggeredGridLayoutManager) {
                    // Only the first span's entry is checked; -1 there also counts as at top.
                    val into = layoutManager.findFirstCompletelyVisibleItemPositions(null)
                    return if (into[0] >= 1) {
                        false
                    } else true
                }
            } else {
                // Any other non-null view counts as always at top, while null reaches false below.
                return true
            }
        }
        return false
    }

    /**
     * True when the custom header's top on screen is at or below this layout's top, or when there
     * is no custom header, so pull-down checks are not blocked.
     */
    fun isCustomHeaderFullyVisible(): Boolean {
        if (customHeaderView != null) {
            val rect = IntArray(2)
            getLocationOnScreen(rect)
            val top = rect[1]
            customHeaderView?.getLocationOnScreen(rect)
            val headerTop = rect[1]
            return top <= headerTop
        }
        return true
    }

    /**
     * 头部整体是否已滚出本控件顶部
     */
    fun isWholeHeaderHidden(): Boolean {
        // Only a scrollable custom header is measured: the container counts as hidden when its
        // bottom is at or above this layout's top, e.g. layout top 200 and container top 50 with
        // height 150 gives 200 > 200 false, so hidden. Otherwise it reports hidden.
        if (customHeaderView != null && customHeaderViewScrollable) {
            val rect = IntArray(2)
            getLocationOnScreen(rect)
            val top = rect[1]

            wholeHeaderView.getLocationOnScreen(rect)
            val rectTop = rect[1]
            return !(rectTop + wholeHeaderView.measuredHeight > top)
        }
        return true
    }

    /**
     * 列表是否已滚动到底部
     *
     */
    fun isAbsListViewAtBottom(): Boolean {
        // Called by ScrollListenerWrapper and canLoadMore; it refuses while any load or refresh is
        // running and for an empty adapter.
        if (loadingMore || (status == RefreshStatus.REFRESHING)) {
            return false
        }
        if (footerView != null) {
            val adapter = absListView?.adapter
            val count = adapter?.count ?: ZERO
            if (count == 0) {
                return false
            }
            return isViewAtBottom(absListView)
        }
        return false
    }

    /**
     * 检查是否可加载更多
     *
     */
    fun canLoadMore(): Boolean {
        // The order fixes the type check: a custom child is always loadable, WebView and
        // ScrollView go through isViewAtBottom, which returns false for null, and then the list
        // checks run.
        if (loadingMore || (status == RefreshStatus.REFRESHING) || footerView == null) {
            return false
        } else if (customView != null) {
            return true
        } else if (isViewAtBottom(webView)) {
            return true
        } else if (isViewAtBottom(scrollView)) {
            return true
        } else if (absListView != null) {
            return isAbsListViewAtBottom()
        } else if (recyclerView != null) {
            return isRecyclerViewAtBottom()
        }
        return false
    }

    /**
     * 列表是否已滚动到底部
     *
     */
    fun isRecyclerViewAtBottom(): Boolean {
        // Used by the scroll listener added in onAttachedToWindow and by canLoadMore, with the
        // same guards as isAbsListViewAtBottom.
        if (loadingMore || (status == RefreshStatus.REFRESHING)) {
            return false
        }
        if (footerView != null) {
            val adapter: RecyclerView.Adapter<*>? = recyclerView?.adapter
            val count = adapter?.itemCount ?: ZERO
            if (count == 0) {
                return false
            }
            return isViewAtBottom(recyclerView)
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // footerAdded stops listeners and the footer from being added again on a reattach; without
        // a footer nothing is added, so a later attach tries again.
        if (!footerAdded) {
            if (footerView != null) {
                if (recyclerView != null) {
                    //添加底部刷新
                    recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            // 滚动停止，或惯性滑动
                            if (newState == RecyclerView.SCROLL_STATE_IDLE ||
                                    newState == RecyclerView.SCROLL_STATE_SETTLING) {
                                if (isRecyclerViewAtBottom()) {
                                    performLoadMore()
                                }
                            }
                        }
                    })
                }
                if (absListView != null) {
                    try {
                        // The list's current private listener is read by reflection and passed
                        // with this layout to ScrollListenerWrapper, which may be null. If the field
                        // is missing, the exception is caught and the list keeps its own listener.
                        val field = AbsListView::class.java.getDeclaredField("mOnScrollListener")
                        field.isAccessible = true
                        val onScrollListener = field.get(absListView) as AbsListView.OnScrollListener?
                        absListView?.setOnScrollListener(ScrollListenerWrapper(this, onScrollListener))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Appended after the content child, so the footer shows below it only while
                // VISIBLE.
                addView(footerView, childCount)
                footerAdded = true
            }
        }
    }

    /**
     * 检查并记录唯一的子视图
     *
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // 2 counts the header container added in init plus exactly one XML child; any other count
        // throws.
        if (childCount != 2) {
            //必须有且只有一个childView
            throw IllegalArgumentException(RefreshLayout::class.java.simpleName + "必须有且只有一个childView")
        }
        val childAt = getChildAt(1)
        contentView = childAt
        if (childAt != null) {
            if (childAt is AbsListView) {
                absListView = childAt
            } else if (childAt is RecyclerView) {
                recyclerView = childAt
            } else if (childAt is ScrollView) {
                scrollView = childAt
            } else if (childAt is WebView) {
                webView = childAt
            } else {
                // A clickable child consumes ACTION_DOWN, so the gesture keeps passing through
                // onInterceptTouchEvent; canLoadMore treats such a child as always at bottom.
                childAt.isClickable = true
                customView = childAt
            }
            // Height 0 with weight 1 makes the child take the space left after the header and the
            // footer.
            childAt.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f)
        }
    }

    /**
     * 拦截控件事件
     *
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                //加载更多或刷新中不拦截
                if (loadingMore || status == RefreshStatus.REFRESHING) {
                    return super.onInterceptTouchEvent(event)
                }

                // If DOWN was not seen here, the first MOVE becomes the start point.
                if (downX == -1f) {
                    downX = event.rawX
                }
                if (downY == -1f) {
                    downY = event.rawY
                }
                //垂直偏移
                val pullDownY = (event.rawY - downY).toInt()
                //水平偏移
                val xDiff = abs(event.rawX - downX)
                //水平偏移小于垂直偏移
                if (xDiff < abs(pullDownY) && refreshView != null
                        && (pullDownY > touchSlop && canPullDown()
                        || pullDownY < -touchSlop && canLoadMore()
                        || pullDownY < -touchSlop && !isWholeHeaderHidden()
                        || pullDownY > touchSlop && canDragUpCustomHeader())
                ) {
                    // Reached when the move is more vertical than horizontal, a header view
                    // exists, and it passes the slop toward a pull-down, a load-more, pushing back
                    // a visible custom header or dragging it down; e.g. with slop 16, dy 40 and dx
                    // 10 at the top qualifies. The action is then set to CANCEL for the super
                    // call.
                    event.action = MotionEvent.ACTION_CANCEL
                    // For a RecyclerView with reverseLayout the result of LinearLayout is
                    // returned, so the gesture is not taken here.
                    val isReverse = (recyclerView?.layoutManager as? LinearLayoutManager)?.reverseLayout ?: false
                    if (isReverse) {
                        return super.onInterceptTouchEvent(event)
                    } else {
                        super.onInterceptTouchEvent(event)
                        return true
                    }
                }

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downX = -1f
                downY = downX
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    /**
     * 触摸事件
     *
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a header view there is nothing to drag, so LinearLayout handles the event.
        if (refreshView == null) {
            return super.onTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pullStartY = event.y.toInt()
                if (customHeaderView != null) {
                    startPaddingTop = wholeHeaderView.paddingTop
                }
                if (customHeaderView == null || !customHeaderViewScrollable) {
                    touchStartY = event.y.toInt()
                }
                // While a scrollable custom header is still visible, DOWN goes to LinearLayout;
                // otherwise true claims the gesture so that MOVE events follow.
                if (!isWholeHeaderHidden()) {
                    return super.onTouchEvent(event)
                }
                touchStartY = event.y.toInt()
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (status == RefreshStatus.REFRESHING || loadingMore) {
                    return super.onTouchEvent(event)
                }
                if ((customHeaderView == null || !customHeaderViewScrollable) && touchStartY == -1) {
                    touchStartY = event.y.toInt()
                }

                if (customHeaderView != null && customHeaderViewScrollable && isCustomHeaderFullyVisible() && touchStartY == -1) {
                    touchStartY = event.y.toInt()
                }

                // The finger distance is divided by maxPullRatio, e.g. 300 px with ratio 2 gives a
                // pull of 150.
                val pullDownY = ((event.y.toInt() - touchStartY).toFloat() / refreshViewHolder!!.maxPullRatio).toInt()

                if (pullDownY > 0 && canPullDown() && isCustomHeaderFullyVisible()) {

                    // With hiddenPadding -150, a pull of 100 gives -50 (PULL_DOWN, progress 1 -
                    // (-50 / -150) = 0.667), and a pull of 180 gives 30 (RELEASE_REFRESH); exactly
                    // 0 leaves the status unchanged.
                    var headerTopHeight = pullDownY + hiddenPadding
                    if (headerTopHeight > 0) {
                        // handleScale(1.0) and the listener fire only once, on entering
                        // RELEASE_REFRESH.
                        if (status != RefreshStatus.RELEASE_REFRESH) {
                            status = RefreshStatus.RELEASE_REFRESH
                            updateRefreshViewState()
                            refreshViewHolder!!.handleScale(1.0f, pullDownY)
                            onRefreshScaleChangedAction?.invoke(1.0f, pullDownY)
                        }
                    } else if (headerTopHeight < 0) {
                        if (status != RefreshStatus.PULL_DOWN) {
                            // Coming from IDLE the holder is not told about PULL_DOWN; coming back
                            // from RELEASE_REFRESH it is.
                            val notIdle = status != RefreshStatus.IDLE
                            status = RefreshStatus.PULL_DOWN
                            if (notIdle) {
                                updateRefreshViewState()
                            }
                        }
                        val progress = 1 - headerTopHeight * 1.0f / hiddenPadding
                        refreshViewHolder!!.handleScale(progress, pullDownY)
                        onRefreshScaleChangedAction?.invoke(progress, pullDownY)
                    }
                    // Clamped so the header moves no further than maxPadding, e.g. 225.
                    headerTopHeight = min(headerTopHeight, maxPadding)
                    wholeHeaderView.setPadding(0, headerTopHeight, 0, 0)
                    //刷新监听
                    onRefreshChangedAction?.invoke(min(pullDownY, refreshView?.height ?: headerTopHeight))
                    return true
                } else if (customHeaderView != null && customHeaderViewScrollable) {
                    if (pullStartY == -1) {
                        pullStartY = event.y.toInt()
                        startPaddingTop = wholeHeaderView.paddingTop
                    }
                    //手指滑动偏移
                    val pullUpY = event.y.toInt() - pullStartY
                    //拖动自定义头部布局
                    if (pullDownRefreshEnable && !isWholeHeaderHidden()
                            || pullUpY > 0 && canDragUpCustomHeader()
                            || pullUpY < 0 && isViewAtTop(contentView) && customHeaderView != null && customHeaderViewScrollable && !isWholeHeaderHidden()
                    ) {

                        // The padding follows the finger from where the drag started and is never
                        // below hiddenPadding minus the custom header's height, e.g. -150 - 200 =
                        // -350.
                        var headerTopHeight = startPaddingTop + pullUpY
                        if (headerTopHeight < hiddenPadding - customHeaderView!!.measuredHeight) {
                            headerTopHeight = hiddenPadding - customHeaderView!!.measuredHeight
                        }
                        wholeHeaderView.setPadding(0, headerTopHeight, 0, 0)
                        return true
                    }
                }
            }

        // 释放
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The event is consumed unless a scrollable custom header exists or the header is
                // already fully hidden.
                var result = !((customHeaderView != null) && customHeaderViewScrollable || wholeHeaderView.paddingTop == hiddenPadding)

                val isReverse = (recyclerView?.layoutManager as? LinearLayoutManager)?.reverseLayout ?: false
                when (status) {
                    RefreshStatus.IDLE, RefreshStatus.PULL_DOWN -> {
                        if (isReverse) {
                            status = RefreshStatus.IDLE
                            hideHeader()
                            updateRefreshViewState()
                            refreshViewHolder?.onEndRefreshing()
                            result = false
                        } else {
                            // Without a custom header the header always animates back; with one,
                            // it does so only when the padding lies strictly between hiddenPadding
                            // and 0, so a fully shown or fully hidden header stays where it is.
                            if (customHeaderView == null || wholeHeaderView.paddingTop < 0 && wholeHeaderView.paddingTop > hiddenPadding) {
                                hideHeader()
                            }
                            status = RefreshStatus.IDLE
                            updateRefreshViewState()
                        }
                    }
                    RefreshStatus.REFRESHING -> {}
                    // A release past the threshold starts refreshing.
                    RefreshStatus.RELEASE_REFRESH -> startRefreshing()
                }
                // A release with upward movement (downward for a reverse layout) triggers
                // load-more when canLoadMore allows it; zero movement counts as upward in the
                // normal case.
                if (touchStartY == -1) {
                    touchStartY = event.y.toInt()
                }
                val pullUpY = event.y.toInt() - touchStartY
                if (isReverse) {
                    if (canLoadMore() && pullUpY > 0) {
                        performLoadMore()
                        result = true
                    }
                } else {
                    if (canLoadMore() && pullUpY <= 0) {
                        performLoadMore()
                        result = true
                    }
                }
                // Both markers are reset so the next gesture starts fresh.
                pullStartY = -1
                touchStartY = pullStartY
                if (result) {
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 是否可以刷新
     * 是否可以下拉
     *
     */
    fun canPullDown(): Boolean {
        //可下拉刷新、未在加载更多或刷新中、刷新视图存在且子视图处于顶部
        return (pullDownRefreshEnable && !loadingMore && status != RefreshStatus.REFRESHING && refreshView != null && isViewAtTop(contentView))
    }

    /**
     * Can drag up custom header.
     * 自定义头部布局可上下拖拽
     */
    fun canDragUpCustomHeader(): Boolean {
        //子视图处于顶部，自定义头部布局不为空且可滚动，且未完全显示
        return isViewAtTop(contentView) && customHeaderView != null && customHeaderViewScrollable && !isCustomHeaderFullyVisible()
    }

    companion object {

        private const val ZERO: Int = 0
    }

}

/**
 * Shows the footer below a ScrollView's content.
 */
private class ScrollViewToBottom(private val view: ScrollView?) : Runnable {
    override fun run() {
        // Scrolls the ScrollView all the way down so the footer below it shows.
        view?.fullScroll(View.FOCUS_DOWN)
    }
}

/**
 * Moves a list to its last row so the footer below it shows.
 */
private class AbsListViewToBottom(private val view: AbsListView?) : Runnable {
    override fun run() {
        // A null view or adapter returns without scrolling; the caller posts this only when count
        // > 0, so count - 1 is a valid index.
        val count = view?.adapter?.count ?: return
        view.setSelection(count - 1)
    }
}

/**
 * Scrolls a RecyclerView to its last item so the footer below it shows.
 */
private class ScrollToBottom(private val view: RecyclerView?) : Runnable {
    override fun run() {
        // Returns without scrolling for a null view or adapter; the caller posts this only for a
        // non-empty adapter.
        val count = view?.adapter?.itemCount ?: return
        view.smoothScrollToPosition(count - 1)
    }
}

/**
 * Keeps a list's own scroll listener and loads more when scrolling stops at the bottom, as the
 * RecyclerView listener in onAttachedToWindow does.
 */
private class ScrollListenerWrapper(
    private val layout: RefreshLayout,
    private val listener: AbsListView.OnScrollListener?
) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        // Idle and fling states both trigger the bottom check; the wrapped listener is called
        // afterwards for every state change.
        if ((scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE ||
                    scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) && layout.isAbsListViewAtBottom()
        ) {
            layout.performLoadMore()
        }
        listener?.onScrollStateChanged(view, scrollState)
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // Only forwards the call, so the wrapped listener still receives every scroll callback.
        listener?.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
    }
}
