/*
 * Hosts three collection fragments in a view pager with a tab strip, and runs one shared edit mode
 * across them. Selection state lives in three activity fields: isEditMode, isAllSelected and
 * selectedCount. The fragments update these through onItemChecked and onItemUnchecked, the
 * toolbar's select-all and cancel listeners are built with the activity, and refreshCheckedStates
 * copies isAllSelected into every item of the current fragment. The bottom buttons act on
 * whichever fragment currentTab indexes, and a page change leaves edit mode before currentTab
 * moves. Adding to a playlist opens SelectAudioListDialog with a list of ids. Syncing sends the
 * queried playlist to UploadHelper and reports the result through a main-thread toast helper.
 */
package com.milara.hires.usercenter.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.adapter.BaseFragmentPageAdapter
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.CollectionActivityBinding
import com.milara.hires.usercenter.dialog.SelectAudioListDialog
import com.milara.hires.usercenter.viewmodel.MyCollectionViewModel
import com.milara.hires.widget.HiresViewPager
import app.audio.playable.AudioPlayable
import app.dlna.playback.UploadHelper
import app.util.ViewUtils
import app.usercenter.callback.CollectAlbumSelectCallback
import app.usercenter.callback.CollectAlbumComposerCallback
import app.usercenter.callback.CollectionActionClick
import app.usercenter.callback.CollectionSelectClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 我的收藏
 */
@Route(path = "/user/Collection")
class CollectionActivity : BaseActivity<CollectionActivityBinding>() {

    /**
     * Resolved lazily through Koin on first access, so it must not be read before the activity is
     * attached.
     */
    val viewModel: MyCollectionViewModel by viewModel()//收藏viewmodel
    /**
     * The list order is the tab index. It must match the titles in collectTabs, and
     * setEditModeVisible treats index 2 (the audio-list fragment) specially.
     */
    private val fragments = mutableListOf<Fragment>(//页面
        CollectSingleFragment(),
        CollectAlbumFragment(),
        CollectAudioListFragment()
    )

    var isEditMode = false     // 是否是编辑模式
    var isAllSelected = false     // 是否全选
    /**
     * Kept as a running count by the item callbacks, reset to 0 on exiting edit mode, and
     * overwritten with the list size when everything is checked.
     */
    var selectedCount = 0 // 已经选择的个数

    /**
     * Indexes into fragments for every bottom-bar action and refresh. It starts at 0 and is
     * updated only by the page listener.
     */
    var currentTab = 0//当前的页面

    /**
     * Lazy, so the string array and supportFragmentManager are read only once the activity exists,
     * when the adapter is first attached.
     */
    private val pagerAdapter by lazy {
        BaseFragmentPageAdapter(
            fragments,
            resources.getStringArray(R.array.collectTabs),
            supportFragmentManager
        )
    }

    /**
     * 选中，记录选中的数量
     */
    fun onItemChecked(boolean: Boolean) {
        // The count always goes up, whatever the flag. Passing true also turns on the select-all
        // state and its toolbar icon.
        selectedCount++
        if (boolean) {
            isAllSelected = true
            toolbar?.setRightChildIcon(R.drawable.ic_check_is_select)
        }
    }

    /**
     * 取消选中，减少选中的数量并取消全选
     */
    fun onItemUnchecked() {
        // Any uncheck breaks "all selected", so the flag and icon are reset even though the count
        // is only decremented.
        selectedCount--
        if (isAllSelected) {
            isAllSelected = false
            toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.collection_activity
    }

    override fun adjustForPad(isPad: Boolean) {
        // Binds the view model and this activity as presenter; the lifecycle owner lets bound
        // LiveData refresh the layout.
        bindingView.setViewModel(viewModel)
        bindingView.setPresenter(this)
        bindingView.lifecycleOwner = this
        toolbar?.apply {
            setLeftIcon(R.drawable.ic_arraw_left)
            setLeftTxt(getString(R.string.text_menu_collection))
            setLeftListener { finish() }
            setRightTxt(getString(R.string.cancel))
            setRightTextListener(CollectionActionClick(this@CollectionActivity))
            // The cancel text stays hidden until enterEditMode shows it.
            setRightTextVisibility(View.GONE)
            setRightChildIcon(R.drawable.ic_check_not_select)
            setRightChildTxt(getString(R.string.text_allselect))
            setRightChildListener(CollectionSelectClick(this@CollectionActivity))
        }
        // The adapter must be set before the tab layout is bound to the pager, so the tabs can
        // read the page titles.
        bindingView.viewPager.adapter = pagerAdapter
        bindingView.viewPager.addOnPageChangeListener(object : HiresViewPager.PageChangeListener {
            override fun onPageSelected(position: Int) {
                // Edit mode is left while currentTab still points at the old page, so
                // refreshCheckedStates clears the checks on the fragment being left rather than on
                // the new one.
                if (isEditMode) {
                    exitEditMode()
                }
                currentTab = position
            }

            override fun onPageStateChanged(state: Int) {
            }
        })
        bindingView.tabLayout.setViewPager(bindingView.viewPager)
    }

    /**
     * Clicks pass through ViewUtils.onClickThrottled, and each case dispatches on the concrete
     * type of the current fragment.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            ViewUtils.onClickThrottled(it) {
                when (v.id) {
                    R.id.rlCollect -> {
                        when (val fragment = fragments[currentTab]) {
                            is CollectSingleFragment -> fragment.showCancelDialog()
                            is CollectAlbumFragment -> fragment.showCancelDialog()
                            is CollectAudioListFragment -> fragment.showCancelCollectDialog()
                        }
                    }
                    // Adds the selection to the audio list. The album tab hands its selection to
                    // collectAlbums with a callback wrapping the fragment, so the outcome is
                    // handled there.
                    R.id.rlAddPaly -> {
                        // 添加到播放列表
                        when (val fragment = fragments[currentTab]) {
                            is CollectSingleFragment -> {
                                val selectedItems = fragment.getSelectedItems()
                                fragment.addToAudioList(selectedItems)
                            }
                            is CollectAlbumFragment -> {
                                fragment.viewModel.collectAlbums(
                                    fragment.selectedItems,
                                    CollectAlbumSelectCallback(fragment)
                                )
                            }
                            is CollectAudioListFragment -> fragment.addSelectedToPlaylist(fragment.getCheckedCollectBeans())
                        }
                    }
                    R.id.rlAddToPalyList -> {
                        when (val fragment = fragments[currentTab]) {
                            is CollectSingleFragment -> {
                                val selectList = fragment.getSelectedItems()
                                // An empty selection opens no dialog. Items without a sourceId are
                                // skipped, so 3 selected items with one null sourceId send 2 ids.
                                if (selectList.isNotEmpty()) {
                                    val idList = arrayListOf<String>()
                                    selectList.forEach {
                                        it.sourceId?.let { id ->
                                            idList.add(id)
                                        }
                                    }
                                    // The singles tab opens the dialog with type 2, and the album
                                    // path below uses type 0; the dialog receives the value as its
                                    // "type" argument.
                                    showSelectAudioListDialog(idList, 2)
                                }
                            }
                            is CollectAlbumFragment -> {
                                fragment.viewModel.collectAlbums(
                                    fragment.selectedItems,
                                    CollectAlbumComposerCallback(fragment) { list ->
                                        if (!list.isNullOrEmpty()) {
                                            val idList = arrayListOf<String>()
                                            list.forEach {
                                                it?.trackId?.let { id ->
                                                    idList.add(id)
                                                }
                                            }
                                            showSelectAudioListDialog(idList, 0)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 进入编辑模式
     */
    fun enterEditMode() {
        isEditMode = true
        // Must run after currentTab is final, because the bottom layout choice depends on the tab.
        setEditModeVisible(true)
        toolbar?.setRightPartVisibility(View.VISIBLE)
        toolbar?.setRightTextVisibility(View.VISIBLE)
        // 刷新数据并更新选中状态
        refreshCheckedStates()
    }

    private fun setEditModeVisible(isVisible: Boolean) {
        if (isVisible) {
            // Tab 2 never shows collectLayout, and the other three bottom controls follow
            // isVisible on every tab.
            if (currentTab != 2) {
                bindingView.collectLayout.visibility = View.VISIBLE
            } else {
                if (bindingView.collectLayout.visibility == View.VISIBLE) {
                    bindingView.collectLayout.visibility = View.GONE
                }
            }
        } else {
            if (bindingView.collectLayout.visibility == View.VISIBLE) {
                bindingView.collectLayout.visibility = View.GONE
            }
        }
        val ifVisible = if (isVisible) View.VISIBLE else View.GONE
        bindingView.shareButton.visibility = ifVisible
        bindingView.addToPlayListLayout.visibility = ifVisible
        bindingView.playAllLayout.visibility = ifVisible
    }

    /**
     * 刷新当前选中的所有项，恢复选中状态
     */
    fun refreshCheckedStates() {
        // Every item's isChecked is set to isAllSelected. selectedCount is overwritten only when
        // all are selected; for example, 5 singles give selectedCount = 5. When clearing, the
        // count is left for the caller to reset.
        when (fragments[currentTab]) {
            is CollectSingleFragment -> {
                (fragments[currentTab] as CollectSingleFragment).apply {
                    viewModel.singles.forEach { it.isChecked = isAllSelected }
                    if (isAllSelected) {
                        getBaseActivity().selectedCount = viewModel.singles.size
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            is CollectAlbumFragment -> {
                (fragments[currentTab] as CollectAlbumFragment).apply {
                    viewModel.albums.forEach { it.isChecked = isAllSelected }
                    if (isAllSelected) {
                        getBaseActivity().selectedCount = viewModel.albums.size
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            is CollectAudioListFragment -> {
                (fragments[currentTab] as CollectAudioListFragment).apply {
                    viewModel.audioLists.forEach { it.isChecked = isAllSelected }
                    if (isAllSelected) {
                        getBaseActivity().selectedCount = viewModel.audioLists.size
                    }
                    adapterLazy.notifyDataSetChanged()
                }
            }
            else -> {}
        }
    }

    /**
     * 退出编辑模式
     */
    fun exitEditMode() {
        isEditMode = false
        isAllSelected = false
        // The fields are reset before refreshCheckedStates runs, so it unchecks every item on the
        // current tab.
        selectedCount = 0
        // 隐藏编辑模式控件
        setEditModeVisible(false)
        toolbar?.setRightPartVisibility(View.GONE)
        toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
        toolbar?.setRightTextVisibility(View.GONE)
        // 清除选择
        refreshCheckedStates()
    }

    /**
     * 编辑模式下：noConfirm 为 true 直接退出；全选时执行 confirmAction；否则清空选中个数
     */
    fun exitEditModeWithConfirm(noConfirm: Boolean, confirmAction: (() -> Unit)?) {
        // Does nothing outside edit mode. With a pending selection that is not select-all, only
        // the count is cleared and the item checks are left as they are.
        if (isEditMode) {
            if (noConfirm) {
                exitEditMode()
            } else {
                if (isAllSelected) {
                    confirmAction?.invoke()
                } else {
                    selectedCount = 0
                }
            }
        }
    }

    /**
     * Only shows the loading indicator; the fragments load their own lists and close it.
     */
    override fun loadData(isRefresh: Boolean) {
        showLoading()
    }

    /**
     * 在编辑模式下并且是全选时，取消全选
     */
    fun updateSelectAllIcon() {
        // Turns off the select-all flag and icon but leaves selectedCount and the item checks as
        // they are.
        if (isEditMode && isAllSelected) {
            isAllSelected = false
            toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
        }
    }

    override fun onBackPressed() {
        // While editing, Back only leaves edit mode and does not close the screen.
        if (isEditMode) {
            exitEditMode()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 显示播放列表选择对话框
     */
    fun showSelectAudioListDialog(selectList: ArrayList<String>, type: Int) {
        SelectAudioListDialog().apply {
            arguments = Bundle().apply {
                // ArrayList is Serializable, so the id list is passed to the dialog intact.
                putSerializable("selectList", selectList)
                putInt("type", type)
            }
            // isLoading == true shows the spinner and any other value hides it. A non-null result
            // also shows a success or failure toast, and the lambda always returns true.
            selectCallback = { boolean, isLoading ->
                if (isLoading == true) this@CollectionActivity.showLoading()
                else this@CollectionActivity.dismissLoading()
                boolean?.let {
                    if (it) {
                        mContext.showToastSafe(R.string.text_add_success)
                    } else {
                        mContext.showToastSafe(R.string.text_add_err)
                    }
                }
                true
            }
        }.show(supportFragmentManager, "selectAudioList")
    }

    /** 同步播放列表 */
    fun showSyncPlaylistDialog() {
        SelectDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", mContext.getString(R.string.dialog_tips))
                putString("content", mContext.getString(R.string.text_playlist_tosync))
                putString("confirm", mContext.getString(R.string.confirm))
                putString("cancel", mContext.getString(R.string.cancel))
            }
            resultCallback = { boolean ->
                if (boolean) {
                    // Runs only after the user confirms. The queried list is converted in order
                    // into AudioPlayable items.
                    this@CollectionActivity.viewModel.queryPlayList { list ->
                        // 开始同步数据
                        val mediaController = UploadHelper.getCurrentMediaController()
                        val trackId = mediaController?.audioId

                        val convertList = ArrayList<AudioPlayable>()
                        // Becomes the index of the item whose audioId matches the playing track.
                        // If items 0 to 3 are converted and item 2 matches, startIndex = 2; with
                        // several matches the last one wins, and with none it stays 0.
                        var startIndex = 0
                        list?.forEach {
                            if (trackId == it.audioId) {
                                startIndex = convertList.size
                            }
                            val playItemBean = it.getAudioPlayItemBean()
                            convertList.add(AudioPlayable(playItemBean))
                        }
                        mContext.showToastSafe(R.string.text_divice_start_upload)

                        UploadHelper.uploadPlaylist(
                            mContext,
                            convertList,
                            startIndex,
                            object : UploadHelper.PlaylistCallback {
                                override fun onError(exception: Exception?) {
                                    mContext.showToastSafe(R.string.text_divice_start_upload_err)
                                    // UploadHelper.uploading is set false on error and true on
                                    // success, and the loading spinner is dismissed in both cases.
                                    UploadHelper.uploading = false
                                    this@CollectionActivity.dismissLoading()
                                }

                                override fun onSuccess(data: List<*>?) {
                                    mContext.showToastSafe(R.string.text_divice_start_upload_success)
                                    UploadHelper.uploading = true
                                    this@CollectionActivity.dismissLoading()
                                }

                            }, language
                            )
                    }
                }
            }
        }.show(supportFragmentManager, "toSyncPlaylist")
    }
}

/**
 * 在主线程弹出提示，文字为空时不提示
 */
private fun Context.showToastSafe(resId: Int) {
    // Resolves the string first and shows no toast when it is empty.
    val message = getString(resId)
    if (!message.isNullOrEmpty()) {
        Thread.currentThread().stackTrace
        // Launches on a new Main-dispatcher scope, so callers on any thread (such as upload
        // callbacks) can post the toast.
        CoroutineScope(Dispatchers.Main).launch {
            Toast.makeText(this@showToastSafe, message, Toast.LENGTH_SHORT).show()
        }
    }
}
