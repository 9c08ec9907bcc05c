/*
 * Shows one album or playlist with its player: reads an ID and a type from the launching intent,
 * loads the page through AudioPlayViewModel into a mixed-row list, picks a default track, and
 * fills in the cover, the blurred background, the name and the total time. albumId and albumType
 * are the shared state that decides which playback events and which saved queue belong to this
 * page, and they are set by parseIntent before any load. Playback changes arrive through a
 * callback added to PlaybackRegistry and through a broadcast receiver for the casting actions.
 * Both are registered in adjustForPad and removed in onDestroy. A new intent clears every list
 * before reloading, because loading only ever appends rows.
 */
package com.milara.hires.hires.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.base.MultiTypeAdapter
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.databinding.AudioplayActivityBinding
import com.milara.hires.hires.dialog.ButtonListDialog
import com.milara.hires.hires.dialog.PlayListDialogFragment
import com.milara.hires.hires.dialog.SelectAudioListDialog
import com.milara.hires.hires.util.HiresAudioService
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.model.home.AudioPlayContentBean
import com.milara.hires.model.home.AudioPlayItemBean
import com.milara.hires.model.home.RecommendBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.player.SeekArc
import app.audio.ui.ActivityFetchResult
import app.audio.ui.AddSuccessCallback
import app.audio.ui.AddSuccessNotifyLambda
import app.audio.ui.AddSuccessToastLambda
import app.audio.ui.AppBarOffsetListener
import app.audio.ui.AudioPlayCoverCallback
import app.audio.ui.AudioSheetCallback
import app.audio.ui.PlayErrorRunnable
import app.audio.ui.PlayListUpdateLambda
import app.audio.ui.PlayUpdateTask
import app.audio.ui.PlayUrlCallback
import app.audio.ui.UploadPermissionAction
import app.audio.ui.PlaybackStateRunnable
import app.dlna.playback.UploadHelper
import app.dlna.playback.MediaPlaybackController
import app.audio.playable.AudioPlayable
import app.playback.completionMode
import app.playback.currentAudio
import app.playback.mode
import app.playback.play
import app.playback.playOrPause
import app.playback2.PlaybackHub
import app.playback2.PlaybackRegistry
import app.util.showToast
import app.image.glide.ImageConfig
import app.image.glide.GlideImageLoader
import app.storage.kv.MmkvStore
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Opened by route; parseIntent reads the "ID" extra and the "Type" extra from the launching
 * intent.
 */
@Route(path = "/hires/AudioPlay")
class AudioPlayActivity : BaseActivity<AudioplayActivityBinding>() {

    companion object {
        const val NO_FLAG = 0
    }

    var pendingId: String? = null
    /**
     * The more dialog reads its collect entry from this item: an isEns of "1" picks the
     * remove-from-collection label and icon. onNewIntent resets it to null.
     */
    var currentItem: AudioPlayItemBean? = null
    /**
     * The default track chosen by showPlayInfo, with its covers, album id and album type filled
     * in. playFirstTrack plays it first, and onPlaybackStopped restores the total time from its
     * timing.
     */
    var playItem: AudioPlayItemBean? = null
    val viewModel by viewModel<AudioPlayViewModel>()
    /**
     * Set only in onPause, so the premium check in onResume is skipped on the first resume after
     * creation and runs on every resume that follows a pause.
     */
    var wasPaused = false
    /**
     * Filled once in adjustForPad and never left null there. It is added to the toolbar top margin
     * and to the cover top margin.
     */
    var statusBarHeight: Int? = null
    /**
     * When set, it gets refreshPlayList after every stop handled by onPlaybackStopped.
     */
    var playListDialog: PlayListDialogFragment? = null

    var defaultMode: Int = 1
    // App bar state AppBarOffsetListener keeps: 1 expanded, 2 collapsed, 3 in between.
    var currentMode = 0
    var albumId: String? = ""
    /**
     * Stays at -1 until parseIntent runs, which turns an empty Type extra into 1. A value of 1
     * takes the album path: album doc title, fixed content rows, no load-more. A value of 4 adds a
     * delete entry to the more dialog. Any other value takes the playlist path, where tracks are
     * appended as rows.
     */
    var albumType = -1

    /**
     * Bound to viewModel.audioItemList, which onLoadSuccess fills with AudioPlayContentBean rows,
     * String titles, AudioPlayItemBean tracks and a trailing Int. ItemTypeResolver maps each row
     * to one of the seven view types registered below. Because it is lazy, the adapter holds the
     * same list instance the view model keeps mutating.
     */
    val contentAdapter by lazy {
        MultiTypeAdapter(mContext, viewModel.audioItemList, ItemTypeResolver()).apply {
            addItemType(1, R.layout.audioplay_content_header_item)
            addItemType(5, R.layout.audioplay_content_title_item)
            addItemType(0, R.layout.audioplay_content_doc_item)
            addItemType(2, R.layout.audioplay_content_normal_item)
            addItemType(3, R.layout.audioplay_content_footer_item)
            addItemType(4, R.layout.audioplay_content_empty_item)
            addItemType(6, R.layout.audioplay_content_normal_child_item)
            listener = ItemClickListener(this@AudioPlayActivity)
            bindCallback = AudioPlayItemBinder(this@AudioPlayActivity)
        }
    }

    val sourceList by lazy {
        val list = arrayListOf<String>()
        val adapter = TagAdapter(this, list)
        return@lazy adapter
    }

    /**
     * Backed by viewModel.recommendList, which onLoadSuccess fills from data.recommended. It is
     * shown in the horizontal drawer list.
     */
    val recommendAdapter by lazy {
        SingleTypeAdapter<RecommendBean>(
            mContext,
            R.layout.audioplay_recommend_item,
            viewModel.recommendList
        ).apply {
            listener = RecommendClickListener(this@AudioPlayActivity)
            bindCallback = RecommendBinder(this@AudioPlayActivity)
        }
    }

    val shareDialog by lazy { ShareDialogLambda() }

    /**
     * Built once on first access, so its labels and icons follow currentItem and albumType as they
     * were at that moment. The arguments hold three groups of labels and three matching groups of
     * icons, and ItemActionHandler receives the checked entry.
     */
    val moreDialog by lazy {
        ButtonListDialog().apply {
            arguments = Bundle().apply {
                val nameList1 = arrayListOf<Any>()
                val nameList2 = arrayListOf<Any>()
                val nameList3 = arrayListOf<Any>()
                nameList1.add(if (currentItem?.isEns == "1") {
                    this@AudioPlayActivity.getString(R.string.text_to_collect_del)
                } else {
                    this@AudioPlayActivity.getString(R.string.text_more_collection)
                })
                nameList3.add(this@AudioPlayActivity.getString(R.string.text_more_next))
                nameList3.add(this@AudioPlayActivity.getString(R.string.text_more_single_toplaylist))
                if (albumType == 4) {
                    nameList3.add(this@AudioPlayActivity.getString(R.string.text_more_playlist_del))
                }
                // The middle group is empty. Each icon list below must match its label list in
                // length and order, or entries would show the wrong icons.
                val arrString = arrayListOf<Any?>(nameList1, nameList2, nameList3)
                putSerializable("contentArr", arrString)

                val icon1 = arrayListOf<Int>()
                val icon2 = arrayListOf<Int>()
                val icon3 = arrayListOf<Int>()

                icon1.add(when (currentItem?.isEns) {
                    "1" -> R.drawable.ic_dialog_collected
                    else -> R.drawable.ic_dialog_collection
                })

                icon3.add(R.drawable.ic_dialog_next_black)
                icon3.add(R.drawable.ic_dialog_addto_audiolist)
                if (albumType == 4) {
                    icon3.add(R.drawable.ic_dialog_audiolist_itemdel)
                }
                val arrIcon = arrayListOf<Any?>(icon1, icon2, icon3)
                putSerializable("contentIcArr", arrIcon)
            }
            onItemChecked = ItemActionHandler(this@AudioPlayActivity)
        }
    }

    /**
     * Lazy, so the single instance added to PlaybackRegistry in adjustForPad is the same object
     * onDestroy removes.
     */
    val observerListener by lazy {
        AudioPlayListener(
            this@AudioPlayActivity
        )
    }

    init {
        useToolbarLayout = false
        lightStatusBar = false
    }

    // region 广播
    val playReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("DefaultLocale")
        override fun onReceive(context: Context, intent: Intent) {
            // The receiver only gets the three actions registered in adjustForPad, so the action
            // is expected to be non-null. runOnUiThread runs the task on the main thread, where
            // PlayUpdateTask updates this activity.
            val action: String = intent.action!!
            runOnUiThread(PlayUpdateTask(action, intent, this@AudioPlayActivity))
        }
    }
    // endregion

    override fun getLayoutId() = R.layout.audioplay_activity

    /**
     * Returns the icon for the current completionMode and, when isClick is true, also shows the
     * matching toast. It only changes state when nothing is being cast. While casting,
     * completionMode is forced to 0. Example, not casting, with completionMode 2: the result is
     * ic_audio_model3, plus the text_audio_model3 toast if clicked.
     */
    fun getPlayModeIcon(isClick: Boolean): Int {
        return when (MediaPlaybackController.instance.mediaItem) {
            null -> {
                when (completionMode) {
                    1 -> {
                        if (isClick) {
                            val strTips = mContext.getString(R.string.text_audio_model2)
                            showToast(mContext, strTips)
                        }
                        R.drawable.ic_audio_model2
                    }
                    2 -> {
                        if (isClick) {
                            val strTips = mContext.getString(R.string.text_audio_model3)
                            showToast(mContext, strTips)
                        }
                        R.drawable.ic_audio_model3
                    }
                    else -> {
                        // Any mode other than 1 or 2 also empties the stored
                        // kukehires_playlist_random value, the same as the casting branch does.
                        MmkvStore.put("kukehires_playlist_random", "")
                        if (isClick) {
                            val strTips = mContext.getString(R.string.text_audio_model1)
                            showToast(mContext, strTips)
                        }
                        R.drawable.ic_audio_model1
                    }
                }
            }

            // 投屏时固定为顺序播放
            else -> {
                // While casting, only sequential play is allowed. The stored value is cleared and
                // completionMode is reset here, so the icon and the mode stay in step.
                MmkvStore.put("kukehires_playlist_random", "")
                completionMode = 0
                if (isClick) {
                    val strTips = mContext.getString(R.string.text_audio_model1)
                    showToast(mContext, strTips)
                }
                R.drawable.ic_audio_model1
            }
        }
    }

    /**
     * Besides the tablet resizing, this wires the whole screen: bindings, seek handling, intent
     * parsing, status bar offset, lists, bottom sheet, load-more, the playback callback, the audio
     * service and the broadcast receiver. onDestroy undoes the callback and the receiver, so it
     * relies on this method having run.
     */
    override fun adjustForPad(isPad: Boolean) {
        // 核心绑定
        bindingView.setViewModel(viewModel)
        bindingView.setPresenter(this)
        bindingView.setLifecycleOwner(this)
        //数据初始化
        bindingView.seekArc.max = 100
        // The receiver is a dimen resource id, not a number, and the result is its pixel size for
        // the current display.
        fun Int.px() = mContext.resources.getDimensionPixelSize(this)
        // 平板布局调整
        if (isPad) {
            // 播放控制区域
            (bindingView.seekArc.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0.64f
            // On tablets every size comes from a dimen resource, converted to pixels. Text sizes
            // are set with COMPLEX_UNIT_PX, so they are not scaled a second time.
            bindingView.tvLeftTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp14.px().toFloat())
            bindingView.tvRightTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp14.px().toFloat())
            bindingView.ivPlay.apply {
                layoutParams.width = R.dimen.dp76.px()
                layoutParams.height = R.dimen.dp76.px()
                val newpadding = R.dimen.dp8.px()
                setPadding(newpadding, newpadding, newpadding, newpadding)
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = R.dimen.dp52.px()
                params.bottomMargin = R.dimen.dp20.px()
            }
            bindingView.ivBefore.apply {
                layoutParams.width = R.dimen.dp48.px()
                layoutParams.height = R.dimen.dp48.px()
                val newpadding = R.dimen.dp8.px()
                setPadding(newpadding, newpadding, newpadding, newpadding)
            }
            bindingView.ivNext.apply {
                layoutParams.width = R.dimen.dp48.px()
                layoutParams.height = R.dimen.dp48.px()
                val newpadding = R.dimen.dp8.px()
                setPadding(newpadding, newpadding, newpadding, newpadding)
            }
            bindingView.ivMenu.apply {
                layoutParams.width = R.dimen.dp52.px()
                layoutParams.height = R.dimen.dp52.px()
                val newpadding = R.dimen.dp10.px()
                setPadding(newpadding, newpadding, newpadding, newpadding)
            }
            bindingView.ivPlayModel.apply {
                layoutParams.width = R.dimen.dp52.px()
                layoutParams.height = R.dimen.dp52.px()
                val newpadding = R.dimen.dp10.px()
                setPadding(newpadding, newpadding, newpadding, newpadding)
            }
            bindingView.title.layoutParams.height = R.dimen.dp68.px()
            bindingView.ivBack.apply {
                (layoutParams as ConstraintLayout.LayoutParams)
                    .marginStart = R.dimen.dp12.px()
                R.dimen.dp12.px().also { setPadding(it, it, it, it) }
            }
            bindingView.ivMore.apply {
                layoutParams.width = R.dimen.dp34.px()
                layoutParams.height = R.dimen.dp34.px()
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd = R.dimen.dp12.px()
            }
            bindingView.tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp20.px().toFloat())
            bindingView.ivControllerBack.apply {
                (layoutParams as ConstraintLayout.LayoutParams).marginStart = R.dimen.dp12.px()
                R.dimen.dp12.px().also { setPadding(it, it, it, it) }
            }
            bindingView.ivControllerMore.apply {
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd = R.dimen.dp12.px()
                R.dimen.dp10.px().also { setPadding(it, it, it, it) }
                layoutParams.width = R.dimen.dp44.px()
                layoutParams.height = R.dimen.dp44.px()
            }
            bindingView.ivControllerMenu.apply {
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd = R.dimen.dp16.px()
                R.dimen.dp8.px().also { setPadding(it, it, it, it) }
                layoutParams.width = R.dimen.dp44.px()
                layoutParams.height = R.dimen.dp44.px()
            }
            bindingView.ivControllerPlay.apply {
                (layoutParams as ConstraintLayout.LayoutParams).marginEnd = R.dimen.dp16.px()
                R.dimen.dp8.px().also { setPadding(it, it, it, it) }
                layoutParams.width = R.dimen.dp44.px()
                layoutParams.height = R.dimen.dp44.px()
            }
            bindingView.tvControllerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp20.px().toFloat())
            (bindingView.tvControllerName.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = R.dimen.dp16.px()
                marginEnd = R.dimen.dp16.px()
            }
            // 平板BottomSheet
            BottomSheetBehavior.from(bindingView.bottomSheet).apply {
                // A taller collapsed height for the bottom sheet on tablets.
                peekHeight = R.dimen.dp150.px()
            }

            (bindingView.ivDrawer.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                R.dimen.dp20.px()
            bindingView.tvDrawer.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp16.px().toFloat())
            (bindingView.tvDrawer.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = R.dimen.dp30.px()
                marginEnd = R.dimen.dp20.px()
            }

            (bindingView.ivSearchDrawer.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginEnd = R.dimen.dp16.px()
                marginStart = R.dimen.dp8.px()
            }
            bindingView.ivSearchDrawer.apply {
                R.dimen.dp10.px().also { setPadding(it, it, it, it) }
                layoutParams.width = R.dimen.dp52.px()
                layoutParams.height = R.dimen.dp52.px()
            }

            (bindingView.recyclerViewDrawer.layoutParams as ConstraintLayout.LayoutParams).topMargin = R.dimen.dp16.px()
            bindingView.recyclerViewDrawer.layoutParams.height = R.dimen.dp264.px()
            // The empty/error layout applies its own tablet sizing.
            bindingView.emptyErrLayout.applyLayoutParams()
        }
        // 播放进度
        bindingView.seekArc.setOnSeekArcChangeListener(object : SeekArc.OnSeekArcChangeListener {
            // Set by any progress change the user makes. onStopTrackingTouch seeks when it is set
            // and otherwise resumes play.
            var dragged = false

            // Hub listeners are released only when the playing audio belongs to this page's album
            // and type. Touching the arc while another album plays does nothing here.
            override fun onStartTrackingTouch(seekArc: SeekArc?) {
                currentAudio?.let { currentItem ->
                    if (isSameAlbum(currentItem.albumId, currentItem.albumType)) {
                        PlaybackHub.listeners.forEach {
                            it.release()
                        }
                    }
                }
            }

            override fun onStopTrackingTouch(seekArc: SeekArc?) {
                currentAudio?.let { currentItem ->
                    val isMatch = isSameAlbum(currentItem.albumId, currentItem.albumType)

                    if (isMatch) {
                        if (dragged) {
                            // Example: progress 37 with max 100 gives a position of 0.37.
                            val position = seekArc!!.progress.toDouble() / seekArc.max
                            PlaybackHub.listeners.forEach {
                                it.seekTo(position)
                            }
                        } else {
                            PlaybackHub.listeners.forEach {
                                it.play()
                            }
                        }
                    } else {
                        // The playing audio is from another album, so the arc is snapped back to 0
                        // instead of seeking unrelated audio.
                        seekArc!!.progress = 0
                    }
                }
            }

            override fun onProgressChanged(seekArc: SeekArc?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    dragged = true
                }
            }

            override fun onSecondProgressChanged(seekArc: SeekArc?, progress: Int, fromUser: Boolean) {}
        })
        // 拿到上个界面传递过来的id和type，用来解析数据
        parseIntent(intent)
        // 播放模式
        bindingView.ivPlayModel.setImageResource(getPlayModeIcon(false))

        // 获取状态栏高度
        var result = 1
        // The status bar height is read by reflection on the internal dimen class first, then by
        // looking up the resource by name. If both fail it becomes 1, so the margins below always
        // get a value.
        try {
            val class_ = Class.forName("com.android.internal.R\$dimen")
            val resource_ = class_.newInstance()
            val resource_Field = class_.getField("status_bar_height")
            val statusBar_Field = resource_Field[resource_]
            // The static field holds a resource id, which is turned into an Int before it is
            // resolved to pixels.
            val statusBar_Height = statusBar_Field!!.toString().toInt()
            result = mContext.resources.getDimensionPixelSize(statusBar_Height)
        } catch (e1: java.lang.Exception) {
            try {
                val resourceId = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
                result = mContext.resources.getDimensionPixelSize(resourceId)
            } catch (e2: java.lang.Exception) {
                result = 1
            }
        }
        // The !! uses below depend on this assignment, which every path of the try/catch above
        // reaches.
        statusBarHeight = result
        val params = bindingView.viewToolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        params.topMargin = statusBarHeight!!

        // 大屏且低密度时使用更大的顶部间距
        val isTablet = (mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE && Resources.getSystem().displayMetrics.density < 2.0
        (bindingView.ivCover.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            bindingView.ivCover.resources.getDimensionPixelOffset(
                if (isTablet) R.dimen.dp124 else R.dimen.dp76
            ) + statusBarHeight!!
        // AppBarOffsetListener updates currentMode as the app bar moves between expanded,
        // collapsed and in between.
        bindingView.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
        bindingView.recyclerViewContent.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = contentAdapter
        }
        // 初始化 BottomSheetBehavior
        bindingView.bottomSheet.setOnClickListener(null)
        // AudioSheetCallback reacts to the bottom sheet's state changes for this activity.
        BottomSheetBehavior.from(bindingView.bottomSheet).addBottomSheetCallback(AudioSheetCallback(this))
        bindingView.recyclerViewDrawer.apply {
            layoutManager = LinearLayoutManager(this@AudioPlayActivity.mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = recommendAdapter
        }
        bindingView.emptyErrLayoutDrawer.emptyImgView.apply {
            layoutParams.width = resources.getDimensionPixelOffset(R.dimen.dp90)
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dp90)
        }
        bindingView.emptyErrLayout.clickAction = {
            loadContent(true)
        }
        // The Boolean result tells the refresh view whether a next page was requested. It is false
        // once viewModel.loadMoreAble turns false.
        bindingView.refresh.setOnLoadMoreAction {
            var isLoadMoreAble = false
            if (viewModel.loadMoreAble) {
                loadContent(false)
                isLoadMoreAble = true
            }
            isLoadMoreAble
        }

        //播放状态观察监听
        PlaybackRegistry.playbackCallbacks.add(observerListener)
        // 启动音频服务
        startService(Intent(this@AudioPlayActivity, HiresAudioService::class.java))

        //DLNA状态监听
        ContextCompat.registerReceiver(this@AudioPlayActivity, playReceiver, IntentFilter().apply {
            // Only these three actions reach playReceiver. RECEIVER_NOT_EXPORTED keeps other apps
            // from delivering to it.
            addAction("com.zxt.droiddlna.action.play.update")
            addAction("com.dlna.item.changed")
            addAction("com.zxt.droiddlna.action.setvolume")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * 加载内容数据
     */
    override fun loadData(isRefreshData: Boolean) {
        // Album pages (type 1) get no load-more. Every other type pages its tracks through
        // loadContent(false).
        bindingView.refresh.loadingMoreEnabled = albumType != 1
        // Always starts from the first page, whatever isRefreshData says.
        loadContent(true)
    }

    /**
     * 重写父类 onClick 方法，添加防重复点击逻辑
     */
    override fun onClick(v: View?) {
        // The base handling runs on every click. Only the PlayerClickAction below is throttled.
        super.onClick(v)
        v?.let { view ->
            val action = PlayerClickAction(view, this)
            // The last accepted click time is stored on the view itself, so each view has its own
            // throttle.
            val tag = view.getTag(R.id.click_time)
            // The tag under R.id.click_time must be a Long. Without a tag, the first click
            // always passes.
            val lastClickTime = if (tag != null) tag as Long else 0L
            // Example: a click accepted at 10,000 ms, then another at 10,500 ms, gives a gap of
            // 500, which is ignored. A click at 10,900 ms gives 900, which passes.
            val now = Calendar.getInstance().timeInMillis
            // 800ms 内的重复点击忽略
            if (now - lastClickTime > 800L) {
                // The timestamp is updated only for an accepted click, so ignored taps do not
                // extend the window.
                view.setTag(R.id.click_time, now)
                action.invoke()
            }
        }
    }

    /**
     * 关闭页面
     */
    override fun onDestroy() {
        super.onDestroy()
        // Removes the same lazy listener instance and the receiver that adjustForPad registered.
        PlaybackRegistry.playbackCallbacks.remove(observerListener)
        unregisterReceiver(playReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        showLoading()
        // Parsing comes before the lists are cleared and reloaded, so loadData reads the new
        // albumId and albumType.
        parseIntent(intent)
        currentItem = null
        playItem = null
        // onLoadSuccess and appendAlbumTracks only append. Without this clearing, the new album's
        // rows and queue would be added after the old ones.
        viewModel.apply {
            audioItemData.value = null
            audioItemList.clear()
            recommendList.clear()
            playList.clear()
        }
        loadData(true)
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true  // 标记界面已暂停
    }

    override fun onResume() {
        super.onResume()
        // The premium state is checked again only after a real pause, and only for a logged-in
        // account.
        if (wasPaused) {
            if (AccountBean.accountState == true && viewModel.isLoggedIn()) {
                showLoading()
                // On success the loading view is dismissed. On error a premium error toast is
                // shown.
                viewModel.checkPremium { isError ->
                    if (!isError) {
                        dismissLoading()
                    } else {
                        val strTips = getString(R.string.text_user_premium_err)
                        showToast(mContext, strTips)
                    }
                }
            }
        }
    }

    /**
     * 更多弹窗的点击处理
     */
    fun onMoreItemPress(idx: Int) {
        // Every entry needs a login, and a logged-out user is sent to the login route instead.
        // Entry indexes mean different things per type. For type 1: 0 collects, 1 loads a page
        // with AddSuccessCallback, 2 opens the add-to-list dialog. For other types: 0 deletes
        // (type 4) or collects, and 1 loads a page. Example: type 3 with idx 0 calls
        // toggleCollect(2).
        if (!viewModel.isLoggedIn()) {
            ARouter.getInstance().build("/user/Login").navigation()
            return
        }
        if (albumType == 1) {
            when (idx) {
                0 -> {
                    toggleCollect(1)
                }
                1 -> {
                    // Any premiumState other than 1 routes to the premium page instead of running
                    // the action.
                    if (AccountBean.premiumState != 1) {
                        ARouter.getInstance().build("/user/Premium").navigation()
                    } else {
                        viewModel.loadPage(albumType, true, AddSuccessCallback(this))
                    }
                }
                2 -> {
                    // Tracks without a trackId are dropped, so the dialog only receives real ids.
                    val selectLists = viewModel.playList
                        .mapNotNull { it.trackId }
                        .let { ArrayList(it) }
                    showSelectAudioDialog(selectLists, 0)
                }
            }
        } else if (idx == 0) {
            if (albumType == 4) {
                if (AccountBean.premiumState != 1) {
                    ARouter.getInstance().build("/user/Premium").navigation()
                } else {
                    viewModel.loadPage(albumType, true, AddSuccessToastLambda(this))
                }
            } else {
                toggleCollect(2)
            }
        } else if (idx == 1) {
            if (AccountBean.premiumState != 1) {
                ARouter.getInstance().build("/user/Premium").navigation()
            } else {
                viewModel.loadPage(albumType, true, AddSuccessNotifyLambda(this))
            }
        }
    }

    /**
     * 滚动到对应的内容区域
     */
    fun scrollToSection(index: Int) {
        // Positions follow the row order built by onLoadSuccess: 0 is the header row and 3 is the
        // track list title. Collapsing the app bar first keeps the target row from being hidden
        // under it.
        when (index) {
            0 -> bindingView.recyclerViewContent.scrollToPosition(0)
            1 -> {
                bindingView.appBarLayout.setExpanded(false)
                bindingView.recyclerViewContent.scrollToPosition(3)
            }
            else -> {
                bindingView.appBarLayout.setExpanded(false)
                bindingView.recyclerViewContent.scrollToPosition(5)
            }
        }
    }

    /**
     * Both the id and the type must match. The same id with another type counts as a different
     * album.
     */
    fun isSameAlbum(id: String?, type: Int): Boolean {
        return id == albumId && type == albumType
    }

    /**
     * 收藏/取消收藏专辑
     * @param type 1 专辑 2 歌单
     */
    fun toggleCollect(type: Int) {
        // Nothing happens when albumId is null. Otherwise the current isEns of the loaded data
        // picks the action: anything but "1" adds to the collection, and "1" removes from it.
        albumId?.apply {
            val curItem = viewModel.audioItemData.value
            if (curItem?.isEns != "1") {
                // The callback's Boolean is true on error. Only on success is isEns set to "1" and
                // the header row at position 0 rebound.
                viewModel.addCollect(this, type) {
                    val strId = if (it) {
                        R.string.text_collection_err
                    } else {
                        viewModel.audioItemData.value?.isEns = "1"
                        // 刷新当前项
                        contentAdapter.notifyItemChanged(0)
                        R.string.text_collection_success
                    }
                    val strTips = mContext.getString(strId)
                    showToast(mContext, strTips)
                }
            } else {
                val list = ArrayList<AddCollectParmBean>().apply {
                    add(AddCollectParmBean(albumId, albumType.toString(), albumId))
                }
                // The cancel call takes a list of collected entries, here only this album, plus
                // the type passed in, which can differ from albumType.
                viewModel.cancelCollect(list.toTypedArray(), type) {
                    val lastId = if (it) {
                        R.string.text_collection_delerr
                    } else {
                        // 刷新当前项
                        contentAdapter.notifyItemChanged(0)
                        viewModel.audioItemData.value?.isEns = "0"
                        R.string.text_collection_delsuccess
                    }
                    val strTips = getString(lastId)
                    showToast(mContext, strTips)
                }
            }
        }
    }

    /**
     * Track numbers continue from the last row: if it is a track, its sortNum goes on, otherwise
     * numbering starts at 1. Example: a last track with sortNum 20 means the next two tracks get
     * 21 and 22. The list must not be empty, since the last index is read directly.
     */
    fun appendAlbumTracks(data: AudioPlayBean) {
        data.detailsDto?.let { albumTracks ->
            // 序号接着列表最后一项继续
            val last = viewModel.audioItemList[viewModel.audioItemList.size - 1]
            var currentSortNum = if (last is AudioPlayItemBean) last.sortNum else 0
            albumTracks.forEach { item ->
                if (item == null) return@forEach
                val bean = item.itemBean
                // A sourceType of "1" takes the cover fields, any other value the imgUrl fields,
                // for both sizes.
                bean.cover200 = if (data.sourceType == "1") {
                    data.cover200
                } else {
                    data.imgUrl200
                }
                bean.cover500 = if (data.sourceType == "1") {
                    data.cover500
                } else {
                    data.imgUrl500
                }
                bean.albumId = albumId.toString()
                bean.timing = item.timing
                bean.albumType = albumType
                bean.sortNum = ++currentSortNum
                // Each track goes into both the display rows and the queue, so playList stays in
                // the same order as the shown tracks.
                viewModel.audioItemList.add(bean)
                viewModel.playList.add(bean)
            }
        }
    }

    /**
     * Resets the left time label and both progress values of the arc, leaving the total time as it
     * is.
     */
    fun resetPlayerUi() {
        bindingView.tvLeftTime.text = getString(R.string.text_audio_time)
        bindingView.seekArc.apply {
            progress = 0
            progressSecond = 0
        }
    }

    /**
     * 加载内容
     */
    fun loadContent(isFirstPage: Boolean) {
        showLoading()
        // While a media item is being cast, the current media controller is looked up before the
        // content is loaded.
        if (MediaPlaybackController.instance.mediaItem != null) {
            UploadHelper.getCurrentMediaController()
        }
        albumId?.let { id ->
            if (isFirstPage) {
                // The first page goes through onLoadSuccess, which builds every row. Later pages
                // only append tracks and stop the load-more indicator.
                viewModel.loadFirstPage(id, albumType) { data, isError ->
                    onLoadSuccess(data, isError)
                }
            } else {
                viewModel.loadMore(id, albumType) { data, _ ->
                    if (data != null) {
                        appendAlbumTracks(data)
                    }
                    bindingView.refresh.stopLoadMore()
                    dismissLoading()
                }
            }
        }
    }

    /**
     * An error shows the error layout (setLayoutType(true)), and a null result shows the empty
     * layout (false). Otherwise rows are built in a fixed order. Example for type 1: content 0,
     * doc title, content 1, list title, content 2, content 3, and the Int 0, for seven rows. Other
     * types put their tracks where content 2 and 3 would be. The loading view is dismissed in
     * every case.
     */
    fun onLoadSuccess(data: AudioPlayBean?, isError: Boolean) {
        if (isError) {
            bindingView.emptyErrLayout.setLayoutType(true)
            bindingView.emptyErrLayout.visibility = View.VISIBLE
        } else if (data == null) {
            bindingView.emptyErrLayout.setLayoutType(false)
            bindingView.emptyErrLayout.visibility = View.VISIBLE
        } else {
            bindingView.emptyErrLayout.visibility = View.GONE
            viewModel.audioItemList.add(AudioPlayContentBean(0, data))
            viewModel.audioItemList.add(
                getString(if (albumType == 1) R.string.text_album_doc else R.string.text_playlist_doc)
            )
            viewModel.audioItemList.add(AudioPlayContentBean(1, data))
            viewModel.audioItemList.add(getString(R.string.text_more_single_list))
            if (albumType == 1) {
                viewModel.audioItemList.add(AudioPlayContentBean(2, data))
                viewModel.audioItemList.add(AudioPlayContentBean(3, data))
            } else {
                appendAlbumTracks(data)
            }
            viewModel.audioItemList.add(0)
            val recommended = data.recommended
            // The drawer's empty view shows only when there are no recommendations, and
            // recommendations are added only when present.
            bindingView.emptyErrLayoutDrawer.visibility = if (!recommended.isNullOrEmpty()) {
                viewModel.recommendList.addAll(recommended)
                View.GONE
            } else {
                View.VISIBLE
            }
            showPlayInfo(data)
        }
        dismissLoading()
    }

    /**
     * 显示默认播放曲目、封面和播放状态
     */
    fun showPlayInfo(data: AudioPlayBean) {
        // Picks the default track. For type 1 it is the first composition of the first detail
        // entry, for other types the first detail's itemBean. It stores that track in playItem.
        // Name and total time fall back to empty text and text_audio_time when there are no
        // details.
        var name: String? = ""
        var time: String = getString(R.string.text_audio_time)
        val detailsDto = data.detailsDto
        if (!detailsDto.isNullOrEmpty()) {
            if (albumType == 1) {
                val first = detailsDto[0]
                if (first != null) {
                    val compositionList = first.compositionList
                    if (!compositionList.isNullOrEmpty()) {
                        var timing = compositionList[0].timing
                        if (!timing.isNullOrEmpty()) {
                            // A timing starting with "00" drops its first three characters, for
                            // example "00:04:31" becomes "04:31".
                            if (timing.startsWith("00")) {
                                timing = timing.substring(3)
                            }
                            time = timing
                        }
                        name = compositionList[0].getTrackShowName("cn" == language)
                        val item = compositionList[0]
                        playItem = item
                        item!!.cover200 = if (albumType == 1) data.cover200 else data.imgUrl200
                        playItem!!.cover500 = if (albumType == 1) data.cover500 else data.imgUrl500
                        playItem!!.albumId = albumId.toString()
                        playItem!!.albumType = albumType
                    }
                }
            } else {
                var timing = detailsDto[0]?.itemBean?.timing
                if (!timing.isNullOrEmpty()) {
                    if (timing.startsWith("00")) {
                        timing = timing.substring(3)
                    }
                    time = timing
                }
                name = detailsDto[0]?.itemBean?.getTrackShowName("cn" == language).toString()
                val item = detailsDto[0]?.itemBean
                playItem = item
                item!!.cover200 = if (albumType == 1) data.cover200 else data.imgUrl200
                playItem!!.cover500 = if (albumType == 1) data.cover500 else data.imgUrl500
                playItem!!.albumId = albumId.toString()
                playItem!!.albumType = albumType
            }
        }

        // An empty cover loads the default drawable into the blurred background and passes "" to
        // the rotating cover view.
        val cover = data.getCover(albumType)
        var source: Any? = cover
        val loader = GlideImageLoader()
        val ctx = mContext
        if (cover.isNullOrEmpty()) {
            bindingView.ivCover.loadCover(mContext, "")
            source = R.drawable.ic_audiolist_default
        } else {
            bindingView.ivCover.loadCover(mContext, cover)
        }
        // The background is a center-cropped blur with radius 10 at sampling 2.
        // AudioPlayCoverCallback receives the resulting bitmap.
        val builder = ImageConfig.Builder()
        builder.blur = true
        builder.scaleType = ImageConfig.ScaleType.CENTER_CROP
        builder.blurRadius = 10
        builder.blurSampling = 2
        loader.loadBitmap(ctx, source!!, ImageConfig(builder), null, AudioPlayCoverCallback(this))

        // While casting, the arc is disabled. If the controller has an audio id, the labels are
        // set only after fetchTrackInfo answers. Otherwise the cover stops rotating and the labels
        // are set at once.
        if (MediaPlaybackController.instance.mediaItem != null) {
            // 投屏中不允许拖动进度
            bindingView.seekArc.isEnabled = false
            val dmcControl = UploadHelper.getCurrentMediaController()
            val audioId = dmcControl?.audioId
            if (audioId != null) {
                viewModel.fetchTrackInfo(audioId) {
                    bindingView.tvName.text = name
                    bindingView.tvControllerName.text = name
                    bindingView.tvRightTime.text = time
                }
            } else {
                bindingView.ivCover.stopRotation()
                bindingView.tvName.text = name
                bindingView.tvControllerName.text = name
                bindingView.tvRightTime.text = time
            }
        } else {
            val current = currentAudio
            // Only audio from this album replaces the default track's name and total time. Other
            // audio leaves the defaults shown.
            if (current != null && current.albumId == albumId) {
                name = current.getName(language)
                // Only non-zero hour and minute parts are written, each padded to two digits.
                // Example: 245,000 ms gives 0 h, 4 min and 5 s, which becomes "04:05".
                if (current.duration > 0L) {
                    val duration = current.duration
                    val hours = duration / 3600000L
                    val rest = duration % 3600000L
                    val minutes = rest / 60000L
                    val seconds = rest % 60000L / 1000L
                    val result = StringBuffer()
                    if (hours > 0L) {
                        val str = hours.toString()
                        if (str.length == 1) {
                            result.append("0")
                        }
                        result.append(str)
                        result.append(":")
                    }
                    if (minutes > 0L) {
                        val str = minutes.toString()
                        if (str.length == 1) {
                            result.append("0")
                        }
                        result.append(str)
                        result.append(":")
                    }
                    if (seconds > 0L) {
                        val str = seconds.toString()
                        if (str.length == 1) {
                            result.append("0")
                        }
                        result.append(str)
                    } else {
                        result.append("00:00")
                    }
                    time = result.toString()
                }
                val state = mode
                // Mode values 4 and 0 get the pause icons and a rotating cover. Any other mode
                // leaves the play icons as they are.
                if (state == 4 || state == 0) {
                    bindingView.ivControllerPlay.setImageResource(R.drawable.ic_notify_pause)
                    bindingView.ivPlay.setImageResource(R.drawable.ic_audio_pause)
                    bindingView.ivCover.startRotation()
                }
            } else {
                // The labels are first set to the defaults below. This asynchronous check can
                // later replace the name, but only if the most recent sign equals this albumId and
                // audio was current when the method ran.
                viewModel.fetchSign { recentSign ->
                    if (recentSign == albumId && current != null) {
                        name = current.getName(language)
                        bindingView.tvName.text = name
                        bindingView.tvControllerName.text = name
                    }
                }
            }
            bindingView.tvName.text = name
            bindingView.tvControllerName.text = name
            bindingView.tvRightTime.text = time
        }
    }

    fun updatePlayButtons() {
        // Only acts when the cover is not rotating, and then sets both play buttons back to their
        // play icons.
        if (!bindingView.ivCover.isRotating) {
            bindingView.ivControllerPlay.setImageResource(R.drawable.ic_audio_play)
            bindingView.ivPlay.setImageResource(R.drawable.ic_notify_play)
            bindingView.ivCover.stopRotation()
        }
    }

    /**
     * 播放或暂停曲目
     */
    fun togglePlay(bean: AudioPlayItemBean?) {
        // Restarting is skipped only if something is current, completionMode is not 1, and either
        // no bean was given or the bean is the current track. Example: track X current in mode 0,
        // tapping X toggles pause, while tapping Y records Y and plays it. In mode 1, tapping X
        // plays X again without a new record.
        val current = currentAudio
        // 是否需要重新开始播放
        val needPlay = !(current != null && completionMode != 1 &&
                (bean == null || current.id == bean.trackId))
        if (bean != null && needPlay) {
            if (current == null || current.id != bean.trackId) {
                // A play record is added only when switching to a different track.
                viewModel.addPlayRecord(bean.trackId!!, bean.albumType, bean.albumId)
            }
            play(AudioPlayable(bean))
        } else if (current != null) {
            playOrPause()
        } else if (bean == null) {
            // With nothing current and no bean, the first saved queue entry is fetched, and its
            // result is handed to PlayErrorRunnable on the main thread.
            val ids = viewModel.getPlayListNames()
            if (ids.isNotEmpty()) {
                viewModel.fetchPlayListBean(ids[0]) { runOnUiThread(PlayErrorRunnable(it, this)) }
            }
        } else {
            play(AudioPlayable(bean))
        }
    }

    /**
     * The page's default track is preferred. Without one, the first entry of the saved queue is
     * fetched, and the current name and time text are passed along as they are at this moment.
     */
    fun playFirstTrack() {
        val items = viewModel.getPlayListNames()
        val item = playItem
        if (item != null) {
            playFromList(item)
        } else if (items.isNotEmpty()) {
            viewModel.fetchPlayListBean(items[0], PlayListUpdateLambda(this, bindingView.tvName.text.toString(), bindingView.tvRightTime.text.toString()))
        }
    }

    /**
     * The UI is reset only if the cover is still rotating, so a repeated stop does nothing. The
     * play list dialog is refreshed either way.
     */
    fun onPlaybackStopped(keepTotalTime: Boolean) {
        if (bindingView.ivCover.isRotating) {
            runOnUiThread(PlaybackStateRunnable(false, this))
            bindingView.tvLeftTime.text = getString(R.string.text_audio_time)
            // keepTotalTime leaves the right-hand time alone. Otherwise it is rebuilt from
            // playItem's timing with the same "00" trim as showPlayInfo, or the placeholder text.
            if (!keepTotalTime) {
                val item = playItem
                val timing = if (item != null) {
                    if (!item.timing.isNullOrEmpty()) {
                        var time = playItem!!.timing!!
                        if (time.startsWith("00")) {
                            time = time.substring(3)
                        }
                        time
                    } else {
                        getString(R.string.text_audio_time)
                    }
                } else {
                    getString(R.string.text_audio_time)
                }
                bindingView.tvRightTime.text = timing
            }
            bindingView.seekArc.progress = 0
            bindingView.seekArc.progressSecond = 0
            bindingView.ivCover.stopRotation()
        }
        playListDialog?.refreshPlayList()
    }

    /**
     * Wi-Fi, or a stored setting that is exactly true, runs next at once. Any other live
     * connection (Wi-Fi, cellular or Ethernet) asks first, and ActivityFetchResult carries next to
     * the confirm button. No connection only shows a network error toast.
     */
    fun checkPlayNetwork(next: () -> Unit) {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // API 23 and above read the active network's capabilities. Older versions use the
        // deprecated NetworkInfo type.
        val isWifiConnected = when (true) {
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) -> {
                val network = connectivityManager.activeNetwork
                network?.let {
                    connectivityManager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } ?: false
            }
            else -> {
                @Suppress("DEPRECATION")
                connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
            }
        }

        // 非 WiFi 时需用户允许移动网络播放
        val canProceed = isWifiConnected || viewModel.repository.getPlayStateSetting() == true

        if (canProceed) {
            next()
        } else {
            val isTempConnected = when (true) {
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) -> {
                    val network = connectivityManager.activeNetwork
                    network?.let {
                        val capabilities = connectivityManager.getNetworkCapabilities(it)
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                    } ?: false
                }
                else -> {
                    @Suppress("DEPRECATION")
                    connectivityManager.activeNetworkInfo?.isConnected == true
                }
            }

            if (isTempConnected) {
                SelectDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString("title", this@AudioPlayActivity.getString(R.string.dialog_tips))
                        putString("content", this@AudioPlayActivity.getString(R.string.text_err_nowifi))
                        putString("confirm", this@AudioPlayActivity.getString(R.string.confirm))
                        putString("cancel", this@AudioPlayActivity.getString(R.string.cancel))
                    }
                    resultCallback = ActivityFetchResult(this@AudioPlayActivity, next)
                }.also { dialg ->
                    dialg.show(this@AudioPlayActivity.supportFragmentManager, "checkPlayNet")
                }
            } else {
                showToast(mContext, mContext.getString(R.string.text_err_net))
            }
        }
    }

    /**
     * A null intent leaves albumId and albumType unchanged. A non-empty Type must be numeric,
     * since toInt throws NumberFormatException otherwise.
     */
    fun parseIntent(intent: Intent?) {
        intent?.apply {
            this@AudioPlayActivity.albumId = getStringExtra("ID").toString()
            val sourceType = getStringExtra("Type")
            this@AudioPlayActivity.albumType = if (!sourceType.isNullOrEmpty()) {
                sourceType.toInt()
            } else 1
        }
    }

    /**
     * The selected ids and the type go to the dialog as arguments. Its callback shows loading for
     * a loading value of true and dismisses it otherwise. A non-null first value picks the success
     * toast (true) or the failure toast, and the callback always returns true.
     */
    fun showSelectAudioDialog(selectList: ArrayList<String>, type: Int) {
        val dialog = SelectAudioListDialog()
        val bundle = Bundle().apply {
            putStringArrayList("selectList", selectList)
            putInt("type", type)
        }
        dialog.arguments = bundle
        dialog.resultCallback = { immediate, loading ->
            if (loading == true) {
                this@AudioPlayActivity.showLoading()
            } else {
                dismissLoading()
            }
            immediate?.let { it ->
                val strId = if (it) {
                    R.string.text_add_success
                } else {
                    R.string.text_add_err
                }
                val strTips = mContext.getString(strId)
                showToast(mContext, strTips)
            }
            true
        }
        dialog.show(this@AudioPlayActivity.supportFragmentManager, "selectAudioList")
    }

    /**
     * Whether the track can be played from the existing queue is decided asynchronously from the
     * most recent sign. If the sign is this album and the track is already queued, it plays from
     * that queue. Otherwise playback stops and this page's list is saved as the new queue.
     */
    fun playFromList(playItem: AudioPlayItemBean?) {
        playItem?.let {
            val items = viewModel.getPlayListNames()
            viewModel.fetchSign { recentSign ->
                when {
                    // 同一专辑且已在播放列表中
                    recentSign == albumId && items.contains(it.trackId) -> {
                        when (MediaPlaybackController.instance.mediaItem) {
                            null -> {
                                fetchTrackDetail(it)
                            }

                            else -> {
                                showLoading()
                                // The when condition already requires the trackId to be in items,
                                // so this index is never negative.
                                val playPos = items.indexOf(it.trackId)
                                viewModel.loadRoomPlayList(PlaylistUploadAction(this, playPos))
                            }
                        }
                    }

                    // 其他场景 - 停止当前播放并保存新的播放列表
                    else -> {
                        // 停止播放
                        PlaybackHub.listeners.forEach { listener ->
                            listener.onStop()
                        }
                        // A new list is made, so the saved queue and PlayAudioLambda do not share
                        // the view model's live playList.
                        val newPlayList = ArrayList<AudioPlayItemBean>()
                        newPlayList.addAll(viewModel.playList)
                        viewModel.savePlayList(newPlayList, PlayAudioLambda(this, newPlayList, it, it))
                    }
                }
            }
        }
    }

    /** While casting, the queue changed here: asks whether to send it to the device again. */
    fun showPlaylistSyncDialog() {
        SelectDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", this@AudioPlayActivity.getString(R.string.dialog_tips))
                putString("content", this@AudioPlayActivity.getString(R.string.text_playlist_sync))
                putString("confirm", this@AudioPlayActivity.getString(R.string.confirm))
                putString("cancel", this@AudioPlayActivity.getString(R.string.cancel))
            }
            // UploadPermissionAction handles the user's answer in this activity.
            resultCallback = UploadPermissionAction(this@AudioPlayActivity)
        }.show(supportFragmentManager, "playlistSync")
    }

    /**
     * Does nothing for a null bean or a null trackId. Otherwise PlayUrlCallback receives the play
     * URL together with the bean.
     */
    fun fetchTrackDetail(it: AudioPlayItemBean?) {
        it?.trackId?.let { trackId ->
            viewModel.getPlayUrl(trackId, PlayUrlCallback(this, it))
        }
    }
}
