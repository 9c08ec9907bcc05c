/*
 * Shows the user's self-built lists in a pull-to-refresh RecyclerView with two modes. In browse
 * mode, tapping a row opens the audio player; in edit mode, taps toggle isChecked on the beans.
 * The shared flags editMode, allSelected and selectedCount are read by ItemBindCallback while
 * binding and also drive the toolbar and bottom action bar, so the code calls
 * adapter.notifyDataSetChanged after changing them. adjustForPad wires the views and the refresh,
 * load-more and retry actions, all of which call loadData. Deleting and adding to a playlist go
 * through the companion helpers, which serve both the checked rows and the single selectedBean.
 */
package com.milara.hires.usercenter.view

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.databinding.SelfbuiltActivityBinding
import com.milara.hires.usercenter.dialog.OperationDialog
import com.milara.hires.usercenter.viewmodel.SelfBuiltViewModel
import app.ui.listener.ItemClickListener
import app.util.ViewUtils
import app.util.showToast
import app.usercenter.callback.SelfBuiltListCallback
import app.usercenter.callback.DeleteSelfBuiltHandler
import app.usercenter.callback.SelfBuiltCloseClick
import app.usercenter.callback.SelfBuiltEmptyClick
import app.usercenter.callback.SelfBuiltToolbarClick
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/user/SelfBuilt")
class SelfBuiltActivity : BaseActivity<SelfbuiltActivityBinding>(), ItemClickListener<SelfBuiltBean> {

    val viewModel: SelfBuiltViewModel by viewModel()

    /**
     * When true, rows show selection icons and the bottom action bar (rootLayout) is visible; only
     * toggleEditMode flips it.
     */
    var editMode = false

    /**
     * Set when selectedCount reaches the item count, and cleared on any deselect, after a
     * load-more that reports new items and on leaving edit mode.
     */
    var allSelected = false

    /**
     * Kept by hand alongside the beans' isChecked flags rather than recounted; for example, with 3
     * items and 2 checked, one more check gives 3 and sets allSelected.
     */
    var selectedCount: Int = 0

    /**
     * The single item the operation dialog acts on; OperationDialogCallback reads it and clears it
     * for any index other than 0.
     */
    var selectedBean: SelfBuiltBean? = null

    companion object {
        fun addToPlaylist(
            activity: SelfBuiltActivity,
            selectIds: ArrayList<SelfBuiltBean>
        ) {
            // The result of the batch add is handled by SelfBuiltListCallback.
            activity.viewModel.batchAddPlayList(selectIds, SelfBuiltListCallback(activity))
        }

        fun showDeleteDialog(
            activity: SelfBuiltActivity,
            selectIds: ArrayList<SelfBuiltBean>
        ) {
            // The confirmation text is formatted with the number of beans, for example 3 for three
            // checked rows. The same list goes to DeleteSelfBuiltHandler as the dialog's
            // resultCallback.
            val fragment = SelectDialogFragment()

            fragment.arguments = Bundle().apply {
                putString("title", activity.resources.getString(R.string.dialog_tips))
                putString(
                    "content", String.format(
                        activity.resources.getString(R.string.text_del_selfbuilt_d),
                        selectIds.size
                    )
                )
                putString("confirm", activity.resources.getString(R.string.confirm))
                putString("cancel", activity.resources.getString(R.string.cancel))
            }

            fragment.resultCallback = DeleteSelfBuiltHandler(activity, selectIds)

            fragment.show(activity.supportFragmentManager, "delSelfBuilt")
        }
    }

    /**
     * Lazy because it needs mContext and viewModel.items. It is first touched in
     * adjustForPad when it is attached to the RecyclerView.
     */
    val adapter: SingleTypeAdapter<SelfBuiltBean> by lazy {
        // ItemBindCallback receives this adapter so it can look items up by position during
        // binding.
        return@lazy SingleTypeAdapter<SelfBuiltBean>(
            mContext,
            R.layout.seltbuilt_item,
            viewModel.items
        ).apply {
            this.onItemClickListener = this@SelfBuiltActivity
            this.onItemBindListener =
                ItemBindCallback(
                    this@SelfBuiltActivity,
                    this
                )
        }
    }

    /**
     * The dialog content is one group of two entries, delete then play. These are in the same
     * order as actions 0 and 1 handled by OperationDialogCallback.
     */
    val operationDialog: OperationDialog by lazy {
        OperationDialog().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "contentArr",
                    arrayListOf(
                        arrayListOf(
                            mContext.getString(R.string.text_del),
                            mContext.getString(R.string.text_to_play)
                        )
                    )
                )
                putSerializable(
                    "contentIcArr",
                    arrayListOf(
                        arrayListOf(
                            R.drawable.ic_to_del,
                            R.drawable.ic_to_play
                        )
                    )
                )
            }
            listener = OperationDialogCallback(this@SelfBuiltActivity)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.selfbuilt_activity
    }

    override fun adjustForPad(isPad: Boolean) {
        bindingView.setViewModel(viewModel)
        bindingView.setPresenter(this)
        bindingView.lifecycleOwner = this


        // The toolbar starts in its browse-mode state; toggleEditMode later swaps in the cancel
        // and select-all labels and restores these.
        toolbar?.setLeftIcon(R.drawable.ic_arraw_left)
        toolbar?.setLeftTxt(getString(R.string.text_menu_selfbuilt))
        toolbar?.setLeftListener(SelfBuiltCloseClick(this))
        toolbar?.setRightTxt(getString(R.string.text_manager))
        toolbar?.setRightTextListener(SelfBuiltEmptyClick(this))
        toolbar?.setRightChildIcon(R.drawable.ic_create_selfbuilt)
        toolbar?.setRightChildTxt(getString(R.string.text_create_selfbuilt))
        toolbar?.setRightChildListener(SelfBuiltToolbarClick(this))
        toolbar?.setRightPartVisibility(VISIBLE)


        bindingView.recyclerView.layoutManager = LinearLayoutManager(mContext)

        bindingView.recyclerView.adapter = adapter

        bindingView.refreshLayout.setOnLoadMoreAction onLoadMoreAction@{
            // apply returns loadMoreAble itself, so the layout learns whether more can load, and a
            // non-refresh load starts only when the flag is true.
            return@onLoadMoreAction viewModel.loadMoreAble.apply {
                if (this) {
                    loadData(false)
                }
            }
        }

        // Pull-to-refresh and the empty/error view's retry both reload from scratch.
        bindingView.refreshLayout.setOnRefreshAction {
            loadData(true)
        }

        bindingView.emptyErrLayout.clickAction = {
            loadData(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // Both branches show the loading state first and dismiss it inside their callbacks once
        // the view model reports back.
        showLoading()

        if (isRefresh) {
            viewModel.loadAlbumList { isError ->
                bindingView.emptyErrLayout.setLayoutType(isError)
                // The empty/error layout is shown on error or when the refreshed list is empty.
                // Edit mode is left in both cases, since nothing remains to select.
                bindingView.emptyErrLayout.visibility = if (isError) {
                    if (editMode) {
                        toggleEditMode()
                    }
                    VISIBLE
                } else if (viewModel.items.size > 0) {
                    if (editMode) {
                        // After a successful refresh in edit mode the selection is rebuilt. With
                        // allSelected, every reloaded bean is checked and selectedCount becomes
                        // the new size, for example 5; otherwise selectedCount restarts at 0.
                        if (allSelected) {
                            selectedCount = viewModel.items.size
                            viewModel.items.forEach { bean ->
                                bean.isChecked = true
                            }
                        } else
                            selectedCount = 0
                    }
                    GONE
                } else {
                    if (editMode) {
                        toggleEditMode()
                    }
                    VISIBLE
                }

                bindingView.refreshLayout.finishRefresh()
                dismissLoading()
            }
        } else {
            viewModel.addAlbumList { isLoaded ->
                if (isLoaded) {
                    // When a load-more in edit mode reports new items, allSelected is cleared and
                    // the select-all icon reset, while selectedCount keeps its value.
                    if (editMode) {
                        if (allSelected) {
                            allSelected = false
                            toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
                        }
                    }
                }

                bindingView.refreshLayout.stopLoadMore()
                dismissLoading()
            }
        }
    }

    fun toggleEditMode() {
        // Leaving edit mode clears every bean's isChecked and both counters. The final
        // notifyDataSetChanged rebinds every row through ItemBindCallback with the new flags.
        editMode = !editMode

        bindingView.rootLayout.visibility = if (editMode) VISIBLE else GONE

        toolbar?.setRightTxt(
            if (editMode) {
                // The child icon and text are set as side effects inside the if expression. Its
                // value is only the right-hand text: cancel in edit mode and manage otherwise.
                toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
                toolbar?.setRightChildTxt(getString(R.string.text_allselect))
                getString(R.string.cancel)
            } else {
                toolbar?.setRightChildIcon(R.drawable.ic_create_selfbuilt)
                toolbar?.setRightChildTxt(getString(R.string.text_create_selfbuilt))
                getString(R.string.text_manager)
            }
        )

        if (!editMode) {
            allSelected = false
            selectedCount = 0
            viewModel.items.forEach {
                it.isChecked = false
            }
        }

        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Back leaves edit mode first; only a back press in browse mode closes the activity.
        if (editMode) {
            toggleEditMode()
        } else
            super.onBackPressed()
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        if (v != null) {
            ViewUtils.onClickThrottled(v) {
                // Clicks are throttled by ViewUtils. The checked beans are collected fresh from
                // viewModel.items rather than relying on selectedCount.
                val selectList = arrayListOf<SelfBuiltBean>().apply {
                    if (viewModel.items.isNotEmpty()) {
                        for (item in viewModel.items) {
                            if (item.isChecked) {
                                add(item)
                            }
                        }
                    }
                }
                // With nothing checked, neither bottom action does anything.
                if (selectList.isEmpty()) {
                    return@onClickThrottled
                }
                when (v.id) {
                    R.id.rlAddPaly -> {
                        if (selectList.isNotEmpty())
                            SelfBuiltActivity.addToPlaylist(this@SelfBuiltActivity, selectList)

                    }
                    R.id.rlDel -> SelfBuiltActivity.showDeleteDialog(this@SelfBuiltActivity, selectList)
                    else -> {
                    }
                }
            }
        }
    }

    override fun onItemClick(view: View?, item: SelfBuiltBean) {
        // In edit mode a tap toggles the bean's isChecked and keeps selectedCount and allSelected
        // in step. For example, with 4 items and 3 checked, checking the last makes selectedCount
        // 4 and shows the select-all icon; unchecking any item then clears allSelected.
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
                if (selectedCount == viewModel.items.size) {
                    allSelected = true
                    toolbar?.setRightChildIcon(R.drawable.ic_check_is_select)
                }
            }

            adapter.notifyDataSetChanged()
        } else {
            // In browse mode the player opens only for an item with a non-empty listingId and at
            // least one track, where null tracks count as 0. Any other item shows a no-content
            // toast.
            if (
                !item.listingId.isNullOrEmpty() && item.tracks?.size ?: 0 > 0
            )
                ARouter.getInstance()
                    .build("/hires/AudioPlay")
                    .withString("ID", item.listingId)
                    .withString("Type", "4")
                    .navigation()
            else {
                val msg = getString(R.string.text_err_nocontent)
                showToast(mContext, msg)
            }
        }
    }
}
