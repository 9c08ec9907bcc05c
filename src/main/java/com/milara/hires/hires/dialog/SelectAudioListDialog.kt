/*
 * Shows the user's self-built audio lists from HSelectAudioListViewModel in a bottom dialog, lets
 * the user mark one row, and sends the strings from the selectList argument, plus the type
 * argument, to that list's listingId. initViews wires the list, load-more and empty-state actions.
 * loadData(true) resets paging and reloads from page 1, while loadData(false) asks for the next
 * page only when no page request is already marked as running. The adapter redraws the selection
 * icon from selectedPosition when it binds each row. onClick submits the choice, reports through
 * resultCallback and dismisses on success.
 */
package com.milara.hires.hires.dialog

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.milara.hires.common.databinding.SelectAudiolistDialogBinding
import com.milara.hires.common.databinding.SelectAudiolistItemBinding
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.fragment.BottomDialogFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.config.tool.argument
import app.ui.listener.ItemClickListener
import app.ui.listener.HolderClickListener
import app.util.ViewUtils
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.ui.dialog2.SelectItemRefreshAction
import app.audio.playback.SelectAudioRequestJob
import app.audio.playback.BaseBeanFalseCallbackAlt
import app.audio.playback.ThrowableFailureCallback
import app.audio.playback.SelfBuiltPageCoroutine
import app.audio.playback.SelfBuiltListResultHandler
import app.audio.playback.PageRollbackErrorHandler
import app.audio.playback.LoadMoreResetAction
import app.audio.playback.SelfBuiltPageLoader
import app.audio.playback.SelfBuiltListUpdater
import app.audio.playback.ErrorTrueNotifier
import org.koin.android.viewmodel.ext.android.viewModel

class SelectAudioListDialog : BottomDialogFragment<SelectAudiolistDialogBinding>(), ItemClickListener<SelfBuiltBean> {
    /**
     * The first flag is null during a refresh. After a submit it is true for success and false for
     * failure. The second flag is true only in the call made before the refresh result is applied.
     * This class never reads the Boolean the callback returns.
     */
    var resultCallback: ((Boolean?, Boolean?) -> Boolean)? = null
    val viewModel by viewModel<HSelectAudioListViewModel>()
    /**
     * This is an unchecked cast, so a bundle value of another type fails on first use, which is
     * inside onClick. Being lazy, it is not read until a submit happens.
     */
    private val selectList by lazy { argument<Any>("selectList") as ArrayList<String> }
    /**
     * The argument must be a Number, or the cast throws. It is turned into an Int here and sent as
     * a string, so a bundled 2.0 goes out as "2".
     */
    private val selectType by lazy { (argument<Any>("type") as Number).toInt() }
    /**
     * Null means no row is chosen, and onClick then ignores the select button. Otherwise it holds
     * an adapter position that indexes viewModel.selfBuiltItems.
     */
    var selectedPosition: Int? = null

    val adapter by lazy {
        // The adapter is created on its first access in initViews and needs an attached context
        // because of the !!. It is given viewModel.selfBuiltItems as its data, so paging results
        // land in the same list the rows show.
        SingleTypeAdapter<SelfBuiltBean>(this@SelectAudioListDialog.context!!, R.layout.select_audiolist_item, viewModel.selfBuiltItems).apply {
            listener = this@SelectAudioListDialog
            bindCallback = object : HolderClickListener {
                // The adapter calls this hook with each row's holder and position. It restyles the
                // row and fills its data, and returns early when the holder has no binding.
                override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    val binding = holder?.binding ?: return
                    if (binding is SelectAudiolistItemBinding) {
                        val context = this@SelectAudioListDialog.context!!
                        // Large screen with low density: use enlarged sizes
                        if ((context.resources.configuration.screenLayout and 0xf) >= 3
                            && Resources.getSystem().displayMetrics.density < 2.0f
                        ) {
                            // Resources are turned into whole pixels with getDimensionPixelOffset.
                            // The size check above uses 3 as the large screen size, so extra-large
                            // screens also match.
                            fun _getDimension(@DimenRes id: Int) =
                                this@SelectAudioListDialog.resources.getDimensionPixelOffset(id)
                            binding.rootLayout.layoutParams.height = _getDimension(R.dimen.dp95)
                            binding.cover.layoutParams.apply {
                                height = _getDimension(R.dimen.dp79)
                                width = _getDimension(R.dimen.dp79)
                                (this as ConstraintLayout.LayoutParams).marginStart =
                                    _getDimension(R.dimen.dp20)
                            }
                            binding.name.apply {
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    marginStart =
                                        _getDimension(R.dimen.dp16)
                                    topMargin = _getDimension(R.dimen.dp8)
                                }
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, _getDimension(R.dimen.sp14).toFloat())
                            }
                            binding.size.apply {
                                (layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                                    _getDimension(R.dimen.dp7)
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, _getDimension(R.dimen.sp12).toFloat())
                            }
                            binding.selectIcon.apply {
                                layoutParams.height =
                                    _getDimension(R.dimen.dp36)
                                layoutParams.width = _getDimension(R.dimen.dp36)
                                (layoutParams as ConstraintLayout.LayoutParams).apply {
                                    marginStart = _getDimension(R.dimen.dp14)
                                    marginEnd = _getDimension(R.dimen.dp14)
                                }
                                // Inside apply, this is the pixel value, so the icon gets the same
                                // padding on all four sides.
                                _getDimension(R.dimen.dp6).apply {
                                    setPadding(this, this, this, this)
                                }
                            }
                        }
                        // A recycled holder can still show an older row's icon, so the icon is set
                        // on every bind. Only the row whose position equals selectedPosition shows
                        // the selected drawable.
                        binding.selectIcon.setImageResource(
                            if (selectedPosition != null && selectedPosition == position) R.drawable.ic_item_selected else R.drawable.ic_item_select
                        )
                        // A null tracks list counts as 0. For example, 12 tracks put "12" into the
                        // text_audiolist_num format string.
                        binding.size.text =
                            String.format(getString(R.string.text_audiolist_num), (binding.mItem!!.tracks?.size ?: 0).toString())
                        // When listingImg is null or empty, the default drawable is loaded instead
                        // of a URL. Both cases get the same rounded corners, with radius 4 on all
                        // four corners.
                        GlideImageLoader().loadImage(
                            binding.cover,
                            if (binding.mItem!!.listingImg.isNullOrEmpty()) R.drawable.ic_audiolist_default else binding.mItem!!.listingImg!!,
                            ImageConfig(ImageConfig.Builder().apply {
                                loadType(ImageConfig.LoadType.CORNER)
                                cornerRadius = 4
                                corners(arrayOf(
                                    ImageConfig.CornerPosition.TOP_LEFT,
                                    ImageConfig.CornerPosition.TOP_RIGHT,
                                    ImageConfig.CornerPosition.BOTTOM_LEFT,
                                    ImageConfig.CornerPosition.BOTTOM_RIGHT
                                ))
                            })
                        )

                    }
                }
            }
        }
    }

    /**
     * A null view is ignored. Taps are throttled through ViewUtils before the item goes to
     * SelectItemRefreshAction.
     */
    override fun onItemClick(v: View?, item: SelfBuiltBean) {
        if (v != null) {
            ViewUtils.onClickThrottled(v, SelectItemRefreshAction(this, item))
        }
    }

    override fun getLayoutId2(): Int = R.layout.select_audiolist_dialog

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.presenter = this
        binding.lifecycleOwner = this

        // The dialog takes 60% of the screen height with integer maths. For example, 2000 px gives
        // 2000 * 6 / 10 = 1200 px.
        binding.rootLayout.layoutParams.height = ViewUtils.getScreenHeight(binding.rootLayout.context) * 6 / 10
        binding.listView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectAudioListDialog.adapter
        }
        // This returns true whenever loadMoreAble is set, even when loadData(false) then skips
        // because startLoadMore is already true.
        binding.refreshLayout.setOnLoadMoreAction onLoadMoreAction@{
            if (viewModel.loadMoreAble) {
                loadData(false)
                return@onLoadMoreAction true
            }
            return@onLoadMoreAction false
        }
        // Tapping the empty layout runs a full refresh from page 1.
        binding.emptyLayout.clickAction = {
            loadData(true)
        }
        context?.apply {
            // Large screen with low density: use enlarged sizes
            if ((resources.configuration.screenLayout and 0xf) >= 3
                && Resources.getSystem().displayMetrics.density < 2.0f
            ) {
                fun _getDimension(@DimenRes id: Int) =
                    this@SelectAudioListDialog.resources.getDimensionPixelOffset(id)
                // The receiver here is rootLayout, but every change below goes through binding, so
                // only the screen check decides whether any of them run.
                binding.rootLayout.apply {
                    (binding.footerView.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        _getDimension(R.dimen.dp20)
                    binding.footerView.setTextSize(TypedValue.COMPLEX_UNIT_PX, _getDimension(R.dimen.sp16).toFloat())
                    (binding.refreshLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        _getDimension(R.dimen.dp10)
                    binding.titleView.apply {
                        layoutParams.height = _getDimension(R.dimen.dp48)
                        (binding.titleView.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                            _getDimension(R.dimen.dp10)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, _getDimension(R.dimen.sp16).toFloat())
                        setBackgroundResource(R.drawable.bg_r24_cddaea)
                    }
                    (binding.emptyLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                        _getDimension(R.dimen.dp20)
                    binding.emptyLayout.applyLayoutParams()
                }
            }

        }
    }


    /**
     * True restarts paging, and false adds the next page to viewModel.selfBuiltItems.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            val model = viewModel
            // The refresh result passes isEmpty. The error path gives it the same handler, through
            // ErrorTrueNotifier.
            val onResult: (Boolean) -> Unit = { isEmpty ->
                resultCallback?.invoke(null, true)
                binding.emptyLayout.run {
                    setLayoutType(isEmpty)
                    // The empty layout is hidden only when the result is not empty and the shared
                    // list really has items. Any other case keeps it visible.
                    visibility = if (!isEmpty && viewModel.selfBuiltItems.size > 0) View.GONE else View.VISIBLE
                }
                binding.refreshLayout.finishRefresh()
                resultCallback?.invoke(null, false)
            }
            // Paging state is reset before the request, so the next load-more asks for page 2.
            // Clearing startLoadMore also frees a load-more that was still marked as running.
            model.startLoadMore = false
            model.loadMoreAble = true
            model.page = 1
            model.launchPageResult(
                { SelfBuiltPageLoader(model).load() },
                SelfBuiltListUpdater(model, onResult),
                ErrorTrueNotifier(onResult)
            )
        } else {
            val model = viewModel
            // Both the result handler and the error handler get this, and it always hides the
            // empty layout and stops the load-more indicator.
            val onResult: (Boolean) -> Unit = {
                binding.emptyLayout.visibility = View.GONE
                binding.refreshLayout.stopLoadMore()
            }
            // This guard keeps two next-page requests from running at once. The page number is
            // raised before the request starts, and the error handler and the reset action both
            // get the model.
            if (model.loadMoreAble && !model.startLoadMore) {
                model.page = model.page + 1
                model.startLoadMore = true
                model.launchPageResult(
                    { SelfBuiltPageCoroutine(model) },
                    SelfBuiltListResultHandler(model, onResult),
                    PageRollbackErrorHandler(model, onResult),
                    LoadMoreResetAction(model)
                )
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // The check comes after super.onClick, so the base handling still runs when nothing is
        // selected.
        if (v == null || selectedPosition == null) return
        ViewUtils.onClickThrottled(v) {
            when (v.id) {
                R.id.btnSelect -> {
                    // selectedPosition must still be a valid index into viewModel.selfBuiltItems; a refresh
                    // that shrinks the list does not clear it here.
                    val listingId = viewModel.selfBuiltItems[selectedPosition!!].listingId
                    // A list without a listingId makes the select button do nothing, and
                    // resultCallback is not called.
                    if (listingId != null) {
                        val model = viewModel
                        // isFail is true on failure, so the callback gets the success flag. The
                        // dialog closes only after a successful request and stays open after a
                        // failure.
                        val onResult: (Boolean) -> Unit = { isFail ->
                            resultCallback?.invoke(isFail.not(), false)
                            if (isFail.not())
                                dismiss()
                        }
                        // Both the false-result callback and the throwable callback send their
                        // outcome to onResult, so every outcome reaches resultCallback the same
                        // way.
                        model.launchOnlyResult(
                            { SelectAudioRequestJob(
                                model,
                                selectList.toTypedArray(),
                                selectType.toString(),
                                listingId
                            ).request() },
                            BaseBeanFalseCallbackAlt(onResult),
                            ThrowableFailureCallback(onResult)
                        )
                    }
                }
            }

        }
    }

    companion object {
        const val SELECT_INDEX = 0
    }

}
