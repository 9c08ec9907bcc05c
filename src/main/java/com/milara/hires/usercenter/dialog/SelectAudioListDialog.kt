/*
 * Shows a bottom sheet listing the user's self-built audio lists from USelectAudioListViewModel
 * and sends the track ids passed in arguments to the list the user picks. initViews sizes the
 * sheet, puts an adapter over the view model's dataList, and wires load-more and the empty-state
 * retry to loadData. loadData(true) restarts paging at page 1, and loadData(false) fetches the
 * next page. Each row shows a check icon when it matches selectedIndex, and the select button
 * sends selectList, type and the chosen listingId to AudioSelectionCoroutine while selectCallback
 * reports loading and the outcome.
 */
package com.milara.hires.usercenter.dialog

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.milara.hires.common.databinding.SelectAudiolistDialogBinding
import com.milara.hires.common.databinding.SelectAudiolistItemBinding
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.fragment.BottomDialogFragment
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.viewmodel.USelectAudioListViewModel
import com.milara.hires.config.tool.argument
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.ViewUtils
import app.device.dialog.tasks.AudioSelectionLambda
import app.usercenter.async.AudioSelectionCoroutine
import app.usercenter.async.BeanSuccessCallback
import app.usercenter.async.ErrorFlagCallback
import app.usercenter.async.ErrorRetryCallback
import app.usercenter.async.SelfBuiltAudioFetch
import app.usercenter.async.SelfBuiltListCallback
import app.usercenter.async.selfBuiltListPageCoroutine
import app.usercenter.async.SelectAudioListCallback
import app.usercenter.async.StopLoadMoreAction
import app.usercenter.async.USelectAudioFailure
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 选择歌单底部弹窗
 */
class SelectAudioListDialog : BottomDialogFragment<SelectAudiolistDialogBinding>(), ItemClickListener<SelfBuiltBean> {

    val viewModel: USelectAudioListViewModel by viewModel()

    /**
     * Read lazily from the fragment arguments, so it is fetched on first use rather than at
     * construction; null or empty entries are dropped before sending.
     */
    private val selectList by lazy { argument<ArrayList<String>?>("selectList") }

    /**
     * Passed on as a string to AudioSelectionCoroutine.
     */
    private val type by lazy { argument<Int>("type") }

    /**
     * Position in viewModel.dataList of the chosen row; while it is null, onClick ignores the
     * select button entirely.
     */
    var selectedIndex: Int? = null

    /**
     * Called with (null, true) when a request starts and (null, false) when a refresh ends; after
     * a selection request the first argument is true on success and false on failure.
     */
    var selectCallback: ((success: Boolean?, loading: Boolean?) -> Boolean)? = null

    /**
     * Lazy because it needs context, so it must first be touched after the fragment is attached,
     * which initViews does; the adapter is handed the view model's dataList, the same list the
     * paging callbacks receive.
     */
    val adapter: SingleTypeAdapter<SelfBuiltBean> by lazy {
        SingleTypeAdapter<SelfBuiltBean>(context!!, R.layout.select_audiolist_item, viewModel.dataList).apply {
            onItemClickListener = this@SelectAudioListDialog
            onItemBindListener = object : HolderClickListener {
                override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, itemId: Int, childId: Int) {
                    holder?.binding?.apply {
                        if (this is SelectAudiolistItemBinding) {
                            // Enlarges the row on screens in the large or xlarge size class whose
                            // system density is under 2.0; for example, a large tablet at density
                            // 1.5 qualifies, while one at exactly 2.0 keeps the layout defaults.
                            val screenLayout = context!!.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
                            if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE && Resources.getSystem().displayMetrics.density < 2.0) {
                                // Local helper that turns a dimension resource id into whole
                                // pixels.
                                fun Int.getDimen() = resources.getDimensionPixelOffset(this)
                                rootLayout.layoutParams.height = R.dimen.dp95.getDimen()
                                cover.layoutParams.height = R.dimen.dp79.getDimen()
                                cover.layoutParams.width = R.dimen.dp79.getDimen()
                                (cover.layoutParams as ConstraintLayout.LayoutParams).marginStart = R.dimen.dp20.getDimen()
                                (name.layoutParams as ConstraintLayout.LayoutParams).marginStart = R.dimen.dp16.getDimen()
                                (name.layoutParams as ConstraintLayout.LayoutParams).topMargin = R.dimen.dp8.getDimen()
                                // Sizes are already in pixels from getDimensionPixelOffset, so
                                // COMPLEX_UNIT_PX avoids scaling them a second time.
                                name.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp14.getDimen().toFloat())
                                (size.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = R.dimen.dp7.getDimen()
                                size.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp12.getDimen().toFloat())
                                selectIcon.layoutParams.height = R.dimen.dp36.getDimen()
                                selectIcon.layoutParams.width = R.dimen.dp36.getDimen()
                                (selectIcon.layoutParams as ConstraintLayout.LayoutParams).marginStart = R.dimen.dp14.getDimen()
                                (selectIcon.layoutParams as ConstraintLayout.LayoutParams).marginEnd = R.dimen.dp14.getDimen()
                                val padding = R.dimen.dp6.getDimen()
                                selectIcon.setPadding(padding, padding, padding, padding)
                            }
                            // itemId is compared with selectedIndex, so the filled icon marks the
                            // row whose position was chosen.
                            selectIcon.setImageResource(if (selectedIndex == itemId) R.drawable.ic_item_selected else R.drawable.ic_item_select)
                            // A list whose tracks is null shows a count of 0.
                            size.text = String.format(getString(R.string.text_audiolist_num), (this.mItem!!.tracks?.size ?: 0).toString())
                            // Rounds all four corners of the cover by 4.
                            val config = ImageConfig(ImageConfig.Builder().apply {
                                loadType(ImageConfig.LoadType.CORNER)
                                cornerRadius = 4
                                corners(arrayOf(ImageConfig.CornerPosition.TOP_LEFT,
                                        ImageConfig.CornerPosition.TOP_RIGHT,
                                        ImageConfig.CornerPosition.BOTTOM_LEFT,
                                        ImageConfig.CornerPosition.BOTTOM_RIGHT))
                            })
                            // Falls back to the bundled default cover when listingImg is null or
                            // empty.
                            GlideImageLoader().loadImage(cover,
                                    if (mItem!!.listingImg.isNullOrEmpty()) R.drawable.ic_audiolist_default else mItem!!.listingImg!!,
                                    config)
                        }
                    }
                }
            }
        }
    }

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.presenter = this
        binding.lifecycleOwner = this
        // The sheet takes 60% of the screen height, for example 1152 px on a 1920 px screen, using
        // integer math.
        binding.rootLayout.layoutParams.height = ViewUtils.getScreenHeight(binding.rootLayout.context) * 6 / 10
        binding.listView.layoutManager = LinearLayoutManager(binding.listView.context)
        binding.listView.adapter = adapter
        // Returns true whenever the view model still allows more pages, even if a load is already
        // running and loadData(false) skips it.
        binding.refreshLayout.setOnLoadMoreAction {
            if (viewModel.loadMoreAble) {
                loadData(false)
                true
            } else {
                false
            }
        }
        // Retrying from the empty state performs a full refresh.
        binding.emptyLayout.clickAction = { loadData(true) }
        context?.apply {
            val screenLayout = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            // Uses the same large-screen, low-density test as the rows, so the header, footer and
            // empty view scale together with them.
            if (screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE && Resources.getSystem().displayMetrics.density < 2.0) {
                fun Int.getDimen() = resources.getDimensionPixelOffset(this)
                (binding.footerView.layoutParams as ConstraintLayout.LayoutParams).topMargin = R.dimen.dp20.getDimen()
                binding.footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp16.getDimen().toFloat())
                (binding.refreshLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin = R.dimen.dp10.getDimen()
                binding.titleView.layoutParams.height = R.dimen.dp48.getDimen()
                (binding.titleView.layoutParams as ConstraintLayout.LayoutParams).topMargin = R.dimen.dp10.getDimen()
                binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, R.dimen.sp16.getDimen().toFloat())
                binding.titleView.setBackgroundResource(R.drawable.bg_r24_cddaea)
                (binding.emptyLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin = R.dimen.dp20.getDimen()
                // Applies the margin change made above to the empty layout.
                binding.emptyLayout.applyLayoutParams()
            }
        }
    }

    override fun getLayoutId2() = R.layout.select_audiolist_dialog

    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            // Signals loading to the host before the request.
            selectCallback?.invoke(null, true)
            // The flag chooses the empty-layout type, and the layout is shown when the flag is
            // true or no items are loaded; refresh and host loading end in either case.
            val onResult: (Boolean) -> Unit = {
                binding.emptyLayout.setLayoutType(it)
                binding.emptyLayout.setVisibility(if (it || viewModel.dataList.size <= 0) View.VISIBLE else View.GONE)
                binding.refreshLayout.finishRefresh()
                selectCallback?.invoke(null, false)
            }
            // Paging state is reset before launching so that the first page is requested and later
            // load-more calls are allowed again.
            viewModel.startLoadMore = false
            viewModel.loadMoreAble = true
            viewModel.page = 1
            viewModel.launchPageResult({ selfBuiltListPageCoroutine(viewModel) },
                    SelectAudioListCallback(viewModel, onResult),
                    ErrorFlagCallback(onResult))
        } else {
            // Hides the empty layout and stops the load-more indicator.
            val onResult: (Boolean) -> Unit = {
                binding.emptyLayout.setVisibility(View.GONE)
                binding.refreshLayout.stopLoadMore()
            }
            // startLoadMore keeps a second next-page fetch from starting while one is running; the
            // page number is advanced before the request.
            if (viewModel.loadMoreAble && !viewModel.startLoadMore) {
                viewModel.page = viewModel.page + 1
                viewModel.startLoadMore = true
                viewModel.launchPageResult({ SelfBuiltAudioFetch(viewModel)() },
                        SelfBuiltListCallback(viewModel, onResult),
                        USelectAudioFailure(viewModel, onResult),
                        StopLoadMoreAction(viewModel))
            }
        }
    }

    override fun onItemClick(view: View?, item: SelfBuiltBean) {
        // Clicks are throttled, and the selection itself is handled by AudioSelectionLambda with
        // this dialog and the tapped item.
        view?.let { ViewUtils.onClickThrottled(it, AudioSelectionLambda(this, item)) }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Nothing happens until a row has been chosen.
        if (v != null && selectedIndex != null) {
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.btnSelect -> {
                        // A list with no listingId sends nothing and leaves the dialog open.
                        viewModel.dataList[selectedIndex!!].listingId?.apply {
                            selectCallback?.invoke(null, true)
                            val selectArray = arrayListOf<String>()
                            selectList?.forEach {
                                if (!it.isNullOrEmpty()) selectArray.add(it)
                            }
                            // The flag marks failure: the host gets !it as success, and the dialog
                            // closes only on success.
                            val onResult: (Boolean) -> Unit = {
                                selectCallback?.invoke(!it, false)
                                if (!it) dismiss()
                            }
                            // Inside apply, this@apply is the chosen listingId, sent along with
                            // the filtered ids and type.
                            viewModel.launchOnlyResult({ AudioSelectionCoroutine(viewModel, selectArray.toTypedArray(), type.toString(), this@apply) },
                                    BeanSuccessCallback(onResult),
                                    ErrorRetryCallback(onResult))
                        }
                    }
                }
            }
        }
    }
}
