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
import com.milara.hires.model.usercenter.CollectSingleBean
import com.milara.hires.model.usercenter.SingleBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.databinding.CollectSingleFragmentBinding
import com.milara.hires.usercenter.databinding.CollectSingleItemBinding
import com.milara.hires.usercenter.dialog.OperationDialog
import com.milara.hires.usercenter.viewmodel.CollectSingleViewModel
import app.dlna.playback.MediaPlaybackController
import app.route.RouteNavigator
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.usercenter.callback.CollectSingleClickListener
import app.util.showToast
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 收藏单曲: the tracks tab of the collection screen (music/queEns, sourceType 3).
 */
class CollectSingleFragment : BaseFragment<CollectSingleFragmentBinding>(), ItemClickListener<SingleBean> {
    val viewModel: CollectSingleViewModel by viewModel()

    /** The row whose menu is open. */
    var selectedBean: SingleBean? = null

    override fun getLayoutId(): Int = R.layout.collect_single_fragment

    override fun getBaseActivity(): CollectionActivity = activity as CollectionActivity

    val adapter by lazy {
        SingleTypeAdapter<SingleBean>(getAppContext(), R.layout.collect_single_item, viewModel.singles).apply {
            onItemClickListener = this@CollectSingleFragment
            onItemBindListener = object : HolderClickListener {
                override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, childId: Int) {
                    val binding = holder?.binding as? CollectSingleItemBinding ?: return
                    val item = items[position]
                    val editMode = getBaseActivity().isEditMode
                    binding.ivMore.visibility = if (editMode) View.GONE else View.VISIBLE
                    binding.ivSelect.visibility = if (editMode) View.VISIBLE else View.GONE
                    binding.ivMore.setOnClickListener(if (editMode) null else CollectSingleClickListener(this@CollectSingleFragment, this@apply, position))
                    binding.ivSelect.setImageResource(
                        if (editMode && (getBaseActivity().isAllSelected || item.isChecked)) R.drawable.ic_item_selected else R.drawable.ic_item_select
                    )
                    binding.tvName.text = item.item?.getShowName(defaultName == "cn") ?: ""
                }
            }
        }
    }

    /** Groups as in the other tabs: 0 cancel; 2 select, play (add to the queue), add to a list. */
    val dialogLazy = lazy {
        OperationDialog().apply {
            arguments = Bundle().apply {
                putSerializable("contentArr", arrayListOf(
                    arrayListOf(getAppContext().getString(R.string.text_collect_cancel)),
                    arrayListOf(),
                    arrayListOf(getAppContext().getString(R.string.text_collect_select), getAppContext().getString(R.string.text_to_play),
                        getAppContext().getString(R.string.text_addto_audiolist))))
                putSerializable("contentIcArr", arrayListOf(
                    arrayListOf(R.drawable.ic_dialog_collected),
                    arrayListOf(),
                    arrayListOf(R.drawable.ic_to_select, R.drawable.ic_to_play, R.drawable.ic_to_audiolist)))
            }
            listener = { group, index ->
                val item = selectedBean?.item
                when {
                    group == 0 -> showCancelDialog()
                    group == 2 && index == 0 -> getBaseActivity().enterEditMode()
                    group == 2 && index == 1 -> item?.let { addToAudioList(arrayListOf(it)) }
                    group == 2 -> item?.sourceId?.let { getBaseActivity().showSelectAudioListDialog(arrayListOf(it), 2) }
                }
                true
            }
        }
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(getAppContext())
        binding.recyclerView.adapter = adapter
        binding.refresh.setOnLoadMoreAction {
            if (viewModel.loadMoreAble) {
                loadData(false)
                true
            } else false
        }
        binding.refresh.setOnRefreshAction { loadData(true) }
        binding.emptyErrLayout.clickAction = { loadData(true) }
    }

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            viewModel.fetchSingles { isErr ->
                binding.emptyErrLayout.setLayoutType(isErr)
                binding.emptyErrLayout.visibility = if (isErr || viewModel.singles.isEmpty()) {
                    getBaseActivity().exitEditModeWithConfirm(true, null)
                    View.VISIBLE
                } else {
                    getBaseActivity().exitEditModeWithConfirm(false) {
                        getBaseActivity().selectedCount = viewModel.singles.size
                        viewModel.singles.forEach { it.isChecked = true }
                    }
                    View.GONE
                }
                binding.refresh.finishRefresh()
                getBaseActivity().dismissLoading()
            }
        } else {
            viewModel.fetchMoreSingles {
                if (!it) getBaseActivity().updateSelectAllIcon()
                binding.refresh.stopLoadMore()
            }
        }
    }

    override fun onItemClick(view: View?, item: SingleBean) {
        if (getBaseActivity().isEditMode) {
            if (item.isChecked) {
                item.isChecked = false
                getBaseActivity().onItemUnchecked()
            } else {
                item.isChecked = true
                getBaseActivity().onItemChecked(getBaseActivity().selectedCount + 1 == viewModel.singles.size)
            }
            adapter.notifyDataSetChanged()
        } else {
            // A track opens its album or list in the player.
            item.item?.let {
                ARouter.getInstance().build("/hires/AudioPlay")
                    .withString("ID", it.listingId)
                    .withString("Type", it.sourceType)
                    .navigation()
            }
        }
    }

    /** The checked tracks' beans. */
    fun getSelectedItems(): ArrayList<CollectSingleBean> =
        ArrayList(viewModel.getCheckedSingles().mapNotNull { it.item })

    /** Adds the tracks to the play queue (premium only). */
    fun addToAudioList(list: ArrayList<CollectSingleBean>) {
        if (list.isEmpty()) return
        if (AccountBean.premiumState != 1) {
            RouteNavigator.navigate("/user/Premium")
            return
        }
        viewModel.addToPlay(list) {
            if (MediaPlaybackController.instance.mediaItem != null) {
                getBaseActivity().showSyncPlaylistDialog()
            }
            getAppContext().getString(R.string.text_add_success).showToast(getAppContext())
        }
    }

    /** Asks, then cancels the collection of the checked tracks (edit mode) or of the row whose menu is open. */
    fun showCancelDialog() {
        val list = if (getBaseActivity().isEditMode) getSelectedItems() else arrayListOf<CollectSingleBean>().apply {
            selectedBean?.item?.let { add(it) }
        }
        if (list.isEmpty()) return
        val manager = fragmentManager ?: return
        SelectDialogFragment().apply {
            arguments = Bundle().apply {
                putString("title", this@CollectSingleFragment.resources.getString(R.string.dialog_tips))
                putString("content", this@CollectSingleFragment.resources.getString(R.string.text_collectalbum_cancel))
                putString("confirm", this@CollectSingleFragment.resources.getString(R.string.confirm))
                putString("cancel", this@CollectSingleFragment.resources.getString(R.string.cancel))
            }
            resultCallback = { confirmed ->
                if (confirmed) {
                    val ids = list.map { AddCollectParmBean(it.sourceId, it.sourceType, it.listingId) }.toTypedArray()
                    viewModel.cancelCollect(ids) { failed ->
                        if (!failed) {
                            getBaseActivity().exitEditModeWithConfirm(true, null)
                            loadData(true)
                        }
                        getAppContext().getString(if (failed) R.string.text_collection_delerr else R.string.text_collection_delsuccess)
                            .showToast(getAppContext())
                        selectedBean = null
                    }
                }
            }
        }.show(manager, "cancelCollect")
    }
}
