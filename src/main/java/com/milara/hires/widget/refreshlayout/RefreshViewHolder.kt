package com.milara.hires.widget.refreshlayout

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The pull-down header and load-more footer of a [RefreshLayout]. Subclasses build the header
 * view and follow the refresh states; the layout builds the footer and keeps it here.
 */
abstract class RefreshViewHolder(val appContext: Context) {

    /** The header view, built once by getRefreshHeaderView. */
    protected var mRefreshHeaderView: View? = null

    /** Header background: a colour, or a drawable that wins over it. */
    var refreshViewBackgroundColor: Int? = null
    var refreshViewBackgroundDrawable: Drawable? = null

    /** Whether loading more is on, so the layout builds the footer. */
    var refreshing = false

    /** Footer background: a colour, or a drawable that wins over it. */
    var textColor: Int? = null
    var pullDrawable: Drawable? = null

    /** The footer view with its tip text and progress image. */
    var overlayView: View? = null
    lateinit var subTipView: TextView
    lateinit var indicatorView: ImageView
    var indicatorDrawable: AnimationDrawable? = null

    /** Footer text while loading more. */
    var loadingHint: CharSequence = ""

    /** The header springs back from this multiple of its height when released. */
    var triggerRatio = 1.8f

    /** The finger distance is divided by this, so the header moves slower than the finger. */
    var maxPullRatio = 1.8f

    /** Duration in ms of the header's return animation. */
    var resetDelay = 500L

    abstract fun getRefreshHeaderView(): View

    abstract fun changeToIdle()

    abstract fun changeToPullDown()

    abstract fun changeToReleaseRefresh()

    abstract fun changeToRefreshing()

    abstract fun onEndRefreshing()

    /**
     * scale runs from 0 to 1 while the header is pulled into view; moveYDistance is the pull in
     * pixels.
     */
    abstract fun handleScale(scale: Float, moveYDistance: Int)
}
