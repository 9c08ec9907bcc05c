/*
 * Shows the user's collected audio lists in a RecyclerView backed by viewModel.audioLists, with
 * pull-to-refresh, paged load-more and an empty/error layout. Edit-mode state (the flag,
 * selectedCount, isAllSelected) lives in the hosting CollectionActivity; the fragment reads it
 * when binding rows and reports check changes back to it. The per-row operation dialog and the
 * single-item cancel both act on currentItem, which is cleared once a delete request answers.
 * Cancelling goes through a confirm dialog, then a delete request, then a local list update or a
 * full reload. Adding to a playlist needs premiumState 1 and flattens each fetched list's
 * composers into SingleItemBean entries.
 */
package com.milara.hires.usercenter.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.config.fragment.BaseFragment
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.AudioListBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.model.usercenter.SingleItemBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.databinding.CollectAudioListFragmentBinding
import com.milara.hires.usercenter.databinding.CollectAudioListItemBinding
import com.milara.hires.usercenter.dialog.OperationDialog
import com.milara.hires.usercenter.viewmodel.CollectAudiolistViewModel
import app.route.RouteNavigator
import app.dlna.playback.MediaPlaybackController
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.showToast
import app.usercenter.callback.CollectAudioListClickListener
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 收藏音频列表
 */
class CollectAudioListFragment : BaseFragment<CollectAudioListFragmentBinding>(), ItemClickListener<AudioListBean> {
    /**
     * Koin-provided view model; its audioLists is the same list instance handed to the adapter, so
     * changing it and calling notifyDataSetChanged is how the rows stay in step.
     */
    val viewModel : CollectAudiolistViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.collect_audio_list_fragment
    }

    /**
     * Cast throws ClassCastException if this fragment is hosted by any other activity, and every
     * edit-mode call below depends on it.
     */
    override fun getBaseActivity() : CollectionActivity = activity as CollectionActivity

    override fun initViews() {
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets the data-bound layout observe the view model's live
        // values.
        binding.lifecycleOwner = this
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(getAppContext())
        recyclerView.adapter = adapterLazy
        // Returns true only when a next-page request was actually started, and false when the view
        // model reports no more pages.
        binding.refresh.setOnLoadMoreAction { _ ->
            if (viewModel.loadMoreAble){
                loadData(false)
                true
            }else false
        }
        binding.refresh.setOnRefreshAction{
            loadData(true)
        }
        // Retrying from the empty or error layout always reloads from the first page.
        binding.emptyErrLayout.clickAction = {
            loadData(true)
        }
    }

    /**
     * isRefresh true replaces the list from the first page, and false appends the next page.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh){
            // Three outcomes: an error shows the error layout and exits edit mode; a non-empty
            // list hides the layout and hands the activity a block that marks every loaded item
            // checked and sets selectedCount to the list size; an empty list shows the empty
            // layout and exits edit mode.
            viewModel.callFetchCollectAudioList({isError->
                binding.emptyErrLayout.setLayoutType(isError)
                binding.emptyErrLayout.visibility = if (isError){
                    getBaseActivity().exitEditModeWithConfirm(true, null)
                    View.VISIBLE
                }else{
                    if (viewModel.audioLists.size > 0){
                        getBaseActivity().exitEditModeWithConfirm(false){
                            getBaseActivity().selectedCount = viewModel.audioLists.size
                            for (audioBean in viewModel.audioLists){
                                audioBean.isChecked = true
                            }
                        }
                        View.GONE
                    }else{
                        getBaseActivity().exitEditModeWithConfirm(true, null)
                        View.VISIBLE
                    }
                }
                // Both the refresh indicator and the activity's loading dialog are ended on every
                // branch.
                binding.refresh.finishRefresh()
                getBaseActivity().dismissLoading()
            })
        }else{
            // A failed page only refreshes the select-all icon, and the load-more indicator stops
            // either way.
            viewModel.callLoadMoreCollectAudioList({isError->
                if (isError) {
                    getBaseActivity().updateSelectAllIcon()
                }
                binding.refresh.stopLoadMore()
            })
        }
    }

    /**
     * Built on first access from initViews, so viewModel must already be resolvable; the adapter
     * holds a reference to viewModel.audioLists rather than a snapshot.
     */
    val adapterLazy by lazy {
        val adapter = SingleTypeAdapter<AudioListBean>(getAppContext(),R.layout.collect_audio_list_item,viewModel.audioLists)
        adapter.onItemClickListener = this@CollectAudioListFragment
        // Runs as the per-row bind hook, so every visual state (more button, select icon, name,
        // track count) is reset on each bind to avoid leftovers from recycled holders.
        adapter.onItemBindListener = object : HolderClickListener{
            override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, itemId: Int) {
                val binding = holder?.binding
                if (binding is CollectAudioListItemBinding){
                    val item = adapter.items[position]
                    if (getBaseActivity().isEditMode){
                        binding.more.visibility = View.GONE
                        binding.more.setOnClickListener(null)
                        binding.select.visibility = View.VISIBLE
                        // When the activity is in all-selected state, the selected icon is shown
                        // regardless of the item's own isChecked flag.
                        if (getBaseActivity().isAllSelected){
                            binding.select.setImageResource(R.drawable.ic_item_selected)
                        }else{
                            // Throws if the adapter has no item at this position.
                            if (!item?.isChecked!!){
                                binding.select.setImageResource(R.drawable.ic_item_select)
                            }else{
                                binding.select.setImageResource(R.drawable.ic_item_selected)
                            }
                        }
                    }else{
                        // Outside edit mode the more button gets a listener tied to this position,
                        // and the select icon is reset to unselected.
                        binding.more.setOnClickListener(CollectAudioListClickListener(this@CollectAudioListFragment,adapter, position))
                        binding.select.visibility = View.GONE
                        binding.more.visibility = View.VISIBLE
                        binding.select.setImageResource(R.drawable.ic_item_select)
                    }
                    // Passes whether defaultName equals "cn" to getShowName to pick the displayed
                    // name.
                    binding.name.text = item?.item!!.getShowName(defaultName == "cn")
                    binding.doc.apply {
                        // The track-count line is hidden when trackNumber is null or empty;
                        // otherwise it is formatted into text_audiolist_num and shown.
                        visibility = if (item.item!!.trackNumber.isNullOrEmpty()){
                            View.GONE
                        }else{
                            binding.doc.text = String.format(getString(R.string.text_audiolist_num), item.item!!.trackNumber)
                            View.VISIBLE
                        }
                    }
                }
            }
        }
        adapter
    }

    /**
     * The row the operation dialog and the non-edit cancel act on; it is nulled after every delete
     * response.
     */
    var currentItem: AudioListBean? = null

    /**
     * 条目操作弹窗：第0组取消收藏，第2组为多选和加入播放列表
     */
    val operationDialog by lazy {
        // contentArr and contentIcArr are parallel nested lists: group 0 is cancel-collect, group
        // 1 is empty, and group 2 holds select then play, matching the gIndex and cIndex checks
        // below.
        OperationDialog().apply {
            arguments = Bundle().apply {
                val contentArr = ArrayList<ArrayList<String>>()
                val editContent = ArrayList<String>()
                editContent.add(getAppContext().getString(R.string.text_collect_cancel))
                contentArr.add(editContent)
                contentArr.add(ArrayList())
                val bottomContent = ArrayList<String>()
                bottomContent.add(getAppContext().getString(R.string.text_collect_select))
                bottomContent.add(getAppContext().getString(R.string.text_to_play))
                contentArr.add(bottomContent)
                putSerializable("contentArr", contentArr)
                val contentIcArr = ArrayList<ArrayList<Int>>()
                val editIc = ArrayList<Int>()
                editIc.add(R.drawable.ic_dialog_collected)
                contentIcArr.add(editIc)
                contentIcArr.add(ArrayList())
                val bottomIc = ArrayList<Int>()
                bottomIc.add(R.drawable.ic_to_select)
                bottomIc.add(R.drawable.ic_to_play)
                contentIcArr.add(bottomIc)
                putSerializable("contentIcArr", contentIcArr)
            }
            // Every selection returns true; any other group or child index is ignored.
            listener = { gIndex, cIndex ->
                if (gIndex == 0){
                    showCancelCollectDialog()
                }else if (gIndex == 2){
                    if (cIndex == 0){
                        getBaseActivity().enterEditMode()
                    }else if (cIndex == 1){
                        // Only premiumState 1 may add the current row to a playlist; otherwise the
                        // premium route is opened, and a null currentItem or item adds nothing.
                        if (AccountBean.premiumState == 1){
                            currentItem?.let {
                                it.item?.let {b->
                                    addSelectedToPlaylist(arrayListOf(b))
                                }
                            }
                        }else{
                            RouteNavigator.navigate("/user/Premium")
                        }
                    }
                }
                true
            }
        }
    }

    /**
     * In edit mode taps toggle selection; outside it they open the play screen.
     */
    override fun onItemClick(view: View?, item: AudioListBean) {
        if (getBaseActivity().isEditMode){
            if (item.isChecked){
                item.isChecked = false
                getBaseActivity().onItemUnchecked()
            }else{
                item.isChecked = true
                // The all-selected flag is computed before onItemChecked runs, so with 5 items and
                // selectedCount 4 it passes false.
                getBaseActivity().onItemChecked(getBaseActivity().selectedCount == viewModel.audioLists.size)
            }
            // A full refresh is used because a change in the all-selected state can alter every
            // row's icon.
            adapterLazy.notifyDataSetChanged()
        }else{
            // A row whose item is null does nothing when tapped.
            item.item?.let {
                ARouter.getInstance().build("/hires/AudioPlay")
                    .withString("ID", it.sourceId)
                    .withString("Type", it.parentType)
                    .navigation()
            }
        }
    }

    /**
     * Fetches single-item data for the given collect beans, flattens each result's composers into
     * one list with album id, type and cover copied from the parent list, then submits them
     * through callCollectAudioAction.
     */
    fun addSelectedToPlaylist(selected: ArrayList<CollectBean>){
        viewModel.getSingleItemList(selected) { _, singleListBeans ->
            if (!singleListBeans.isNullOrEmpty()){
                val arrayList = ArrayList<SingleItemBean>()
                singleListBeans.forEach { singleListBean ->
                    if (singleListBean != null){
                        singleListBean.let {
                            singleListBean ->
                            singleListBean.composers?.forEach {
                                it?.let {
                                    it.albumId = singleListBean.listingId.toString()
                                    // A null sourceType falls back to album type 2.
                                    it.albumType = singleListBean.sourceType?.toInt() ?: 2
                                    it.cover500 = singleListBean.imgUrl200
                                    arrayList.add(it)
                                }
                            }
                        }
                    }
                }
                // No usable composers after filtering nulls gives the same error toast as an empty
                // response.
                if (arrayList.isEmpty()){
                    getAppContext().getString(R.string.text_err_get_singleitemlist).showToast(getAppContext())
                }else{
                    viewModel.callCollectAudioAction(arrayList){
                        // The sync-playlist dialog is offered only while a media item is loaded in
                        // the playback controller.
                        if (MediaPlaybackController.instance.mediaItem != null){
                            getBaseActivity().showSyncPlaylistDialog()
                        }
                        getAppContext().getString(R.string.text_add_success).showToast(getAppContext())
                    }
                }
            }else{
                getAppContext().getString(R.string.text_err_get_singleitemlist).showToast(getAppContext())
            }
        }
    }
    /**
     * 取消收藏弹窗
     */
    fun showCancelCollectDialog(){
        // Edit mode deletes every checked item; otherwise only currentItem's bean is used, and a
        // null currentItem leaves the list empty.
        val checkedItems: ArrayList<out CollectBean?> = if (getBaseActivity().isEditMode) {
            getCheckedCollectBeans()
        } else {
            ArrayList<CollectBean?>().apply {
                currentItem?.let {
                    add(it.item)
                }
            }
        }
        // Nothing to delete means no dialog is shown.
        if (checkedItems.isEmpty()) return
        // Without a fragment manager the dialog is silently skipped.
        val manager = fragmentManager
        if (manager != null){
            SelectDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("title", this@CollectAudioListFragment.resources.getString(R.string.dialog_tips))
                    // The message shows the number of entries to delete, including any null
                    // entries.
                    putString("content", String.format(this@CollectAudioListFragment.resources.getString(R.string.text_collectplaylist_cancel),checkedItems.size))
                    putString("confirm", this@CollectAudioListFragment.resources.getString(R.string.confirm))
                    putString("cancel", this@CollectAudioListFragment.resources.getString(R.string.cancel))
                }
                resultCallback = {
                    if (it){
                        // notifyActivity runs as soon as the user confirms, before the delete
                        // request is sent.
                        notifyActivity()
                        val params = ArrayList<AddCollectParmBean>()
                        // Null beans are skipped, so fewer params than checkedItems.size may be
                        // sent.
                        checkedItems.forEach { collectBean ->
                            collectBean?.let {
                                params.add(AddCollectParmBean(it.sourceId,it.parentType,it.listingId))
                            }
                        }
                        viewModel.callFetchDeleteCollectList(params.toTypedArray(),2){isError->
                            if (!isError){
                                if (getBaseActivity().isEditMode){
                                    // When everything was selected, the list is cleared, edit mode
                                    // is exited and the first page is reloaded.
                                    if (getBaseActivity().isAllSelected){
                                        viewModel.audioLists.clear()
                                        adapterLazy.notifyDataSetChanged()
                                        getBaseActivity().exitEditMode()
                                        loadData(true)
                                    }else{
                                        // Partial delete removes the checked rows and resets
                                        // selectedCount; if that empties the list, it takes the
                                        // same clear-and-reload path.
                                        viewModel.audioLists.removeAll(viewModel.getCheckAudioLists())
                                        getBaseActivity().selectedCount = 0
                                        if (viewModel.audioLists.isEmpty()) {
                                            viewModel.audioLists.clear()
                                            adapterLazy.notifyDataSetChanged()
                                            getBaseActivity().exitEditMode()
                                            loadData(true)
                                        }else{
                                            adapterLazy.notifyDataSetChanged()
                                        }
                                    }
                                }else{
                                    // Outside edit mode only currentItem is removed locally.
                                    currentItem?.let { viewModel.audioLists.remove(it) }
                                    adapterLazy.notifyDataSetChanged()
                                }
                            }
                            // Runs whether or not the delete failed, so currentItem never outlives
                            // one delete attempt.
                            currentItem = null
                            exitActivity()
                        }
                    }
                }
            }.show(manager, "cancelCollect")
        }
    }

    /**
     * Collects the collect beans of every checked row, skipping rows whose item is null.
     */
    fun getCheckedCollectBeans() : ArrayList<CollectBean>{
        val arrayList = ArrayList<CollectBean>()
        viewModel.getCheckAudioLists().forEach {
            it.item?.let { collectBean ->
                arrayList.add(collectBean)
            }
        }
        return arrayList
    }
}
