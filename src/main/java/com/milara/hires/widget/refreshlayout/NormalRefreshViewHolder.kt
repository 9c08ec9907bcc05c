/*
 * Supplies the header of a pull-to-refresh view: a tip text, an arrow image and an animated
 * progress image. The header is inflated once, when getRefreshHeaderView is first called, and that
 * call fills the lateinit view fields. For that reason it must run before any changeTo or
 * onEndRefreshing call. Each state method then sets the tip text, shows either the arrow or the
 * spinner, and starts the matching animation.
 */
package com.milara.hires.widget.refreshlayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.milara.hires.widget.R

class NormalRefreshViewHolder(var mContext: Context) :
    RefreshViewHolder(mContext) {

    /**
     * 下拉刷新提示文案
     */
    var tipHeaderPullDown: String

    /**
     * 松开刷新的提示文案
     */
    var tipHeaderRelease: String

    /**
     * 正在刷新的提示文案
     */
    var tipHeaderLoading: String


    private lateinit var headerProgressDrawable: AnimationDrawable

    // 刷新视图相关
    private lateinit var headerTipView: TextView
    private lateinit var headerArrowView: ImageView
    private lateinit var headerProgressView: ImageView


    /**
     * The tip strings come from resources at construction. They are public vars, so callers can
     * replace them before the header is shown.
     */
    init {
        tipHeaderPullDown = mContext.resources.getString(R.string.refresh_header_pull_down)
        tipHeaderRelease = mContext.resources.getString(R.string.refresh_header_release)
        tipHeaderLoading = mContext.resources.getString(R.string.refresh_header_loading)
    }


    // 向上或向下动画
    private val upAnim =
        RotateAnimation(0f, -180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            .apply {
                // fillAfter keeps the arrow turned up after the rotation ends, until another
                // animation or clearAnimation replaces it.
                duration = 150
                fillAfter = true
            }
    /**
     * No duration is set here. Each caller sets it: 150 ms when pulling back down, and 0 in
     * onEndRefreshing so the arrow resets at once.
     */
    private val downAnim =
        RotateAnimation(-180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            .apply { fillAfter = true }


    override fun getRefreshHeaderView(): View {
        if (mRefreshHeaderView == null) {
            // The background is transparent by default. A configured color replaces it, and a
            // configured drawable, applied last, wins over both.
            mRefreshHeaderView = View.inflate(mContext, R.layout.view_refresh_normal_header, null).apply {
                setBackgroundColor(Color.TRANSPARENT)
                refreshViewBackgroundColor?.let {
                    setBackgroundColor(it)
                }
                refreshViewBackgroundDrawable?.let {
                    background = it
                }
            }
            headerTipView = mRefreshHeaderView!!.findViewById(R.id.txt_refresh_normal_header_tip)
            headerArrowView = mRefreshHeaderView!!.findViewById(R.id.img_refresh_normal_header_arrow)
            headerProgressView = mRefreshHeaderView!!.findViewById(R.id.img_refresh_normal_header_progress)

            // The progress image in the layout must hold an AnimationDrawable, or this cast
            // throws.
            headerProgressDrawable = headerProgressView.drawable as AnimationDrawable
            headerTipView.text = tipHeaderPullDown


        }
        return mRefreshHeaderView!!
    }

    /**
     * Idle state changes nothing in this header.
     */
    override fun changeToIdle() {
    }

    override fun changeToPullDown() {
        headerTipView.text = tipHeaderPullDown
        headerProgressView.visibility = View.INVISIBLE
        headerProgressDrawable.stop()
        headerArrowView.visibility = View.VISIBLE
        downAnim.duration = 150
        headerArrowView.startAnimation(downAnim)
    }

    override fun changeToReleaseRefresh() {
        headerTipView.text = tipHeaderRelease
        headerProgressView.visibility = View.INVISIBLE
        headerProgressDrawable.stop()
        headerArrowView.visibility = View.VISIBLE
        // Rotates the arrow from 0 to -180 degrees so it points the other way, signalling that
        // release will refresh.
        headerArrowView.startAnimation(upAnim)
    }

    override fun changeToRefreshing() {
        headerTipView.text = tipHeaderLoading
        // Clears the kept rotation before hiding the arrow, so it does not stay turned over while
        // hidden.
        headerArrowView.clearAnimation()
        headerArrowView.visibility = View.INVISIBLE
        headerProgressView.visibility = View.VISIBLE
        headerProgressDrawable.start()
    }

    override fun onEndRefreshing() {
        headerTipView.text = tipHeaderPullDown
        headerProgressView.visibility = View.INVISIBLE
        headerProgressDrawable.stop()
        headerArrowView.visibility = View.VISIBLE
        // With a duration of 0, the arrow returns to its starting angle at once instead of
        // animating.
        downAnim.duration = 0
        headerArrowView.startAnimation(downAnim)
    }

    override fun handleScale(scale: Float, moveYDistance: Int) {

    }
}
