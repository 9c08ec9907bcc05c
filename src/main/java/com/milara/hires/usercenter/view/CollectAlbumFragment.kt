/*
 * Lists the user's collected albums in a RecyclerView whose adapter shares the view model's albums
 * list directly. Tapping a row toggles its check state while the hosting CollectionActivity is in
 * edit mode; otherwise it opens the audio play route for the album's sourceId. Each row's "more"
 * button stores that row as selectedAlbum and opens a lazily built operation dialog whose choices
 * cancel the collection, enter edit mode, play, or add tracks to an audio list. Removal goes
 * through a confirmation dialog and then viewModel.addCollect, whose callback prunes the shared
 * list and reloads when it becomes empty. loadData splits into refresh and load-more paths, and
 * both reconcile the activity's edit mode with the fetched result.
 */
package com.milara.hires.usercenter.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.config.fragment.BaseFragment
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.AlbumBean
import com.milara.hires.model.usercenter.CollectBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.databinding.CollectAlbumFragmentBinding
import com.milara.hires.usercenter.databinding.CollectAlbumItemBinding
import com.milara.hires.usercenter.dialog.OperationDialog
import com.milara.hires.usercenter.viewmodel.CollectAlbumViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.usercenter.callback.CollectAlbumSelectCallback
import org.koin.android.viewmodel.ext.android.viewModel

class CollectAlbumFragment : BaseFragment<CollectAlbumFragmentBinding>(),
    ItemClickListener<AlbumBean> {

    val viewModel by viewModel<CollectAlbumViewModel>()

    /**
     * Set by a row's more button before the operation dialog shows, read by the dialog's actions
     * and showCancelDialog, and reset to null once the remove call's action finishes.
     */
    var selectedAlbum: AlbumBean? = null

    /**
     * Built once on first access, so the arguments bundle and listener are fixed for the
     * fragment's lifetime and every later show reuses the same dialog instance.
     */
    val operationDialog: OperationDialog by lazy {
        OperationDialog().apply {
            val bundle = Bundle()
            // The outer list is indexed by the group f seen in the listener: group 0 holds the
            // cancel entry, group 1 is empty, and group 2 holds select, play and add-to-list,
            // matched by position c.
            val hashMap = arrayListOf<ArrayList<String>>()

            val contents1 = arrayListOf<String>()
            contents1.add(getAppContext().getString(R.string.text_collect_cancel))
            val contents2 = arrayListOf<String>()
            contents2.add(getAppContext().getString(R.string.text_collect_select))
            contents2.add(getAppContext().getString(R.string.text_to_play))
            contents2.add(getAppContext().getString(R.string.text_addto_audiolist))
            hashMap.add(contents1)
            hashMap.add(arrayListOf())
            hashMap.add(contents2)
            bundle.putSerializable("contentArr", hashMap)

            // The icon groups mirror the text groups one to one, so adding an entry to one list
            // needs a matching entry at the same position in the other.
            val hashMapIc = arrayListOf<ArrayList<Int>>()
            val contentsIc1 = arrayListOf<Int>()
            contentsIc1.add(R.drawable.ic_dialog_collected)
            val contentsIc2 = arrayListOf<Int>()
            contentsIc2.add(R.drawable.ic_to_select)
            contentsIc2.add(R.drawable.ic_to_play)
            contentsIc2.add(R.drawable.ic_to_audiolist)
            hashMapIc.add(contentsIc1)
            hashMapIc.add(arrayListOf())
            hashMapIc.add(contentsIc2)
            bundle.putSerializable("contentIcArr", hashMapIc)
            arguments = bundle
            // f is the group index and c the index within that group; the listener returns true in
            // every case, and group 1 has no entries and no branch.
            listener = { f, c ->
                when (f) {
                    0 -> { //取消收藏
                        showCancelDialog()
                    }
                    2 -> {
                        when (c) {
                            0 -> { //多选
                                getBaseActivity().enterEditMode()
                            }
                            1 -> { //播放
                                val premiumState = AccountBean.premiumState
                                // Playback proceeds only when premiumState is exactly 1; null or
                                // any other value routes to the premium page instead.
                                if (premiumState != null && premiumState == 1) { //vip
                                    selectedAlbum?.item?.let { item ->
                                        // Mode 1 (play) puts the album's tracks into the play queue.
                                        this@CollectAlbumFragment.viewModel.collectAlbums(arrayListOf(item), CollectAlbumSelectCallback(this@CollectAlbumFragment))
                                    }
                                } else { //非vip
                                    ARouter.getInstance().build("/user/Premium").navigation()
                                }
                            }
                            else -> { //加入列表
                                // Add-to-list fetches the album's contents through collectAlbums
                                // with an inline callback, then flattens every non-null composers
                                // trackId into one list.
                                selectedAlbum?.item?.let { item ->
                                    this@CollectAlbumFragment.viewModel.collectAlbums(arrayListOf(item),
                                        { _, list ->
                                            val trackIds = arrayListOf<String>()
                                            list?.forEach { bean ->
                                                bean?.composers?.forEach { single ->
                                                    single?.trackId?.let { trackIds.add(it) }
                                                }
                                            }
                                            // With no track ids nothing opens, and a short toast
                                            // reports the failure; it is launched on
                                            // Dispatchers.Main so it is shown on the UI thread
                                            // whatever thread runs the callback.
                                            if (trackIds.isEmpty()) {
                                                val message = getAppContext().getString(R.string.text_err_get_singleitemlist)
                                                val context = getAppContext()
                                                if (message.isNotEmpty()) {
                                                    Thread.currentThread().stackTrace
                                                    CoroutineScope(Dispatchers.Main).launch {
                                                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                                                    }
                                                }
                                            } else {
                                                getBaseActivity().showSelectAudioListDialog(trackIds, 0)
                                            }
                                        })
                                }
                            }
                        }
                    }
                }
                true
            }
        }
    }

    override fun getLayoutId() = R.layout.collect_album_fragment

    /**
     * Casts without a check, so the fragment must be hosted by a CollectionActivity; any other
     * host throws ClassCastException on the first call.
     */
    override fun getBaseActivity(): CollectionActivity =
        activity as CollectionActivity

    /**
     * In edit mode the click flips item.isChecked and reports the change. On checking, the flag is
     * whether the activity's selectedCount, read before onItemChecked runs, equals the number of
     * loaded albums; for example, 5 of 5 gives true.
     */
    override fun onItemClick(view: View?, item: AlbumBean) {
        if (getBaseActivity().isEditMode) {
            if (item.isChecked) {
                item.isChecked = false
                getBaseActivity().onItemUnchecked()
            } else {
                item.isChecked = true
                getBaseActivity().onItemChecked(getBaseActivity().selectedCount == viewModel.albums.size)
            }
            // A full rebind is needed because each row's select icon is drawn in the bind listener
            // from isChecked and the edit mode.
            adapter.notifyDataSetChanged()
        } else {
            // Outside edit mode, an album with a null item does nothing. Otherwise the play route
            // gets the item's sourceId and the Type string "1", the same type string used when
            // removing collections.
            item.item?.let { it ->
                ARouter.getInstance()
                    .build("/hires/AudioPlay")
                    .withString("ID", it.sourceId)
                    .withString("Type", "1")
                    .navigation()
            }
        }
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(getAppContext())
            it.adapter = adapter
        }
        binding.refresh.let {
            // Load-more reports true only when the view model says more pages exist, and false
            // otherwise.
            it.setOnLoadMoreAction {
                if (viewModel.loadMoreAble) {
                    loadData(false)
                    true
                } else {
                    false
                }
            }
            it.setOnRefreshAction {
                loadData(true)
            }
        }
        // The empty/error layout retries with a full refresh.
        binding.emptyErrLayout.clickAction = {
            loadData(true)
        }
    }

    /**
     * The adapter is given viewModel.albums itself, so every change to that list here must be
     * followed by notifyDataSetChanged to keep the rows in step.
     */
    val adapter by lazy {
        SingleTypeAdapter<AlbumBean>(
            getAppContext(),
            R.layout.collect_album_item,
            viewModel.albums
        ).apply {
            onItemClickListener = this@CollectAlbumFragment
            onItemBindListener = object :
                HolderClickListener {
                // Called for each bound row, not only on child clicks: it reads items[position]
                // and sets the row up for the current mode.
                override fun onItemChildClick(
                    viewHolder: BindingViewHolder<out ViewDataBinding>?, position: Int,
                    childId: Int
                ) {
                    val binding = viewHolder?.binding
                    if (binding is CollectAlbumItemBinding) {
                        val item = items[position]
                        // In edit mode the more button is hidden and its click cleared. A row
                        // shows as selected if the activity reports all selected or its own
                        // isChecked is true.
                        if (getBaseActivity().isEditMode) {
                            binding.more.visibility = View.GONE
                            binding.more.setOnClickListener(null)
                            binding.select.visibility = View.VISIBLE
                            if (getBaseActivity().isAllSelected || item?.isChecked!!) {
                                binding.select.setImageResource(R.drawable.ic_item_selected)
                            } else {
                                binding.select.setImageResource(R.drawable.ic_item_select)
                            }
                        } else {
                            // The click handler reads items[position] when it fires, so it picks
                            // whatever album sits at that position at click time.
                            binding.more.setOnClickListener {
                                selectedAlbum = items[position]
                                fragmentManager?.let { manager ->
                                    operationDialog.show(manager, "operation")
                                }
                            }
                            binding.more.visibility = View.VISIBLE
                            binding.select.visibility = View.GONE
                            binding.select.setImageResource(R.drawable.ic_item_select)
                        }

                        // Artists are joined with " | " using names chosen by the defaultName ==
                        // "cn" flag, and a null item or artists list shows empty text.
                        binding.doc.text = item?.item?.artists?.joinToString(
                            " | ",
                            transform = {
                                it.getArtistShowName(defaultName == "cn")
                            }
                        ) ?: ""
                        binding.name.text = item?.item?.getShowName(defaultName == "cn") ?: ""
                    }
                }
            }
        }
    }

    /**
     * Picks targets by mode: every checked album's item in edit mode, otherwise the single
     * selectedAlbum's item. With nothing to remove, it returns before showing any dialog.
     */
    fun showCancelDialog() {
        val selectList: ArrayList<out CollectBean?> = if (getBaseActivity().isEditMode) {
            selectedItems
        } else {
            arrayListOf<CollectBean?>().apply { selectedAlbum?.let { add(it.item) } }
        }
        if (selectList.isEmpty()) return
        fragmentManager?.let {
            SelectDialogFragment().apply {
                val bundle = Bundle()
                bundle.putString("title", this@CollectAlbumFragment.resources.getString(R.string.dialog_tips))
                // The confirmation text is the format string filled with the target count; for
                // example, three selected albums puts 3 into it.
                bundle.putString(
                    "content",
                    String.format(
                        this@CollectAlbumFragment.resources.getString(R.string.text_collectalbum_cancel),
                        selectList.size
                    )
                )
                bundle.putString("confirm", this@CollectAlbumFragment.resources.getString(R.string.confirm))
                bundle.putString("cancel", this@CollectAlbumFragment.resources.getString(R.string.cancel))
                arguments = bundle
                resultCallback = { result ->
                    if (result) {
                        notifyActivity()
                        val collectList = arrayListOf<AddCollectParmBean>()
                        // Null entries are skipped, and each remaining one becomes a request
                        // carrying its sourceId, type "1" and listingId.
                        selectList.forEach { collectBean ->
                            collectBean ?: return@forEach
                            collectList.add(
                                AddCollectParmBean(
                                    collectBean.sourceId,
                                    "1",
                                    collectBean.listingId
                                )
                            )
                        }
                        // action receives whether the call added; only the false (removed) case
                        // edits the list, but the selectedAlbum reset and dismissLoading run
                        // either way.
                        viewModel.addCollect(
                            *collectList.toTypedArray(),
                            type = 1,
                            action = { add ->
                                if (!add) { //删除
                                    if (getBaseActivity().isEditMode) {
                                        // When everything was selected, the list is wiped, edit
                                        // mode is left, and the data is reloaded from scratch
                                        // instead of removing entries one by one.
                                        if (getBaseActivity().isAllSelected) {
                                            viewModel.albums.clear()
                                            adapter.notifyDataSetChanged()
                                            getBaseActivity().exitEditMode()
                                            loadData(true)
                                        } else {
                                            // A partial removal drops the view model's selected
                                            // albums and resets the activity's counter; if that
                                            // empties the list, it falls back to the same
                                            // reset-and-reload path.
                                            viewModel.albums.removeAll(viewModel.getSelectedAlbums())
                                            getBaseActivity().selectedCount = 0
                                            if (viewModel.albums.isEmpty()) {
                                                viewModel.albums.clear()
                                                adapter.notifyDataSetChanged()
                                                getBaseActivity().exitEditMode()
                                                loadData(true)
                                            } else {
                                                adapter.notifyDataSetChanged()
                                            }
                                        }
                                    } else {
                                        // A single removal outside edit mode removes the
                                        // remembered album instance from the shared list.
                                        viewModel.albums.remove(selectedAlbum)
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                                selectedAlbum = null
                                getBaseActivity().dismissLoading()
                            })
                    }
                }
                show(it, "cancelCollect")
            }
        }
    }

    /**
     * On refresh the callback flag goes to setLayoutType. When the flag is true, or when no albums
     * came back, edit mode is exited with true and the empty/error layout is shown.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.fetchAlbums {
                binding.emptyErrLayout.setLayoutType(it)
                when {
                    it -> {
                        getBaseActivity().exitEditModeWithConfirm(true,null)
                        binding.emptyErrLayout.visibility = View.VISIBLE
                    }
                    viewModel.albums.size > 0 -> {
                        // With albums present, exitEditModeWithConfirm gets false and a block that
                        // checks every album and sets selectedCount to the list size; the activity
                        // decides whether and when that block runs.
                        getBaseActivity().exitEditModeWithConfirm(false){
                            getBaseActivity().selectedCount = viewModel.albums.size
                            viewModel.albums.forEach { it.isChecked = true }
                        }
                        binding.emptyErrLayout.visibility = View.GONE
                    }
                    else -> {
                        getBaseActivity().exitEditModeWithConfirm(true,null)
                        binding.emptyErrLayout.visibility = View.VISIBLE
                    }
                }
                // The refresh indicator and the screen's loading are finished in every branch.
                binding.refresh.finishRefresh()
                getBaseActivity().dismissLoading()
            }
        } else {
            // On load-more, a true flag refreshes the activity's select-all icon, and the
            // load-more indicator is stopped in both cases.
            viewModel.fetchMoreAlbums {
                if (it) {
                    getBaseActivity().updateSelectAllIcon()
                }
                binding.refresh.stopLoadMore()
            }
        }
    }

    /**
     * Rebuilt on each read from the view model's selected albums, keeping only non-null items, so
     * callers get a snapshot rather than a live view.
     */
    val selectedItems: ArrayList<CollectBean>
        get() {
            val list = arrayListOf<CollectBean>()
            viewModel.getSelectedAlbums().forEach {
                it.item?.let { it1 -> list.add(it1) }
            }
            return list
        }

}
