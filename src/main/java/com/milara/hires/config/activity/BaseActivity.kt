package com.milara.hires.config.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.config.R
import com.milara.hires.config.databinding.ActivityBaseBinding
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.config.fragment.ShadowDialogFragment
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.network.base.Presenter
import com.milara.hires.widget.R as DimenR
import com.milara.hires.widget.toolbar.CommonToolBar
import com.umeng.analytics.MobclickAgent
import app.ui.dialog.LoadingDialog
import app.util.AppManager
import app.util.showToast
import app.storage.kv.MmkvStore
import app.playback2.PlaybackHub
import app.playback2.PlaybackRegistry
import app.playback2.VolumeListener
import app.playback.currentAudio
import app.playback.mode
import java.util.Locale

/**
 * activity基类
 *
 * @param VB binding 布局文件
 */
abstract class BaseActivity<VB : ViewDataBinding> : FragmentActivity(), Presenter {

    /**
     * Assigned first thing in onCreate; the volume listener and getDimenPixelSize read it, so
     * using either before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    var toolbar: CommonToolBar? = null
    /**
     * Filled by the setContentView override that onCreate triggers; binding simply returns it, so
     * both are unusable before that call.
     */
    lateinit var bindingView: VB            //引用当前页面的binding对象
    val binding: VB
        get() = bindingView
    /**
     * Only non-null when useToolbarLayout was true at the time setContentView ran.
     */
    private var baseBinding: ActivityBaseBinding? = null
    /**
     * Typed Any so showLoading and dismissLoading can branch on the runtime type; while it is
     * null, both methods do nothing.
     */
    private var loadingDialog: Any? = null
    protected val autoLoadData: Boolean = true //onCreate中是否自动调用loadData(), 默认 true
    /**
     * Read inside setContentView, which onCreate calls, so a subclass must change this before
     * super.onCreate for it to take effect.
     */
    protected var useToolbarLayout: Boolean = true //是否使用带toolbar的基础布局, 默认使用
    /**
     * Like useToolbarLayout, this is only read during setContentView, so later changes do not
     * recolor the status bar.
     */
    protected var lightStatusBar: Boolean = true // 默认使用白色状态栏
    /**
     * Resolved once per activity instance; attachBaseContext reads it before onCreate, so
     * AppManager.getLanguage cannot rely on this activity's mContext.
     */
    private val languageLazy = lazy { AppManager.getLanguage() }
    /**
     * One lazily created listener object, so the instance removed in onPause is the same one added
     * in onResume; building a new object each time would leave the old one registered.
     */
    private val listenerLazy = lazy {
        object : VolumeListener {

            override fun onVolumeChanged(volume: Int) {
                // Only the values 0 and 1 are handled; any other volume value is ignored.
                when (volume) {
                    0 -> {
                        //不使用流量播放音频
                        val activityDialog = SelectDialogFragment()
                        // The dialog's title, message and button labels are passed as string
                        // arguments under these four keys.
                        val bundle = Bundle().apply {
                            putString("title", mContext.getString(R.string.dialog_tips))
                            putString("content", mContext.getString(R.string.text_err_nowifi))
                            putString("confirm", mContext.getString(R.string.confirm))
                            putString("cancel", mContext.getString(R.string.cancel))
                        }
                        activityDialog.arguments = bundle
                        // Acts only on a positive result: sets the stored play flag, calls the
                        // onConfirmed hook, then resumes hub listeners only when an audio is
                        // current and mode equals 1.
                        activityDialog.resultCallback = { result ->
                            if (result) {
                                DeployBean.playStateSetting = true
                                onConfirmed()
                                if (currentAudio != null && mode == 1) {
                                    PlaybackHub.listeners.forEach { l ->
                                        l.onResume()
                                    }
                                }
                            }
                        }
                        // Shown through this activity's fragment manager under a fixed tag each
                        // time value 0 arrives.
                        activityDialog.show(supportFragmentManager, "activityDialog")
                    }
                    1 -> {
                        //无网络，音频播放失败
                        val text = getString(R.string.text_play_err)
                        val ctx = mContext
                        text.showToast(ctx)
                    }
                }
            }
        }
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 确认使用流量播放后回调
     */
    open fun onConfirmed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mContext = this
        loadingDialog = null
        // Any earlier dialog reference is dropped and replaced with a LoadingDialog built on this
        // activity.
        loadingDialog = LoadingDialog(mContext)
        // 路由参数注入
        ARouter.getInstance().inject(this)
        // Goes to the override below, which inflates the bindings and, in toolbar mode, sets
        // toolbar.
        setContentView(getLayoutId())
        // Masking keeps only the screen size class bits of screenLayout.
        val screenLayout =
            mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        // Pad means size class large or larger and system density below 2; a large screen at
        // density 1.5 counts, the same screen at density 2.0 does not.
        val isPad =
            screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE && Resources.getSystem().displayMetrics.density < 2
        // Runs after the layout exists, so a subclass can adjust its views through binding here.
        adjustForPad(isPad)
        if (isPad) {
            // toolbar is null unless the toolbar layout was used, so without it the pad resizing
            // is skipped entirely.
            toolbar?.apply {
                rootView.layoutParams.height = getDimenPixelSize(DimenR.dimen.toolbar_height_pad)
                leftImage.layoutParams.width = getDimenPixelSize(DimenR.dimen.toolbar_img_size_pad)
                leftImage.layoutParams.height = getDimenPixelSize(DimenR.dimen.toolbar_img_size_pad)
                // Dimensions come back in pixels, so text sizes are set with COMPLEX_UNIT_PX to
                // avoid scaling them a second time.
                leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPixelSize(DimenR.dimen.toolbar_left_text).toFloat())
                centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPixelSize(DimenR.dimen.toolbar_mid_text).toFloat())
                rightChildImage.layoutParams.width = getDimenPixelSize(DimenR.dimen.toolbar_img_size_min_pad)
                rightChildImage.layoutParams.height = getDimenPixelSize(DimenR.dimen.toolbar_img_size_min_pad)
                rightChildText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPixelSize(DimenR.dimen.toolbar_right_text).toFloat())
                rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPixelSize(DimenR.dimen.toolbar_right_text).toFloat())
                rightImage.layoutParams.width = getDimenPixelSize(DimenR.dimen.toolbar_img_size_pad)
                rightImage.layoutParams.height = getDimenPixelSize(DimenR.dimen.toolbar_img_size_pad)
            }
        }
        // Called last so views, toolbar sizing and injected parameters are ready when data loading
        // starts.
        if (autoLoadData) loadData(true)
    }

    abstract fun adjustForPad(isPad: Boolean)

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 拦截返回键，直接关闭页面
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back finishes the page directly and returns true, consuming the event so the default
        // back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(v: View?) {

    }

    /**
     * Default toolbar left action closes the page; subclasses override to change it.
     */
    open fun onLeftClick(view: View) {
        finish()
    }

    open fun onRightTextClick(view: View) {

    }

    open fun onRightChildClick(view: View) {

    }

    open fun onRightImageClick(view: View) {

    }

    /**
     * Runs before onCreate, so mContext is not set yet and the language lazy is resolved here for
     * the first time.
     */
    override fun attachBaseContext(newBase: Context?) {
        val language = this.language
        // newBase is asserted non-null; a null base context throws here.
        val resource = newBase!!.resources
        // Only "cn" and "tw" map to Chinese locales; any other value, including an unknown code,
        // falls back to English.
        val locale = when (language) {
            "cn" -> Locale.CHINESE
            "tw" -> Locale.TRADITIONAL_CHINESE
            else -> Locale.ENGLISH
        }

        val newConfig = resource.configuration
        // setLocale sets the primary locale, and from Android N the locale list is also replaced
        // with a list holding only that locale.
        newConfig.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales = LocaleList(locale)
            newConfig.setLocales(locales)
        }
        // The base context is built from the adjusted configuration, so resource lookups in this
        // activity use the chosen locale.
        super.attachBaseContext(newBase.createConfigurationContext(newConfig))
    }

    /**
     * 显示loading
     */
    open fun showLoading() {
        when (loadingDialog) {
            is ShadowDialogFragment<*> -> {
                // The fragment is shown only when not already added; if showing throws, the error
                // is logged and dismiss is attempted.
                if (!(loadingDialog as ShadowDialogFragment<*>).isAdded) {
                    try {
                        (loadingDialog as ShadowDialogFragment<*>).show(
                            supportFragmentManager,
                            "showLoading"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        (loadingDialog as ShadowDialogFragment<*>).dismiss()
                    }
                }
            }
            is LoadingDialog -> {
                // Checking isShowing keeps repeated showLoading calls from showing the dialog
                // again.
                if (!(loadingDialog as LoadingDialog).isShowing) {
                    (loadingDialog as LoadingDialog).show()
                }
            }
        }
    }

    /**
     * 隐藏loading
     */
    open fun dismissLoading() {
        when (loadingDialog) {
            is ShadowDialogFragment<*> -> {
                (loadingDialog as ShadowDialogFragment<*>).dismiss()
            }
            is LoadingDialog -> {
                // Dismissal happens only while showing, so calling this with no visible dialog
                // does nothing.
                if ((loadingDialog as LoadingDialog).isShowing) {
                    (loadingDialog as LoadingDialog).dismiss()
                }
            }
        }
    }

    /**
     * 页面被切换到其他界面,暂停监听网络
     */
    override fun onPause() {
        super.onPause()
        // Analytics session tracking runs only when the stored agreeService flag is true; a
        // missing key counts as false.
        if (MmkvStore.get("agreeService", false) == true)
            MobclickAgent.onPause(this.mContext)
        // Removing on pause and adding on resume means volume prompts and toasts only appear for
        // the activity in the foreground.
        PlaybackRegistry.removeVolumeListener(listenerLazy.value)
    }

    /**
     * 页面恢复到前台,恢复监听网络
     */
    override fun onResume() {
        super.onResume()
        if (MmkvStore.get("agreeService", false) == true)
            MobclickAgent.onResume(this.mContext)
        PlaybackRegistry.addVolumeListener(listenerLazy.value)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setContentView(@LayoutRes layoutResID: Int) {
        if (useToolbarLayout) {
            // The base layout wraps the page: the page binding is inflated separately and added
            // into its container view.
            baseBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base, null, false)
            // With content drawn under the status bar by the flags set below, this makes the root
            // layout pad itself back inside the system bars.
            baseBinding!!.rootLayout.fitsSystemWindows = true
            bindingView = DataBindingUtil.inflate(layoutInflater, layoutResID, null, false)
            // Match-parent RelativeLayout params make the page fill the container it is added to.
            val cvParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            bindingView.root.layoutParams = cvParams//设置页面内容
            val container = baseBinding!!.root.findViewById<RelativeLayout>(R.id.container)
            container.addView(bindingView.root)
            window.setContentView(baseBinding!!.root)//设置内容并显示
            // toolbar is only assigned in this branch; pad resizing and toolbar clicks depend on
            // it.
            toolbar = baseBinding!!.toolBar
            val decorView = window.decorView
            // These flags let content lay out behind the status bar while keeping insets stable.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            if (lightStatusBar) {
                // 白色背景
                window.statusBarColor = ContextCompat.getColor(this, R.color.color_FFFFFF)
            } else {
                window.statusBarColor = Color.TRANSPARENT
            }
            // On Android M and later this replaces the flags set above: LAYOUT_STABLE is dropped
            // and LIGHT_STATUS_BAR is added for dark status bar icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 黑色字体
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        } else {
            // Without the toolbar layout, the page binding root becomes the whole window content
            // and toolbar stays null.
            bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, null, false)
            window.setContentView(bindingView.root)//设置内容并显示
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            if (lightStatusBar) {
                // 白色背景
                window.statusBarColor = ContextCompat.getColor(this, R.color.color_FFFFFF)
            } else {
                window.statusBarColor = Color.TRANSPARENT
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 黑色字体
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
        // Applies in both branches, and so does the portrait lock below, which is reapplied every
        // time this method runs.
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT // 竖屏
    }

    /**
     * 获取当前语言类型
     */
    val language: String
        get() = languageLazy.value

    /**
     * Reads through mContext, so it is only valid after onCreate has assigned it.
     */
    fun getDimenPixelSize(resId: Int): Int {
        return mContext.resources.getDimensionPixelSize(resId)
    }

    /**
     * 获取资源
     */
    override fun getResources(): Resources {
        // If the system font scale is not 1.0, it is forced to 1.0 and resources from a new
        // configuration context are returned.
        val resources = super.getResources()   //获得res资源对象
        val config = resources.configuration   //获得设置对象
        val displayMetrics = resources.displayMetrics
        //强制字体缩放为1.0f, 不跟随系统字体大小
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f
            val context = createConfigurationContext(config)
            val resource = context.resources
            // scaledDensity becomes density times 1.0, so sp equals dp; with density 3 and font
            // scale 1.3, it becomes 3 instead of 3.9.
            displayMetrics.scaledDensity = displayMetrics.density * config.fontScale
            return resource
        } else {
            return resources
        }
    }

}
