/*
 * Shows the user's past feedback records as a list that is loaded page by page. The paging state
 * (page, loadMoreAble and startLoadMore) lives in the view model, and the adapter is built over
 * viewModel.records. A refresh resets that state and requests page 1. The refresh layout's
 * load-more action calls loadData(false), which moves to the next page only when more data is
 * allowed and no earlier load-more is still flagged as running. Each row shows either its reply
 * block or a default text, depending on whether the record has a reply.
 */
package com.milara.hires.usercenter.view

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listener.HolderClickListener
import app.util.ViewUtils
import app.usercenter.async.ApplyFeedbackRecords
import app.usercenter.async.ErrorFlagCallback2
import app.usercenter.async.FeedbackLoadMoreErrorCallback
import app.usercenter.async.FeedbackRecordLoadCallback
import app.usercenter.async.feedbackRecordPageCoroutine
import app.usercenter.async.FetchFeedbackRecords
import app.usercenter.async.LoadMoreResetCallback
import app.usercenter.callback.FeedbackRecordCloseClick
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.model.usercenter.FeedbackRecordBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.databinding.FeedbackRecordActivityBinding
import com.milara.hires.usercenter.databinding.FeedbackRecordItemBinding
import com.milara.hires.usercenter.viewmodel.FeedbackRecordViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class FeedbackRecordActivity : BaseActivity<FeedbackRecordActivityBinding>() {
    private val viewModel: FeedbackRecordViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.feedback_record_activity
    }

    override fun adjustForPad(isPad: Boolean) {
        bindingView?.viewModel = viewModel
        bindingView?.presenter = this
        bindingView?.lifecycleOwner = this
        toolbar?.setLeftIcon(R.drawable.ic_arraw_left)
        toolbar?.setLeftTxt(getString(R.string.text_feedback_record))
        toolbar?.setLeftListener(FeedbackRecordCloseClick(this))
        // Returns true only when another page may be loaded, after starting that load. False means
        // no request is made.
        bindingView?.refreshLayout?.setOnLoadMoreAction {
            if (viewModel.loadMoreAble) {
                loadData(false)
                true
            } else false
        }
        bindingView?.recyclerView?.apply {
            // reverseLayout is true, so position 0 sits at the bottom of the list.
            // scrollToPosition(0) after a refresh brings that end into view.
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, true)
            adapter = recordAdapter
        }
    }

    override fun loadData(isRefresh: Boolean) {
        showLoading()
        if (isRefresh) {
            // These values are reset before page 1 is requested, so a flag left over from an
            // earlier load-more cannot block the next one.
            viewModel.startLoadMore = false
            viewModel.loadMoreAble = true
            viewModel.page = 1
            viewModel.launchPageResult(
                { FetchFeedbackRecords(viewModel)() },
                ApplyFeedbackRecords(viewModel) {
                    bindingView?.emptyErrLayout?.setLayoutType(it)
                    // The empty/error view is visible when the callback's flag is true or no
                    // records are held. A successful load that returns zero records, for example,
                    // still shows it.
                    bindingView?.emptyErrLayout?.visibility =
                        if (it || viewModel.records.size <= 0) View.VISIBLE else View.GONE
                    bindingView?.recyclerView?.scrollToPosition(0)
                    dismissLoading()
                },
                ErrorFlagCallback2 {
                    bindingView?.emptyErrLayout?.setLayoutType(it)
                    bindingView?.emptyErrLayout?.visibility =
                        if (it || viewModel.records.size <= 0) View.VISIBLE else View.GONE
                    bindingView?.recyclerView?.scrollToPosition(0)
                    dismissLoading()
                }
            )
        } else {
            // startLoadMore is set to true before the launch, so a second request made while it is
            // still set is ignored. With page 3 already loaded, the next call asks for page 4.
            if (viewModel.loadMoreAble && !viewModel.startLoadMore) {
                viewModel.page = viewModel.page + 1
                viewModel.startLoadMore = true
                viewModel.launchPageResult(
                    { feedbackRecordPageCoroutine(viewModel) },
                    FeedbackRecordLoadCallback(viewModel) {
                        bindingView?.refreshLayout?.stopLoadMore()
                        dismissLoading()
                    },
                    FeedbackLoadMoreErrorCallback(viewModel) {
                        bindingView?.refreshLayout?.stopLoadMore()
                        dismissLoading()
                    },
                    LoadMoreResetCallback(viewModel)
                )
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            ViewUtils.onClickThrottled(view) {
                when (view.id) {
                    R.id.btnAgain -> {
                        // btnAgain closes this screen; it does not reload the list.
                        finish()
                    }
                }
            }
        }
    }

    private val recordAdapter: SingleTypeAdapter<FeedbackRecordBean> by lazy {
        SingleTypeAdapter<FeedbackRecordBean>(
            mContext,
            R.layout.feedback_record_item,
            viewModel.records
        ).also {
            // Acts only on holders whose binding is a FeedbackRecordItemBinding. Holders with
            // other binding types are left unchanged.
            it.onItemBindListener = object : HolderClickListener {
                override fun onItemChildClick(
                    viewHolder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    viewType: Int
                ) {
                    val b = viewHolder?.binding
                    if (b is FeedbackRecordItemBinding) {
                        val record = b.feedbackRecord!!.replyContent
                        // A null or empty reply shows the default text and hides the reply block;
                        // any other reply does the reverse. Both branches set both views, so a row
                        // never keeps the visibility left from an earlier record.
                        if (record.isNullOrEmpty()) {
                            b.tvHiresDefault.visibility = View.VISIBLE
                            b.rlSystem.visibility = View.GONE
                        } else {
                            b.tvHiresDefault.visibility = View.GONE
                            b.rlSystem.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
