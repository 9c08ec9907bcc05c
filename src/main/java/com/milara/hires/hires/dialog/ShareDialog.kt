/*
 * Bottom-sheet share dialog that lists share targets in a horizontal RecyclerView bound to
 * ShareViewModel. The caller fills the album fields and builds the share link through
 * setShareInfo. loadData rebuilds the view model's item list, and the adapter shows that same
 * list. Item taps are throttled and passed to ShareItemAction together with this dialog and the
 * tapped view, while the cancel button dismisses.
 */
package com.milara.hires.hires.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.ItemClickListener
import app.util.ViewUtils
import app.ui.dialog2.ShareItemAction
import com.milara.hires.config.fragment.BottomDialogFragment
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.hires.R
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.databinding.ShareDialogBinding
import com.milara.hires.hires.viewmodel.ShareViewModel
import com.milara.hires.model.home.ShareDialogBean
import org.koin.android.viewmodel.ext.android.viewModel
import com.milara.hires.network.RetrofitClient

class ShareDialog : BottomDialogFragment<ShareDialogBinding>(), ItemClickListener<ShareDialogBean> {
    var albumId: String? = null
    var albumTitle: String? = null
    var artistName: String? = null
    var shareUrl: String? = null
    var coverUrl: String? = null
    private val shareViewModel by viewModel<ShareViewModel>()

    /**
     * True when DeployBean.loc is CN, HK, MO or TW; set in initViews.
     */
    var isChineseRegion = true

    override fun onItemClick(view: View?, item: ShareDialogBean) {
        view?.let {
            // Throttled so repeated taps do not start the share action several times.
            ViewUtils.onClickThrottled(it, ShareItemAction(this, item, it))
        }
    }

    override fun getLayoutId2(): Int = R.layout.share_dialog

    override fun initViews() {
        binding.setModel(getViewModel())
        binding.setPresenter(this)
        binding.lifecycleOwner = this

        binding.recyclerView.let {
            it.layoutManager =
                    LinearLayoutManager(
                        it.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    );
            // This first access creates the lazy adapter, so initViews must run after the fragment
            // has a context.
            it.adapter = shareAdapter
        }


        DeployBean.loc.let {
            isChineseRegion = it == "CN" || it == "HK" || it == "MO" || it == "TW"
        }

    }

    private val shareAdapter by lazy {
        // The adapter wraps the view model's own items list, so changes made in loadData show up
        // in this adapter.
        SingleTypeAdapter(context!!, R.layout.share_dialog_item, getViewModel().items).apply { listener = this@ShareDialog }
    }

    fun getViewModel(): ShareViewModel {
        return shareViewModel
    }

    fun setShareInfo(albumId: String?, albumTitle: String?, artistName: String?, coverUrl: String?, sourceType: String?) {
        this.albumId = albumId
        this.albumTitle = albumTitle
        this.artistName = artistName
        this.coverUrl = coverUrl
        // Kotlin string templates write a null albumId or sourceType as the text "null" in the
        // query.
        this.shareUrl = RetrofitClient.localUrl("https://share.example/muisceH5.html?albumId=$albumId&sourceType=$sourceType")
    }

    override fun loadData(isRefresh: Boolean) {
        getViewModel().apply {
            // Cleared first so repeated loads or refreshes do not duplicate the four entries.
            items.clear()
            items.add(ShareDialogBean(R.string.text_share_facebook, R.drawable.ic_share_facebook))
            items.add(ShareDialogBean(R.string.text_share_wx, R.drawable.ic_share_weixin))
            items.add(ShareDialogBean(R.string.text_share_friends, R.drawable.ic_share_pengyouquan))
            items.add(ShareDialogBean(R.string.text_share_qq, R.drawable.ic_share_qq))
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            ViewUtils.onClickThrottled(v){
                // Only the cancel button is handled here; every other id is ignored after the
                // super call.
                when (it.id) {
                    R.id.btn_cancel -> {
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
