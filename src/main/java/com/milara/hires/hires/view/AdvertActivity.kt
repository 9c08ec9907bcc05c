/*
 * Shows a sequence of advert images passed in the launching intent, each with a countdown of
 * `time` seconds, and opens HomeActivity whenever it finishes. `loadData` shows the image at
 * `index` and starts a new countdown. `advance` moves `index` on and either reloads or finishes.
 * Tapping the image opens the matching "Url" entry in the web view, and skip cancels the countdown
 * and advances.
 */
package com.milara.hires.hires.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.audio.ui.AdvertCountdownTimer
import app.util.ViewUtils
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.hires.R
import com.milara.hires.hires.databinding.AdvertActivityBinding
import com.milara.hires.network.RetrofitClient

class AdvertActivity : BaseActivity<AdvertActivityBinding>() {

    init {
        useToolbarLayout = false
        lightStatusBar = false
    }

    /**
     * Defaults to 3 seconds when the extra is missing. It sets both the ring's maximum and the
     * countdown length.
     */
    private val timeLazy = lazy { intent.getIntExtra("time", 3) }
    private val time get() = timeLazy.value
    private val urls get() = urlsLazy.value
    private val urlsLazy = lazy { intent.getStringArrayListExtra("Url") }
    private val imgUrls get() = imgUrlsLazy.value
    private val imgUrlsLazy = lazy { intent.getStringArrayListExtra("imgUrl") }

    private var countDownTimer: CountDownTimer? = null
    private var index = 0

    @SuppressLint("RestrictedApi")
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Returning true for the back key consumes it, so the screen can't be left with back;
        // leaving goes through skip, the image tap or `finish`.
        return when (event?.keyCode) {
            KeyEvent.KEYCODE_BACK -> true
            else -> super.dispatchKeyEvent(event)
        }
    }

    /**
     * Every finish, including when `advance` runs out of images, routes to HomeActivity.
     */
    override fun finish() {
        startActivity(Intent(mContext, HomeActivity::class.java))
        super.finish()
    }

    override fun getLayoutId(): Int = R.layout.advert_activity

    override fun adjustForPad(flag: Boolean) {
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        //设置广告轮播时间
        bindingView.seekArc.max = time
        // Only when `flag` is true are the ring's size and margins and the skip text size taken
        // from larger dimension resources.
        if (flag) {
            //适配平板
            bindingView.seekArc.apply {
                layoutParams.height = getDimenPixelSize(R.dimen.dp68)
                layoutParams.width = getDimenPixelSize(R.dimen.dp68)
                (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getDimenPixelSize(R.dimen.dp124)
                    marginEnd = getDimenPixelSize(R.dimen.dp36)
                }
            }
            //设置TextView 大小
            bindingView.skipText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPixelSize(R.dimen.sp15).toFloat())
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // With no image list, this returns before any countdown starts, so nothing advances on its
        // own.
        if (imgUrls.isNullOrEmpty()) return
        bindingView.imgView.isVisible = true
        GlideImageLoader()
            .loadImage(bindingView.imgView, imgUrls!![index], ImageConfig.Builder().build(), null, null)
        // Seconds become milliseconds, for example 3 becomes 3000.
        countDownTimer = AdvertCountdownTimer(this, time * 1000L).apply { start() }
    }

    override fun onClick(view: View?) {
        if (view != null) {
            ViewUtils.onClickThrottled(view) {
                when (view.id) {
                    R.id.tvSkip -> {
                        countDownTimer?.cancel()
                        countDownTimer = null
                        advance()
                    }
                    R.id.imgView -> {
                        // With no link for the current image (for example two images and one url
                        // at index 1), the countdown is cancelled and the activity finishes
                        // instead of opening a page.
                        if (urls.isNullOrEmpty()
                            || urls!!.size <= index
                        ) {
                            countDownTimer?.apply {
                                cancel()
                                countDownTimer = null
                            }
                            finish()
                            return@onClickThrottled
                        }
                        bindingView.imgView.isGone = true
                        // An existing page is stopped and its history cleared before the next url
                        // loads.
                        bindingView.x5WebView.apply {
                            if (this.url != null) {
                                this.stopLoading() //停止加载网页
                                this.clearHistory() //清空浏览历史数据
                            }
                            loadUrl(RetrofitClient.localUrl(urls!![index]))
                        }
                    }
                }
            }
        }
    }

    // Shows the next advert image, or leaves when none is left
    fun advance() {
        // Pre-increment: with two images, index 0 becomes 1 and the second image loads; on the
        // next call 2 is not below 2, so it finishes.
        if (++index < imgUrls!!.size) loadData(true)
        else finish()
    }

}
