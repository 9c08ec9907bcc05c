/*
 * Shows the recent-play list with pull-to-refresh, load-more and a manage mode for batch actions
 * on selected rows. The activity and the adapter share the view model's recentPlays list, so
 * changing that list and then calling notifyDataSetChanged redraws the rows. Selection state lives
 * in three places that must agree: each bean's isChecked, selectedCount and allSelected.
 * onItemClick, toggleEditMode and the loadData callbacks keep them in step. Toolbar actions, play
 * and collect clicks, and dialog results go to listener objects that are handed this activity, so
 * they can call back into its public methods.
 */
package com.milara.hires.usercenter.view

import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.databinding.RecentplayActivityBinding
import com.milara.hires.usercenter.databinding.RecentplayItemBinding
import com.milara.hires.usercenter.dialog.SelectAudioListDialog
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.ViewUtils
import app.util.showToast
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.usercenter.callback.RecentPlayAddResultListener
import app.usercenter.callback.RecentPlayBindListener
import app.usercenter.callback.RecentPlayClickListener
import app.usercenter.callback.RecentPlayFinishAction
import app.usercenter.callback.RecentPlayLoadAction
import app.usercenter.callback.RecentPlayMoreClickAction
import app.usercenter.callback.RecentPlaySelectClick
import app.usercenter.callback.RecentPlayUploadGate
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/user/RecentPlay")
class RecentPlayActivity : BaseActivity<RecentplayActivityBinding>(), ItemClickListener<RecentPlayBean> {

    /**
     * True while manage mode is on; flip it only through toggleEditMode, which also resets the
     * selection state when manage mode ends.
     */
    var editMode = false
    /**
     * True once every loaded item is checked; while set, row binding draws every row as selected
     * whatever the bean's isChecked says.
     */
    var allSelected = false
    /**
     * Number of checked items, kept by onItemClick's increments and decrements and shown in the
     * delete confirmation text.
     */
    var selectedCount = 0
    var currentBean: RecentPlayBean? = null

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Resolved lazily through Koin; its recentPlays list is the backing list of the adapter, not a
     * copy handed to it.
     */
    val viewModel by viewModel<RecentPlayViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.recentplay_activity
    }

    override fun adjustForPad(isPad: Boolean) {
        // The layout's presenter is this activity, which is how the bottom-bar views reach
        // onClick.
        bindingView.setViewModel(viewModel)
        bindingView.setPresenter(this)
        bindingView.lifecycleOwner = this

        // The select-all child starts with the same "not selected" icon that toggleEditMode
        // restores when manage mode ends.
        toolbar?.apply {
            setLeftIcon(R.drawable.ic_arraw_left)
            setLeftTxt(getString(R.string.text_menu_recent))
            setLeftListener(RecentPlayFinishAction(this@RecentPlayActivity))
            setRightTxt(getString(R.string.text_manager))
            setRightTextListener(RecentPlayMoreClickAction(this@RecentPlayActivity))
            setRightChildIcon(R.drawable.ic_check_not_select)
            setRightChildTxt(getString(R.string.text_allselect))
            setRightChildListener(RecentPlaySelectClick(this@RecentPlayActivity))
        }
        if (isPad) {
            // pad layout: the size lookup is created, no adjustment is applied
            val padDimension = { dimen: Int ->
                mContext.resources.getDimensionPixelSize(
                        dimen
                )
            }
        }

        bindingView.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // First access to the lazy adapter happens here, which builds it over
        // viewModel.recentPlays.
        bindingView.recyclerView.adapter = adapter

        // The returned flag reports whether a page request was started; when the view model says
        // no more pages are available, nothing is loaded and false is returned.
        bindingView.refreshLayout.setOnLoadMoreAction {
            if (viewModel.loadMoreAble) {
                loadData(false)
                true
            } else {
                false
            }
        }
        bindingView.refreshLayout.setOnRefreshAction { loadData(true) }
        // Tapping the empty or error view retries with a full refresh.
        bindingView.emptyLayout.clickAction = { loadData(true) }
    }

    /**
     * isRefresh picks a full reload or the next page; each path passes a callback that gets
     * isFromEmpty and updates the empty view, the toolbar and the selection state.
     */
    override fun loadData(isRefresh: Boolean) {
        showLoading()
        // Runs after a refresh. When isFromEmpty is true, the empty view shows, manage mode is
        // left and the manage button is hidden. Otherwise a non-empty list hides the empty view,
        // and an empty list is treated like the first case. The refresh animation and the loading
        // view are closed in every branch.
        val errCallback: (isFromEmpty: Boolean) -> Unit = { isFromEmpty ->
            bindingView.emptyLayout.setLayoutType(isFromEmpty)
            bindingView.emptyLayout.visibility = if (isFromEmpty) {
                // Leaving manage mode through toggleEditMode also clears all checks and the
                // counters.
                if (editMode) {
                    toggleEditMode()
                }
                toolbar?.setRightTextVisibility(View.GONE)
                View.VISIBLE
            } else if (viewModel.recentPlays.size > 0) {
                if (editMode) {
                    // The reloaded beans are new rows, so select-all is reapplied to them. For
                    // example, 12 reloaded items give selectedCount 12 with all of them checked;
                    // without select-all the count goes back to 0.
                    if (allSelected) {
                        selectedCount = viewModel.recentPlays.size
                        viewModel.recentPlays.forEach { it.isChecked = true }
                    } else {
                        selectedCount = 0
                    }
                }
                toolbar?.setRightTextVisibility(View.VISIBLE)
                View.GONE
            } else {
                if (editMode) {
                    toggleEditMode()
                }
                toolbar?.setRightTextVisibility(View.GONE)
                View.VISIBLE
            }
            bindingView.refreshLayout.finishRefresh()
            dismissLoading()
        }
        if (isRefresh) {
            viewModel.loadRefresh(errCallback)
        } else {
            // A new page adds unchecked rows. On success select-all is dropped and its icon reset,
            // but selectedCount is kept: 20 items all selected plus a page of 20 more leaves 20 of
            // 40 checked.
            val loadMoreCallback: (isFromEmpty: Boolean) -> Unit = { isFromEmpty ->
                if (!isFromEmpty) {
                    if (editMode && allSelected) {
                        allSelected = false
                        toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
                    }
                }
                bindingView.emptyLayout.visibility = View.GONE
                bindingView.refreshLayout.stopLoadMore()
                dismissLoading()
            }
            viewModel.loadMore(loadMoreCallback)
        }
    }

    /**
     * Item taps go to onItemClick. The bind listener's onItemChildClick body fills in a row's
     * views from its bean and from the activity's editMode and allSelected flags.
     */
    val adapter: SingleTypeAdapter<RecentPlayBean> by lazy {
        SingleTypeAdapter<RecentPlayBean>(mContext,
                R.layout.recentplay_item,
                viewModel.recentPlays).apply {
            onItemClickListener = this@RecentPlayActivity
            onItemBindListener = object : HolderClickListener {
                override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, childId: Int) {
                    when (val binding = holder?.binding) {
                        is RecentplayItemBinding -> {

                            if ((mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE &&
                                    Resources.getSystem().displayMetrics.density < 2) {
                                // pad layout: the size lookup is created, no adjustment is applied
                                val itemSize = { dimen: Int ->
                                    mContext.resources.getDimensionPixelSize(
                                            dimen
                                    )
                                }
                            }

                            // The name variant is chosen by whether language equals "cn".
                            binding.tvName.text = binding.mRecentPlayBean!!.getTrackShowName(language == "cn")
                            // The cover is drawn as a circle; when img is null or empty the
                            // default playlist drawable is used instead.
                            GlideImageLoader().loadImage(binding.ivCover, if (binding.mRecentPlayBean!!.img.isNullOrEmpty()) R.drawable.ic_audiolist_default else binding.mRecentPlayBean!!.img!!,
                                    ImageConfig.Builder().loadType(ImageConfig.LoadType.CIRCLE).build())
                            // In manage mode only the select marker is visible. The collect
                            // listener is removed so the hidden button does nothing.
                            if (editMode) {
                                binding.ivCollect.visibility = View.GONE
                                binding.ivPlay.visibility = View.GONE
                                binding.ivSelect.visibility = View.VISIBLE
                                val bean = items[position]
                                if (allSelected || bean?.isChecked!!) {
                                    binding.ivSelect.setImageResource(R.drawable.ic_item_selected)
                                } else {
                                    binding.ivSelect.setImageResource(R.drawable.ic_item_select)
                                }
                                binding.ivCollect.setOnClickListener(null)
                            } else {
                                binding.ivCollect.visibility = View.VISIBLE
                                binding.ivPlay.visibility = View.VISIBLE
                                binding.ivSelect.visibility = View.GONE
                                binding.ivSelect.setImageResource(R.drawable.ic_item_select)
                                binding.ivCollect.setImageResource(if (binding.mRecentPlayBean!!.isEns == "1") R.drawable.ic_audio_collected else R.drawable.ic_audio_collect)
                                binding.ivCollect.setOnClickListener(RecentPlayBindListener(this@RecentPlayActivity, binding))
                                binding.ivPlay.setImageResource(if (binding.mRecentPlayBean!!.isPlaying) R.drawable.ic_notify_pause else R.drawable.ic_notify_play)
                                // The play listener gets the binding, the adapter and the row
                                // position so it can act on this exact row.
                                binding.ivPlay.setOnClickListener(RecentPlayClickListener(binding, this@RecentPlayActivity, this@apply, position))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The audio service is started through an explicit component before anything else. Only when
     * the item and its trackId are non-null does the loading view show and collectRoom run with
     * the item's roomPlayListBean. A null item or a null trackId starts the service and does
     * nothing more.
     */
    fun playRecentItem(recentItem: RecentPlayBean?) {
        val intent = Intent()
        val componentName = ComponentName("com.milara.hires", "com.milara.hires.hires.util.HiresAudioService")
        intent.component = componentName
        startService(intent)
        recentItem?.apply {
            trackId?.let {
                showLoading()
                viewModel.collectRoom(roomPlayListBean,
                        RecentPlayLoadAction(
                                this@RecentPlayActivity,
                                it,
                                this))
            }
        }
    }

    /**
     * In manage mode, back only leaves manage mode; the next back press closes the activity.
     */
    override fun onBackPressed() {
        if (editMode) {
            toggleEditMode()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Handles the bottom-bar buttons. Clicks are throttled, the selection is read fresh from
     * viewModel.getCheckedItems(), and nothing happens when no item is checked.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            ViewUtils.onClickThrottled(it) {
                val itemList = viewModel.getCheckedItems()
                if (itemList.isEmpty()) return@onClickThrottled
                when (it.id) {
                    R.id.rlAddToPalyList -> {
                        if (itemList.isNotEmpty()) {
                            // Track ids are collected as they are, nulls included, and passed to
                            // the playlist picker.
                            val arrayList = ArrayList<String?>()
                            itemList.forEach { audioBean ->
                                arrayList.add(audioBean.trackId)
                            }
                            showAddToPlaylistDialog(arrayList)
                        }
                    }
                    R.id.rlCollect -> {
                        if (itemList.isNotEmpty()) {
                            // Each checked item becomes a parameter bean of track id, source type
                            // and album id.
                            val beans = ArrayList<AddCollectParmBean>()
                            itemList.forEach { parmBean ->
                                beans.add(AddCollectParmBean(
                                        parmBean.trackId, parmBean.sourceType, parmBean.albumId))
                            }
                            viewModel.addToCollect(
                                    beans.toTypedArray(), 3) {
                                // A true result means failure and picks the error toast.
                                val strId = if (it) {
                                    R.string.text_collection_err
                                } else {
                                    R.string.text_collection_success
                                }
                                showToast(mContext, getString(strId))
                            }
                        }
                    }
                    R.id.rlAddPaly -> {
                        // Only a premiumState of 1 may add to the play queue; every other value
                        // routes to the premium page.
                        val userState = AccountBean.premiumState
                        if (userState == 1) {
                            if (itemList.isNotEmpty()) {
                                viewModel.addToPlay(itemList) {
                                    showToast(mContext, getString(R.string.text_add_success))
                                }
                            }
                        } else {
                            ARouter.getInstance().build("/user/Premium").navigation()
                        }
                    }
                    R.id.rlDel -> {
                        if (itemList.isNotEmpty()) {
                            val selectDialogFragment = SelectDialogFragment()
                            val bundle = Bundle()
                            bundle.putString("title", resources.getString(R.string.dialog_tips))
                            // The message shows selectedCount, not the size of itemList.
                            bundle.putString("content",
                                    String.format(resources.getString(R.string.text_del_playlist_d),
                                            selectedCount))
                            bundle.putString("confirm", resources.getString(R.string.confirm))
                            bundle.putString("cancel", resources.getString(R.string.cancel))
                            selectDialogFragment.arguments = bundle
                            selectDialogFragment.resultCallback = { isConfirm ->
                                if (isConfirm) {
                                    // Uses the itemList captured when the button was pressed, not
                                    // the selection at the moment the dialog is confirmed.
                                    val beans = ArrayList<AddCollectParmBean>()
                                    itemList.forEach { parmBean ->
                                        beans.add(AddCollectParmBean(
                                                parmBean.trackId, parmBean.sourceType, parmBean.albumId))
                                    }
                                    viewModel.delCollect(
                                            beans.toTypedArray()) { isFailed ->
                                        if (!isFailed) {
                                            // After a delete with everything selected, the list is
                                            // cleared, manage mode is left and a full reload
                                            // follows. A partial delete removes only the checked
                                            // beans, resets the count and stays in manage mode.
                                            // Either way the toast reports the result.
                                            if (allSelected) {
                                                viewModel.recentPlays.clear()
                                                adapter.notifyDataSetChanged()
                                                toggleEditMode()
                                                loadData(true)
                                            } else {
                                                viewModel.recentPlays.removeAll(viewModel.getCheckedItems())
                                                selectedCount = 0
                                                adapter.notifyDataSetChanged()
                                            }
                                        }
                                        val strId = if (isFailed) {
                                            R.string.text_del_err
                                        } else {
                                            R.string.text_del_success
                                        }
                                        showToast(mContext, mContext.getString(strId))
                                    }
                                }
                            }
                            selectDialogFragment.show(supportFragmentManager, "delRecentPlay")
                        }
                    }
                }
            }
        }
    }

    /**
     * The picker gets the selected ids under "selectList" and a type of 2; its choice goes to
     * RecentPlayAddResultListener.
     */
    fun showAddToPlaylistDialog(arrayList: ArrayList<String?>) {
        val dialogFragment = SelectAudioListDialog()
        val bundle = Bundle()
        bundle.putStringArrayList("selectList", arrayList)
        bundle.putInt("type", 2)
        dialogFragment.arguments = bundle
        dialogFragment.selectCallback = RecentPlayAddResultListener(this)
        dialogFragment.show(supportFragmentManager, "selectAudioList")
    }

    fun showSyncPlaylistDialog(playListJson: String) {
        val selectDialogFragment = SelectDialogFragment()
        val bundle = Bundle()
        bundle.putString("title", mContext.getString(R.string.dialog_tips))
        bundle.putString("content", mContext.getString(R.string.text_playlist_tosync))
        bundle.putString("confirm", mContext.getString(R.string.confirm))
        bundle.putString("cancel", mContext.getString(R.string.cancel))
        selectDialogFragment.arguments = bundle
        // The confirm or cancel result and the playlist JSON go to RecentPlayUploadGate.
        selectDialogFragment.resultCallback = RecentPlayUploadGate(this, playListJson)
        selectDialogFragment.show(supportFragmentManager, "toSyncPlaylist")
    }

    /**
     * Flips manage mode and shows or hides the five overlay layouts together. Entering reveals the
     * select-all part of the toolbar. Leaving clears every isChecked, both counters and the
     * select-all icon.
     */
    fun toggleEditMode() {
        editMode = !editMode
        val visibility = if (editMode) View.VISIBLE else View.GONE
        bindingView.apply {
            backImage.visibility = visibility
            bottomLayout.visibility = visibility
            topLayout.visibility = visibility
            midLayout.visibility = visibility
            extraLayout.visibility = visibility
        }
        val string = if (editMode) {
            toolbar?.setRightPartVisibility(View.VISIBLE)
            R.string.cancel
        } else {
            allSelected = false
            selectedCount = 0
            viewModel.recentPlays.forEach { it.isChecked = false }
            toolbar?.setRightPartVisibility(View.GONE)
            toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
            R.string.text_manager
        }
        toolbar?.setRightTxt(getString(string))
        // Every row is redrawn because the row layout depends on editMode.
        adapter.notifyDataSetChanged()
    }

    /**
     * In manage mode a tap toggles the item. For example, with 5 items and 4 checked, checking the
     * fifth makes selectedCount 5, equal to the list size, so allSelected becomes true and the
     * icon changes; unchecking any item clears allSelected again. Outside manage mode the tap
     * opens the audio player with the item's albumId and sourceType.
     */
    override fun onItemClick(view: View?, item: RecentPlayBean) {
        item as RecentPlayBean
        if (editMode) {
            if (item.isChecked) {
                selectedCount--
                item.isChecked = false
                if (allSelected) {
                    allSelected = false
                    toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
                }
            } else {
                selectedCount++
                item.isChecked = true
                if (selectedCount == viewModel.recentPlays.size) {
                    allSelected = true
                    toolbar?.setRightChildIcon(R.drawable.ic_check_is_select)
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            ARouter.getInstance().build("/hires/AudioPlay")
                    .withString("ID", item.albumId)
                    .withString("Type", item.sourceType).navigation()
        }
    }
}
