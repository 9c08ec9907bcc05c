/*
 * Hosts the home screen: a tabbed pager, a side drawer for account and catalog links, a bottom
 * sheet, and a mini play bar that follows either local playback or a cast device. Setup runs in
 * adjustForPad, which wires the views, registers a play-state broadcast receiver and binds two
 * services. loadData then fills the tabs from a cached HomeBean in PlaybackHolder or from a
 * network request. Play state is shared through top-level values from app.playback (currentAudio,
 * mode, lastId) and through MediaPlaybackController.instance. Every path that changes playback
 * ends in updatePlayBar, and onDestroy undoes the registrations made during setup.
 */
package com.milara.hires.hires.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.common.device.dlna.MediaControlService
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.R
import com.milara.hires.hires.adapter.HomeViewPageAdapter
import com.milara.hires.hires.databinding.HomeActivityBinding
import com.milara.hires.hires.dialog.ButtonListDialog
import com.milara.hires.hires.dialog.NewVersionUpdateDialogFragment
import com.milara.hires.hires.dialog.PlayListDialogFragment
import com.milara.hires.hires.util.HiresAudioService
import com.milara.hires.hires.viewmodel.HomeViewModel
import com.milara.hires.model.home.AudioPlayItemBean
import com.milara.hires.model.home.HomeBean
import com.milara.hires.model.home.HomeItemBean
import com.milara.hires.widget.HiresViewPager
import app.audio.ui.HomeAudioStopCallback
import app.audio.ui.HomeClearPlaylistLambda
import app.audio.ui.HomePlayCheckCallback
import app.audio.ui.HomeUrlCallback
import app.dlna.playback.MediaPlaybackController
import com.milara.hires.common.util.RouterPath
import com.milara.hires.usercenter.view.AboutActivity
import app.dlna.playback.UploadHelper
import app.audio.playable.AudioPlayable
import app.util.PermissionHelper
import app.util.ViewUtils
import app.util.showToast
import app.state.PlaybackHolder
import app.playback.currentAudio
import app.playback.lastId
import app.playback.mode
import app.playback.play
import app.playback.resumeAll
import app.playback.stopAll
import app.playback2.PlaybackHub
import app.playback2.PlaybackRegistry
import org.jupnp.android.AndroidUpnpServiceImpl
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Opened through the router path "/hires/Home"; the search and web screens it starts are also
 * reached by router paths, while AudioPlayActivity and AboutActivity are started by class.
 */
@Route(path = "/hires/Home")
class HomeActivity : BaseActivity<HomeActivityBinding>() {

    /**
     * Play flag for the mini bar: onResume and updatePlayBar set it before the bindings are
     * refreshed, and it chooses whether the cover rotates.
     */
    var isPlaying = false
    /**
     * Set in onPause and cleared in onResume, so the first onResume after creation skips the state
     * sync; only a return from the background re-reads playback and account state.
     */
    var wasPaused = false
    /**
     * Kept so onActivityResult can start the download in the same dialog instance that
     * checkVersion showed.
     */
    private var updateDialog: NewVersionUpdateDialogFragment? = null
    /**
     * Set by checkVersion from the server flag; while true, onKeyUp swallows back presses so the
     * update dialog cannot be left by leaving the app.
     */
    private var forceUpdate = false
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and shows the
     * exit toast instead of exiting.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Created on the first playlist click and reused after that; updatePlayBar refreshes it only
     * when it exists.
     */
    var playListDialog: PlayListDialogFragment? = null

    val viewModel: HomeViewModel by viewModel()

    /**
     * Lazy so that it is built on first use in adjustForPad, after the Koin view model can be
     * resolved; it reads the tab list from tabsLiveData.
     */
    private val pagerAdapter by lazy {
        HomeViewPageAdapter(
            viewModel.tabsLiveData,
            this,
            supportFragmentManager
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.home_activity
    }

    /**
     * Runs the whole screen setup for phones and pads alike; only the final isPad block differs,
     * and it ends by drawing the play bar from the current playback state.
     */
    override fun adjustForPad(isPad: Boolean) {
        bindingView.viewModel = viewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        bindingView.vpTabContent.adapter = pagerAdapter
        // The pager reports swipes past either end: swiping past the first tab opens the drawer,
        // and swiping past the last tab opens search.
        bindingView.vpTabContent.addOnPageChangeListener(object :
            HiresViewPager.OnEdgePageChangeListener {
            override fun onEdgeReached(edge: Int) {
                // Edge 0 is taken as the start edge; any other edge value, not just the end, goes
                // to search.
                if (edge == 0) {
                    bindingView.drawerLayout.openDrawer(GravityCompat.START)
                }else{
                    ARouter.getInstance().build("/search/Search").navigation()
                }
            }

            override fun onPageSelected(position: Int) {
                // The sheet is collapsed on every tab change so an expanded player does not cover
                // the new tab.
                collapseBottomSheet()
                // The cast assumes that each adapter entry is a Fragment; a tab type not matched
                // below keeps the sheet's current visibility.
                val fragment = pagerAdapter.mList[position] as Fragment
                when (fragment) {
                    is SelectFragment -> {
                        // Only the select tab shows the bottom sheet; the other two tab types hide
                        // it.
                        bindingView.bottomSheet.visibility = View.VISIBLE
                        if (fragment.skipFirstVisibility) {
                            fragment.binding.recyclerView.smoothScrollToPosition(0)
                            fragment.currentPosition = 0
                            // Resetting to item 0 and pushing it into the activity's
                            // firstItemLiveData triggers the observer set up below, which rebinds
                            // the whole layout with the first item.
                            fragment.getBaseActivity().viewModel.firstItemLiveData.value =
                                fragment.viewModel.getHomeItem(
                                    fragment.currentPosition
                                )
                        }
                    }
                    is RecommendedFragment -> {
                        // Recommended and top-charts tabs only scroll back to the top, and only
                        // when their skipFirstVisibility flag is set.
                        bindingView.bottomSheet.visibility = View.GONE
                        if (fragment.skipFirstVisibility) {
                            fragment.binding.recyclerView.smoothScrollToPosition(
                                0
                            )
                        }
                    }
                    is TopChartsFragment -> {

                        bindingView.bottomSheet.visibility = View.GONE
                        if (fragment.skipFirstVisibility) {
                            fragment.binding.recyclerView.smoothScrollToPosition(
                                0
                            )
                        }
                    }
                }
            }
        })

        //设置侧边栏的宽度
        val layoutParams = bindingView.drawer.layoutParams
        // Drawer width is 75% of the real display width on R and later, or of the default display
        // metrics before that; for example 1080 px gives 1080 * 75 / 100 = 810 px.
        if (layoutParams != null) {
            val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager.defaultDisplay?.getRealMetrics(displayMetrics)
            } else {
                val display1 = windowManager.defaultDisplay!!
                display1.getMetrics(displayMetrics)
            }
            layoutParams.width = displayMetrics.widthPixels * 75 / 100
        }
        //设置侧拉菜单不可触摸
        bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Locked closed, the drawer cannot be opened by an edge swipe, so the pager edge callback
        // above is the way in; a transparent scrim leaves the content behind it undimmed.
        bindingView.drawerLayout.setScrimColor(Color.TRANSPARENT)
        bindingView.drawerLayout.setDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) {
                when (newState) {

                    DrawerLayout.STATE_IDLE -> {
                        // When the drawer settles with its left edge off screen (left < 0) it is
                        // closed, so it is locked again to stop swipes from reopening it.
                        if (bindingView.drawer.left < 0) {
                            bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        }
                    }

                    // While it is being dragged the drawer is unlocked so the drag can finish, and
                    // its horizontal scroll is reset to 0.
                    DrawerLayout.STATE_DRAGGING -> {
                        bindingView.drawer.scrollX = 0
                        bindingView.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                    }
                }
            }

        })

        //设置侧拉菜单信息初始值
        AccountBean.accountState = false
        // The flag is cleared before the first fill of the drawer; onResume refreshes account data
        // only after something sets it back to true.
        updateUserInfo()

        //加载失败的重试点击事件
        bindingView.emptyLayout.clickAction = {
            showLoading()
            requestHomeData()
        }
        //监听播放改变的广播
        val filter = IntentFilter("com.zxt.droiddlna.action.play.update")
        // The receiver listens for three actions but the when in playReceiver reacts only to the
        // play-update and item-changed actions.
        filter.addAction("com.dlna.item.changed")
        filter.addAction("com.zxt.droiddlna.action.setvolume")

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; onDestroy unregisters
        // it.
        ContextCompat.registerReceiver(this, playReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        // The UPnP service (its binder becomes MediaPlaybackController.device) and the cast control service;
        // both are unbound in onKeyUp when the app exits, or when Home is destroyed.
        mContext.bindService(Intent(mContext, AndroidUpnpServiceImpl::class.java), audioConnection, Context.BIND_AUTO_CREATE)
        mContext.bindService(Intent(mContext, MediaControlService::class.java), dlnaConnection, Context.BIND_AUTO_CREATE)
        bindingView.bottomSheet.apply {
            isNestedScrollingEnabled = false
            // Setting a null listener still makes the sheet clickable in Android, so taps on empty
            // parts of the sheet are consumed instead of reaching the pager underneath.
            setOnClickListener(null)
        }


        bindingView.coverImageView.setNestedScrollingEnabled(true)

        //创建bottomSheet对象
        val behavior = BottomSheetBehavior.from(bindingView.bottomSheet)
        // The playlist frame is shown only when the sheet is fully expanded and hidden when it is
        // collapsed; other states, such as dragging or settling, leave it unchanged.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bindingView.flPlayList.visibility = View.GONE
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bindingView.flPlayList.visibility = View.VISIBLE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })

        // Any change to the first item rebinds every binding expression, because the layout reads
        // that item through the bound viewModel.
        viewModel.firstItemLiveData.observe(this) {
            bindingView.invalidateAll()
        }
        // Pad sizing: every size comes from dimension resources in pixels, and the drawer width
        // set here as three quarters of the activity width (for example 1600 px gives 1200 px)
        // replaces the 75% width set earlier.
        if (isPad){
            bindingView.run {
                // Local helper that turns a dimension resource into whole pixels for the current
                // density.
                fun getPadSize(dimenRes: Int): Int {
                    return mContext.resources.getDimensionPixelSize(dimenRes)
                }
                //播放控制区域
                ivPlayCover.layoutParams.apply {
                    width = getPadSize(R.dimen.dp60)
                    height = getPadSize(R.dimen.dp60)
                }
                ivPlayCover.setPadding(
                    getPadSize(R.dimen.dp14),
                    getPadSize(R.dimen.dp14),
                    getPadSize(R.dimen.dp14),
                    getPadSize(R.dimen.dp14)
                )
                (ivPlayCover.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getPadSize(R.dimen.dp20)
                    marginEnd = getPadSize(R.dimen.dp8)
                    topMargin = getPadSize(R.dimen.dp12)
                }
                ivLike.layoutParams.apply {
                    width = getPadSize(R.dimen.dp60)
                    height = getPadSize(R.dimen.dp60)
                }
                ivLike.setPadding(
                    getPadSize(R.dimen.dp14),
                    getPadSize(R.dimen.dp14),
                    getPadSize(R.dimen.dp14),
                    getPadSize(R.dimen.dp14)
                )
                (ivLike.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getPadSize(R.dimen.dp8)
                    marginEnd = getPadSize(R.dimen.dp20)
                    topMargin = getPadSize(R.dimen.dp12)
                }
                tlSearchCatalog.layoutParams.width = getPadSize(R.dimen.dp30)
                tlPlaylistCatalog.layoutParams.width = getPadSize(R.dimen.dp30)
                (vpTabContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getPadSize(R.dimen.dp18)
                }
                slidingTab.layoutParams.height = getPadSize(R.dimen.dp68)
                (slidingTab.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = getPadSize(R.dimen.dp12)
                }
                slidingTab.setPadding(0, getPadSize(R.dimen.dp8), 0, getPadSize(R.dimen.dp8))
                slidingTab.setTextsize(getPadSize(R.dimen.sp20))
                slidingTab.setDividerPadding(getPadSize(R.dimen.dp16))
                slidingTab.setIndicatorWidth(getPadSize(R.dimen.dp20))
                slidingTab.setIndicatorHeight(getPadSize(R.dimen.dp2))
                emptyLayout.applyLayoutParams()

                // A taller peek height keeps the collapsed sheet large enough for the bigger
                // controls on a pad.
                BottomSheetBehavior.from(bottomSheet).apply {
                    peekHeight = getPadSize(R.dimen.dp150)
                }
                ivCover.layoutParams.apply {
                    height = getPadSize(R.dimen.dp64)
                    width = getPadSize(R.dimen.dp64)
                }

                (llPlayControl.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = getPadSize(R.dimen.dp20)
                    bottomMargin = getPadSize(R.dimen.dp16)
                }

                ivPlayList.layoutParams.apply {
                    height = getPadSize(R.dimen.dp44)
                    width = getPadSize(R.dimen.dp44)
                }
                (ivPlayList.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd = getPadSize(R.dimen.dp14)
                }
                ivPlayList.setPadding(
                    getPadSize(R.dimen.dp8),
                    getPadSize(R.dimen.dp8),
                    getPadSize(R.dimen.dp8),
                    getPadSize(R.dimen.dp8)
                )

                //侧边栏的宽度设置
                drawer.layoutParams.width = ViewUtils.getActivityScreenWidth() * 3 / 4
                ivUserIcon.apply {
                    layoutParams.height = getPadSize(R.dimen.dp58)
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = getPadSize(R.dimen.dp68)
                        topMargin = getPadSize(R.dimen.dp70)
                    }
                    setPadding(
                        0,
                        getPadSize(R.dimen.dp6),
                        0,
                        getPadSize(R.dimen.dp6)
                    )
                }
                tvSign.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getPadSize(R.dimen.sp18).toFloat())
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = getPadSize(R.dimen.dp60)
                        marginEnd = getPadSize(R.dimen.dp8)
                        bottomMargin = getPadSize(R.dimen.dp3)
                    }
                }
                tvUserName.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getPadSize(R.dimen.sp16).toFloat())
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = getPadSize(R.dimen.dp8)
                    }
                }
                tvSetting.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getPadSize(R.dimen.sp24).toFloat())
                    setPadding(
                        getPadSize(R.dimen.dp16),
                        getPadSize(R.dimen.dp16),
                        getPadSize(R.dimen.dp16),
                        getPadSize(R.dimen.dp16)
                    )
                }

                tvAbout.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getPadSize(R.dimen.sp24).toFloat())
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginEnd = getPadSize(R.dimen.dp44)
                        topMargin = getPadSize(R.dimen.dp76)
                    }
                }

                // The banner cover is kept square at half the activity width, for example 500 x
                // 500 px on a 1000 px wide window.
                ivBannerCover.layoutParams.apply {
                    width = ViewUtils.getActivityScreenWidth() / 2
                    height = ViewUtils.getActivityScreenWidth() / 2
                }
                tvCollectionCatalog.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getPadSize(R.dimen.sp22).toFloat())
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = getPadSize(R.dimen.dp88)
                    }
                    setPadding(
                        0,
                        getPadSize(R.dimen.dp8),
                        getPadSize(R.dimen.dp12),
                        getPadSize(R.dimen.dp8)
                    )
                }

                tvDownloadCatalog.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getPadSize(R.dimen.sp22).toFloat())
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = getPadSize(R.dimen.dp30)
                    }
                    setPadding(
                        0,
                        getPadSize(R.dimen.dp8),
                        getPadSize(R.dimen.dp12),
                        getPadSize(R.dimen.dp8)
                    )
                }
                tvCustomCatalog.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getPadSize(R.dimen.sp22).toFloat())
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = getPadSize(R.dimen.dp30)
                    }
                    setPadding(
                        0,
                        getPadSize(R.dimen.dp8),
                        getPadSize(R.dimen.dp12),
                        getPadSize(R.dimen.dp8)
                    )
                }
                tvSettingCatalog.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getPadSize(R.dimen.sp22).toFloat())
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = getPadSize(R.dimen.dp30)
                    }
                    setPadding(
                        0,
                        getPadSize(R.dimen.dp8),
                        getPadSize(R.dimen.dp12),
                        getPadSize(R.dimen.dp8)
                    )
                }
                tvAboutCatalog.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getPadSize(R.dimen.sp22).toFloat())
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = getPadSize(R.dimen.dp30)
                    }
                    setPadding(
                        0,
                        getPadSize(R.dimen.dp8),
                        getPadSize(R.dimen.dp12),
                        getPadSize(R.dimen.dp8)
                    )
                }
                tvMoreCatalog.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getPadSize(R.dimen.sp22).toFloat())
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = getPadSize(R.dimen.dp30)
                    }
                    setPadding(
                        0,
                        getPadSize(R.dimen.dp8),
                        getPadSize(R.dimen.dp12),
                        getPadSize(R.dimen.dp8)
                    )
                }
            }
        }
        // Drawing the play bar here shows playback that is already running when the screen is
        // created.
        updatePlayBar()
    }

    /**
     * Registers the playback observer, then fills the tabs from the cached home data when
     * PlaybackHolder holds it, and otherwise falls back to a network request.
     */
    override fun loadData(isRefresh: Boolean) {

        showLoading()
        // Reading the lazy value creates the observer here, and onDestroy unregisters the same
        // instance through the same Lazy.
        val playbackCallback = observer.value
        PlaybackRegistry.registerCallback(playbackCallback)

        // A cached HomeBean is reused only when currentPosition is 1 and its data list is
        // non-empty; any other case requests fresh data.
        if (PlaybackHolder.currentPosition == 1) {
            val currentHome = PlaybackHolder.currentHome
            val data = currentHome?.data
            if (data?.isNotEmpty() == true) {
                viewModel.applyHomeData(currentHome)

                //更新个人信息
                updateUserInfo()
                //创建首页的viewpager
                bindingView.slidingTab.setViewPager(bindingView.vpTabContent)
                // Keeps every tab alive off screen; if the tab list is still null the limit is 3.
                bindingView.vpTabContent.offscreenPageLimit =
                    viewModel.tabsLiveData.value?.mList?.size ?: 3
                bindingView.slidingTab.setCurrentTab(0)
                //检查版本更新
                checkVersion(currentHome)
                dismissLoading()
                return
            }
        }

        requestHomeData()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 0x3e4 starts the download, and only when
        // checkVersion has already created the dialog.
        if (resultCode == Activity.RESULT_OK && requestCode == 0x3e4) {
            updateDialog?.startDownload()
        }
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            // Clicks are throttled, so rapid repeat taps on the same view run the action once;
            // views not listed in the when do nothing here.
            ViewUtils.onClickThrottled(v) {
                when (v) {
                    bindingView.tlSearchCatalog -> {
                        ARouter.getInstance().build("/search/Search").navigation()
                    }
                    //播放列表
                    bindingView.ivPlayList -> {
                        collapseBottomSheet()
                        // The dialog gets its filter and empty-list callbacks once, at creation,
                        // and each later click shows the same instance again.
                        if (playListDialog == null) {
                            playListDialog = PlayListDialogFragment().also { p ->
                                p.playListFilter = HomePlayCheckCallback(this)
                                p.beforeListFilter = HomeAudioStopCallback(this)
                                p.onEmptyRequest = HomeClearPlaylistLambda(p, this)
                            }
                        }
                        playListDialog?.show(supportFragmentManager, "playList")
                    }
                    // drawer items that have a screen (About has no route: started by its class, as the settings screen starts it)
                    bindingView.tvCollectionCatalog -> ARouter.getInstance().build(RouterPath.COLLECTION).navigation()
                    bindingView.tvSettingCatalog -> ARouter.getInstance().build(RouterPath.SETTING).navigation()
                    bindingView.tvCustomCatalog -> ARouter.getInstance().build(RouterPath.SELF_BUILT).navigation()
                    bindingView.tvAboutCatalog -> startActivity(Intent(mContext, AboutActivity::class.java))
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // The same observer instance from the Lazy must be passed, or the registry would keep the
        // callback registered after the screen is gone.
        val playbackCallback = observer.value
        PlaybackRegistry.unregisterCallback(playbackCallback)
        unregisterReceiver(playReceiver)
        // Either connection may already have been unbound in onKeyUp.
        try {
            // Unbinding a connection that is no longer bound throws IllegalArgumentException,
            // which is swallowed for each connection separately.
            mContext.unbindService(audioConnection)
        } catch (e: IllegalArgumentException) {
        }
        try {
            mContext.unbindService(dlnaConnection)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Home handles the back key on key-up (onKeyUp); its key-down only starts tracking the key, in place of
     * BaseActivity's finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Starting tracking on key-down is what lets Activity.onKeyUp treat the later back key-up
        // as a complete press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            event.startTracking()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                // Returning false without calling super makes back do nothing while a forced
                // update is pending.
                if (forceUpdate) {
                    return false
                } else {
                    // Double press to exit: a second press within 2000 ms of the first exits, for
                    // example at 1500 ms; at 2500 ms it counts as a new first press.
                    if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                        // Stops the background audio service before exiting; the new-task flag
                        // plays no part in stopService.
                        Intent(this, HiresAudioService::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }.also { stopService(it) }

                        try {
                            // Each connection is unbound only if the controller holds its binder,
                            // meaning the service actually connected.
                            if (MediaPlaybackController.instance.device != null) {
                                mContext.unbindService(audioConnection)
                            }

                            if (MediaPlaybackController.instance.service != null) {
                                mContext.unbindService(dlnaConnection)
                            }
                        } catch (e: Exception) {
                            // On any failure both binders are cleared, so nothing later uses a
                            // connection whose state is unknown.
                            MediaPlaybackController.instance.run {
                                device = null
                                service = null
                            }
                        }
                        // Passing the tracked key-up to super lets the normal back handling close
                        // the activity.
                        return super.onKeyUp(keyCode, event)

                    } else {
                        // The first press, or one that comes after the window has run out, only
                        // shows the hint and stores the time.
                        getString(R.string.text_exit).showToast(mContext)
                        lastBackPressTime = System.currentTimeMillis()
                        return false
                    }
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Runs only when returning from onPause, and clears the flag so one pause causes one sync.
        if (wasPaused) {
            wasPaused = false
            // A non-null mediaItem means a cast session exists, so the play state is taken from
            // the remote controller, not from local playback.
            if (MediaPlaybackController.instance.mediaItem != null) {
                //是否有投屏的歌曲
                val remoteMusicId =
                    UploadHelper.getCurrentMediaController()?.mediaId
                //是否正在播放
                isPlaying = MediaPlaybackController.instance.isPlaying
                showPlayBar()

                if (isPlaying) {
                    bindingView.ivCover.startRotation()
                } else {
                    bindingView.ivCover.stopRotation()
                }
                remoteMusicId?.let {
                    // When the remote media id differs from the local current track, the track is
                    // loaded by id and the bar is redrawn when loading finishes.
                    if (it != currentAudio?.id) {
                        viewModel.loadTrackById(it) { updatePlayBar() }
                    }
                }

            } else if (currentAudio != null) {
                //本地暂停状态
                showPlayBar()
                // Local case: playback counts as playing only while the hub has an active
                // listener.
                isPlaying = PlaybackHub.hasActiveListener()

                updatePlayBar()
            }

            // Account data is reloaded only when the flag has been raised since it was last
            // handled.
            if (AccountBean.accountState == true){
                //更新个人信息
                updateUserInfo()
                //如果已经登录清求续期的接口
                if (viewModel.hasSign()) {
                    showLoading()
                    // On success the flag is cleared so later resumes skip the refresh; on error
                    // it stays set, so the next resume tries again.
                    viewModel.premiumValue { hasErr ->
                        if (!hasErr) {
                            //更新UI
                            updateUserInfo()
                            AccountBean.accountState = false
                        } else {
                            getString(R.string.text_user_premium_err).showToast(mContext)
                        }

                        //更新mini播放控制栏
                        if (bindingView.llPlayControl.visibility == View.VISIBLE && currentAudio == null) {
                            bindingView.llPlayControl.visibility = View.INVISIBLE
                        }
                        dismissLoading()
                    }
                } else {
                    //已经登出
                    if (bindingView.llPlayControl.visibility == View.VISIBLE) {
                        // Signed out: the last id is reset to "-1" and the current track cleared
                        // before the bar is hidden, so later updatePlayBar calls show no track.
                        lastId = "-1"
                        currentAudio = null
                        bindingView.llPlayControl.visibility = View.INVISIBLE
                    }
                    AccountBean.accountState = false
                }

            }

        }
    }

    /**
     * Fills the drawer header from AccountBean and the view model's sign-in state: icon, premium
     * label, user name and whether the setting entry is visible.
     */
    fun updateUserInfo() {
        var premiumVisibility = View.GONE
        var visitorVisibility = View.VISIBLE
        var userName = ""
        val userIcon: Int
        val premiumText: String
        // The premium branch needs both a sign-in and premiumState equal to 1; a signed-in user
        // with any other premiumState takes the non-premium branch.
        if (viewModel.hasSign() && AccountBean.premiumState == 1) {
            // a large screen with a low density counts as a pad
            userIcon = if ((mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                && Resources.getSystem().displayMetrics.density < 2.0
            ) R.drawable.ic_premium_pad else R.drawable.ic_premium
            premiumText = getString(R.string.text_munu_premium)
            viewModel.premiumTimeLiveData.value = AccountBean.premiumTime
            // In the premium branch the setting entry shows only for accountType 10009; in the
            // other branch it shows for every user except a signed-in one of another type.
            bindingView.tvSetting.visibility =
                if (AccountBean.accountType == 10009) View.VISIBLE else View.GONE
            userName = String.format(
                mContext.getString(
                    if (AccountBean.accountType != 10009) {
                        R.string.text_user_name_s
                    } else {
                        R.string.text_user_name_visitor_s
                    }
                ),
                AccountBean.userNickname ?: ""
            )
            premiumVisibility = View.VISIBLE
        } else {
            // Example: a large-layout screen at density 1.5 gets the pad icon; the same screen at
            // density 2.0 gets the phone icon.
            userIcon = if ((mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
                && Resources.getSystem().displayMetrics.density < 2.0
            ) R.drawable.ic_premium_pad_no else R.drawable.ic_premium_no
            premiumText = getString(R.string.text_munu_nopremium)
            // With no sign-in, userName stays empty and the setting entry stays visible.
            if (viewModel.hasSign()) {
                val nameRes = if (AccountBean.accountType != 10009) {
                    visitorVisibility = View.GONE
                    R.string.text_user_name_s
                } else {
                    visitorVisibility = View.VISIBLE
                    R.string.text_user_name_visitor_s
                }
                userName = String.format(mContext.getString(nameRes), AccountBean.userNickname ?: "")
            }
            bindingView.tvSetting.visibility = visitorVisibility
        }

        // The formatted user name goes into tvAbout, while tvUserName only receives the premium
        // visibility.
        bindingView.ivUserIcon.setImageResource(userIcon)
        bindingView.tvSign.text = premiumText
        bindingView.tvUserName.visibility = premiumVisibility
        //更新用户名称
        bindingView.tvAbout.text = userName

    }

    /**
     * Shows the update dialog when the server version mark is above the installed version code; it
     * does nothing when the channel matches the constant below or the bean has no version mark.
     */
    fun checkVersion(homeBean: HomeBean?) {
        // The check is skipped entirely for channel "20000001"; the same test guards the download
        // request below.
        if (DeployBean.cha == "20000001") return
        homeBean?.appVersion?.let { versionBean ->
            versionBean.vmark?.let {
                val curVersion = ViewUtils.getPackageInfo()?.versionCode!!
                // Example: installed versionCode 120 and vmark "125" show the dialog; a vmark of
                // "120" does not.
                if (curVersion < it.toInt()) {
                    // Only the exact string "1" makes the update forced; the value then also
                    // blocks the back key in onKeyUp.
                    forceUpdate = versionBean.isForcedUpdate == "1"

                    val newVersionUpdateDialogFragment = NewVersionUpdateDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("versionName", versionBean.vnumber)
                    bundle.putString(
                        "content",
                        versionBean.getDescShow("cn" == language)
                    )
                    bundle.putString("akpPath", versionBean.vurl)
                    bundle.putBoolean("force", forceUpdate)
                    newVersionUpdateDialogFragment.arguments = bundle
                    // On confirm, storage permission is requested first; only when it is granted
                    // does the download start and the callback passed in run. The listener always
                    // returns true.
                    newVersionUpdateDialogFragment.updateClickListener = { function: (() -> Unit)? ->
                        if (DeployBean.cha != "20000001"){
                            PermissionHelper.requestStoragePermission(mContext, {
                                newVersionUpdateDialogFragment.startDownload()
                                function?.invoke()
                            }, { _, _ ->
                            }, {
                            })
                        }
                        true
                    }
                    // Stored before showing so that a later activity result can reach this
                    // instance.
                    updateDialog = newVersionUpdateDialogFragment
                    newVersionUpdateDialogFragment.show(supportFragmentManager, "updateApp")
                }
            }
        }
    }

    /**
     * Only an expanded sheet is collapsed; hidden, dragging or already collapsed sheets are left
     * as they are.
     */
    fun collapseBottomSheet() {
        BottomSheetBehavior.from(bindingView.bottomSheet).apply {
            if (this.state == BottomSheetBehavior.STATE_EXPANDED) {
                this.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Requests the home data; in every outcome the drawer header is refreshed and the loading view
     * is dismissed.
     */
    fun requestHomeData() {
        viewModel.homeData { homeBean, noNetwork ->
            //更新个人信息
            updateUserInfo()
            // No network shows the empty layout in its no-network form, while a null bean with a
            // network shows its error form.
            if (noNetwork) {
                bindingView.emptyLayout.setLayoutType(true)
                bindingView.emptyLayout.visibility = View.VISIBLE
            } else if (homeBean == null) {
                bindingView.emptyLayout.setLayoutType(false)
                bindingView.emptyLayout.visibility = View.VISIBLE
            } else {
                //检查版本更新
                checkVersion(homeBean)
                bindingView.emptyLayout.visibility = View.GONE
                //创建首页的viewpager
                bindingView.slidingTab.setViewPager(bindingView.vpTabContent)
            }
            dismissLoading()
        }
    }

    /**
     * Redraws the mini play bar from the shared currentAudio and playback mode; the broadcast
     * receiver, onResume and track-loading callbacks all end up here.
     */
    fun updatePlayBar() {


        //更新播放列表
        playListDialog?.refreshPlayList()

        //获取当前的音频
        val audioInfo = currentAudio
        // Mode 0 always counts as playing; any other mode asks the hub whether a listener is
        // active.
        if (mode != 0) {
            isPlaying = PlaybackHub.hasActiveListener()
        } else {
            isPlaying = true
        }
        // A current track shows the bar with its cover; without one the bar keeps its visibility
        // and shows only the default cover, not rotating.
        if (audioInfo != null) {
            //更新封面信息
            showPlayBar()
            //更新播放状态
            runOnUiThread { bindingView.invalidateAll() }

            // An empty image URL falls back to the default playlist cover rather than trying to
            // load it.
            if (audioInfo.imgUrl.isEmpty()) {
                bindingView.ivCover.setCoverDrawable(R.drawable.ic_audiolist_default)
            } else {
                bindingView.ivCover.loadCover(mContext, audioInfo.imgUrl)
            }

            if (isPlaying) {
                bindingView.ivCover.startRotation()
            } else {
                bindingView.ivCover.stopRotation()
            }
        } else {
            //更新封面信息
            bindingView.ivCover.setCoverDrawable(R.drawable.ic_audiolist_default)
            bindingView.ivCover.stopRotation()

        }
    }

    /**
     * Routes a home item by its sourceType: "1", "2", "3" and "5" open the audio player with the
     * item's id and type, "6" opens a web page, and any other type does nothing.
     */
    fun onHomeItemClick(itemBean: HomeItemBean) {

        when (itemBean.sourceType) {
            "1" -> {
                collapseBottomSheet()
                Intent(mContext, AudioPlayActivity::class.java).apply {
                    putExtra("ID", itemBean.sourceId)
                    putExtra("Type", itemBean.sourceType)
                }.also { startActivity(it) }
            }

            "3" -> {
                collapseBottomSheet()
                Intent(mContext, AudioPlayActivity::class.java).apply {
                    putExtra("ID", itemBean.sourceId)
                    putExtra("Type", itemBean.sourceType)
                }.also { startActivity(it) }
            }

            "2" ->{
                collapseBottomSheet()
                Intent(mContext, AudioPlayActivity::class.java).apply {
                    putExtra("ID", itemBean.sourceId)
                    putExtra("Type", itemBean.sourceType)
                }.also { startActivity(it) }
            }

            "5" ->{
                collapseBottomSheet()
                Intent(mContext, AudioPlayActivity::class.java).apply {
                    putExtra("ID", itemBean.sourceId)
                    putExtra("Type", itemBean.sourceType)
                }.also { startActivity(it) }
            }

            "6" ->{
                // A type "6" item without a URL is ignored, and the sheet stays as it is.
                if (itemBean.activityUrl == null) return
                collapseBottomSheet()
                ARouter.getInstance().build("/hires/ShowWeb")
                    .withString("Name", itemBean.getCatalogueShowName("cn" == language))
                    .withString(
                        "Url",
                        itemBean.activityUrl
                    ).navigation()
            }
        }
    }

    /**
     * Only an INVISIBLE bar is shown; a bar that is GONE stays GONE.
     */
    fun showPlayBar() {
        if (bindingView.llPlayControl.visibility == View.INVISIBLE) {
            bindingView.llPlayControl.visibility = View.VISIBLE
        }

    }

    /**
     * Runs the action at once when the view model reports a usable network; otherwise it looks at
     * the active network's transport itself.
     */
    fun checkNetworkThen(function: () -> Unit) {
        if (viewModel.isNetworkAvailable(mContext)) {
            function()
        } else {
            val connectivityManager = mContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            // On M and later the active network counts only with Wi-Fi, cellular or Ethernet
            // transport; older versions use activeNetworkInfo, and a missing network counts as
            // none.
            val isNetworkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork?.let {
                    connectivityManager.getNetworkCapabilities(it)?.let { networkCapabilities ->
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        )
                    }
                } ?: false
            } else {
                connectivityManager.activeNetworkInfo?.isConnected ?: false
            }
            // Connected, but not by the view model's test: the user must confirm the no-Wi-Fi
            // warning before the action runs; cancelling drops it.
            if (isNetworkAvailable) {
                SelectDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", mContext.getString(R.string.dialog_tips))
                        putString("content", mContext.getString(R.string.text_err_nowifi))
                        putString("confirm", mContext.getString(R.string.confirm))
                        putString("cancel", mContext.getString(R.string.cancel))
                    }
                    resultCallback = { isConfirm: Boolean ->
                        if (isConfirm) {
                            function()
                        }
                    }
                }.also {
                    it.show(supportFragmentManager, "checkPlayNet")
                }
            } else {
                // With no usable transport at all, only a network error toast is shown and the
                // action never runs.
                mContext.getString(R.string.text_err_net).showToast(mContext)
            }

        }
    }

    /**
     * Fetches the playable source for an item's track and hands the result to HomeUrlCallback; a
     * null item or null trackId does nothing.
     */
    fun loadTrackInfo(itemBean: AudioPlayItemBean?) {
        itemBean?.run {
            //加载更多的数据
            this.trackId?.let {
                viewModel.fetchTrackSource(it, HomeUrlCallback(this@HomeActivity, this))
            }
        }

    }

    /**
     * With an item, fetches its album source and starts playing it; with null it acts as a
     * play/pause toggle on the shared state, stopping all playback when nothing is current and
     * resuming it otherwise.
     */
    fun playAudio(itemBean: AudioPlayItemBean?) {
        val tempAudio = currentAudio
        if (itemBean != null) {
            // A non-null item must carry a trackId; a null one throws here before anything is
            // fetched or played.
            val tempId = itemBean.trackId!!
            viewModel.fetchAlbumSource(
                tempId,
                itemBean.albumType,
                itemBean.albumId
            )
            play(AudioPlayable(itemBean))

        } else {
            if (tempAudio == null) {
                stopAll()
            } else {
                resumeAll()
            }
        }
    }


    private val listDialog: ButtonListDialog by lazy {
        ButtonListDialog().apply {
            arguments = Bundle().apply {
                val list = arrayListOf<ArrayList<String>>()
                val firstGroup = ArrayList<String>().apply {
                    add(mContext.getString(R.string.text_share))
                }
                val secondGroup = ArrayList<String>()
                val thirdGroup = ArrayList<String>().apply {
                    add(mContext.getString(R.string.text_collection_single))
                    add(mContext.getString(R.string.text_addto_audiolist))
                    add(mContext.getString(R.string.text_collection_album))
                }
                list.add(firstGroup)
                list.add(secondGroup)
                list.add(thirdGroup)
                putSerializable("contentArr", list)
                val listIc = arrayListOf<ArrayList<Int>>()
                val firstGroup1 = arrayListOf<Int>().apply {
                    add(R.drawable.ic_share)
                }
                val secondGroup1 = arrayListOf<Int>()
                val thirdGroup1 = arrayListOf<Int>().apply {
                    add(R.drawable.ic_dialog_collection)
                    add(R.drawable.ic_dialog_addto_audiolist)
                    add(R.drawable.ic_collection_album)
                }
                listIc.add(firstGroup1)
                listIc.add(secondGroup1)
                listIc.add(thirdGroup1)
                putSerializable("contentIcArr", listIc)
            }
            onItemChecked = { _, _ ->
                this.dismiss()
                true
            }
        }
    }

    /**
     * Lazy so it is built in loadData and can hand the same instance to both register and
     * unregister.
     */
    private val observer: Lazy<HomeActivityObserver> = lazy {
        HomeActivityObserver(this)
    }

    /**
     * Receives play-state broadcasts that may arrive off the main thread and moves the redraw onto
     * the UI thread.
     */
    private val playReceiver = object : BroadcastReceiver() {
        @SuppressLint("DefaultLocale")
        override fun onReceive(context: Context, intent: Intent) {
            // The action is read before posting, so the UI-thread block only compares strings.
            val action = intent.action!!
            runOnUiThread {
                when (action) {
                    "com.zxt.droiddlna.action.play.update", "com.dlna.item.changed" -> updatePlayBar()
                }
            }
        }

    }

    /**
     * The UPnP service connection; it must be the same object for bindService and unbindService.
     */
    private val audioConnection: ServiceConnection = PlaybackServiceConnection()

    /**
     * The connection for the cast control service; it is unbound in onKeyUp when the controller
     * holds a service, and again in onDestroy.
     */
    private val dlnaConnection: ServiceConnection = MediaServiceConnection()
}
