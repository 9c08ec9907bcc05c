/*
 * Shows a list of audio items for a list ID stored under the key "playListBeforeId", and hands a
 * tapped item to a caller-supplied callback once the network allows it. loadData reads the stored
 * ID and asks the view model for the first page or the next one. The onResultFirst or onResultMore
 * callback numbers the returned items and appends them to viewModel.audioItems, which also backs
 * the adapter. The optional loading callback gets true when a request starts and false when a
 * result is handled or the list is cleared. On large screens with system density below 2.0, both
 * the header views and each row are resized in place.
 */
package com.milara.hires.hires.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.AppManager
import app.util.ViewUtils
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.adapter.decoration.DividerItemDecoration
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.config.fragment.BaseFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.databinding.AudioplayMenuDialogBeforeitemBinding
import com.milara.hires.hires.databinding.AudioplayMenuDialogBeforelistBinding
import com.milara.hires.hires.viewmodel.AudioPlayBeforeListViewModel
import com.milara.hires.model.home.AudioPlayBean
import com.milara.hires.model.home.AudioPlayItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Both constructor callbacks are optional and are only called through the safe-call operator.
 * select receives the tapped item, and this code never reads its Boolean result. showLoading
 * brackets each request and the clear-all action.
 */
class AudioPlayBeforeListFragment(
    select: ((AudioPlayItemBean) -> Boolean)? = null,
    showLoading: ((Boolean) -> Unit)? = null
) : BaseFragment<AudioplayMenuDialogBeforelistBinding>(),
    ItemClickListener<AudioPlayItemBean> {

    private val selectCallback = select
    private val loadingCallback = showLoading

    companion object {
        /**
         * Used as the size threshold in onClick, so the delete-all dialog opens only when the list
         * has at least one item.
         */
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: AudioPlayBeforeListViewModel by viewModel()

    /**
     * Built lazily on first access, which happens in initViews. It wraps viewModel.audioItems
     * directly, and this fragment is set as the item listener so that row taps reach onItemClick.
     */
    private val adapter: SingleTypeAdapter<AudioPlayItemBean> by lazy {
        SingleTypeAdapter<AudioPlayItemBean>(
            getAppContext(),
            R.layout.audioplay_menu_dialog_beforeitem,
            this.viewModel.audioItems
        ).also {
            it.listener = this
            // Fills a row each time the adapter invokes it for a holder: it adjusts sizes, then
            // sets the number, the delete icon and the name.
            it.bindCallback = object : HolderClickListener {
                override fun onItemChildClick(
                    viewHolder: BindingViewHolder<out ViewDataBinding>?,
                    position: Int,
                    viewType: Int
                ) {

                    val binding = viewHolder?.binding
                    // Holders with any other binding type are left untouched.
                    if (binding is AudioplayMenuDialogBeforeitemBinding) {
                        // The double-bang throws if there is no top activity at that moment.
                        val context = AppManager.getTopActivity()!!

                        // 大屏且低密度设备上调整尺寸
                        if ((context.resources.configuration.screenLayout and
                                    Configuration.SCREENLAYOUT_SIZE_MASK)
                            >= Configuration.SCREENLAYOUT_SIZE_LARGE &&
                            Resources.getSystem().displayMetrics.density < 2.0
                        ) {
                            context.run {
                                // Reads pixel offsets from the fragment's resources, not from the
                                // context receiver that run introduced.
                                val getDimen = { id: Int ->
                                    this@AudioPlayBeforeListFragment.resources.getDimensionPixelOffset(id)
                                }
                                binding.tvSortNum.run {
                                    (layoutParams as ConstraintLayout.LayoutParams).marginStart =
                                        getDimen(R.dimen.dp20)
                                    // The unit is pixels because getDimensionPixelOffset has
                                    // already converted the sp dimension. Passing sp here would
                                    // scale the size a second time.
                                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.sp14).toFloat())
                                }

                                binding.tvName.run {
                                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                                        marginStart = getDimen(R.dimen.dp14)
                                        marginEnd = getDimen(R.dimen.dp14)
                                        topMargin = getDimen(R.dimen.dp20)
                                        bottomMargin = getDimen(R.dimen.dp20)
                                    }
                                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.sp14).toFloat())
                                }

                                binding.ivDel.run {
                                    layoutParams.height = getDimen(R.dimen.dp36)
                                    layoutParams.width = getDimen(R.dimen.dp36)
                                    (layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                                        getDimen(R.dimen.dp14)
                                }
                            }
                        }

                        // Adapter positions start at zero, so position 4 shows "5". The item's own
                        // sortNum is not used for this label.
                        binding.tvSortNum.text = "${(position + 1)}"
                        binding.ivDel.visibility = View.GONE
                        // Requires the binding's item to be set before this callback runs.
                        // getTrackShowName receives true only when defaultName equals "cn".
                        binding.tvName.text = binding.item!!.run {
                            getTrackShowName("cn" == defaultName)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.audioplay_menu_dialog_beforelist

    /**
     * Giving the binding a lifecycle owner lets LiveData expressions in the layout update while
     * the fragment's view is alive. The fragment is also passed as the layout's presenter.
     */
    override fun initViews() {
        binding.run {
            viewModel = this@AudioPlayBeforeListFragment.viewModel
            presenter = this@AudioPlayBeforeListFragment
            lifecycleOwner = this@AudioPlayBeforeListFragment
            recyclerView.run {
                layoutManager = LinearLayoutManager(getAppContext())
                addItemDecoration(DividerItemDecoration(getAppContext()))
                adapter = this@AudioPlayBeforeListFragment.adapter
            }

            // The action returns true when it has started a next-page request. It returns false
            // when the view model's loadMoreAble says no further page exists.
            refreshLayout.setOnLoadMoreAction {
                this@AudioPlayBeforeListFragment.viewModel.run {
                    if (loadMoreAble) {
                        loadData(false)
                        true
                    } else {
                        false
                    }
                }
            }

            // Tapping the empty or error view restarts loading from the first page.
            emptyErrLayout.clickAction = {
                loadData(true)
            }
        }

        // Applies the same large-screen, low-density check that each row uses, this time to the
        // header, the refresh area and the empty view.
        val context = AppManager.getTopActivity()!!

        // 大屏且低密度设备上调整尺寸
        if ((context.resources.configuration.screenLayout and
                    Configuration.SCREENLAYOUT_SIZE_MASK)
            >= Configuration.SCREENLAYOUT_SIZE_LARGE &&
            Resources.getSystem().displayMetrics.density < 2.0
        ) {
            binding.run {
                val getDimen = { id: Int ->
                    resources.getDimensionPixelOffset(id)
                }
                tvTitle.run {
                    layoutParams.height = getDimen(R.dimen.dp34)
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginStart = getDimen(R.dimen.dp20)
                        topMargin = getDimen(R.dimen.dp24)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(R.dimen.sp14).toFloat())
                }
                ivIcon.run {
                    layoutParams.height = getDimen(R.dimen.dp36)
                    layoutParams.width = getDimen(R.dimen.dp36)
                    (layoutParams as ConstraintLayout.LayoutParams).marginEnd = getDimen(R.dimen.dp14)
                }
                refreshLayout.run {
                    (layoutParams as ConstraintLayout.LayoutParams).topMargin = getDimen(R.dimen.dp16)
                }
                emptyErrLayout.run {
                    applyLayoutParams()
                }
            }

        }

    }

    /**
     * The stored value is cast to String?, so any non-String value stored under that key throws.
     * When there is no stored ID, selectedId takes that null or empty value, the list is emptied
     * and the error layout is shown. In that case the loading callback is not called. A next-page
     * request relies on the double-bang selectedId that an earlier refresh set. A refresh does not
     * clear audioItems itself; onResume clears the list before calling it.
     */
    override fun loadData(isRefresh: Boolean) {
        viewModel.run {
            (repository.kvManager.get<Any>("playListBeforeId", null) as String?).let { beforeListId ->
                if (beforeListId.isNullOrEmpty()) {
                    this.selectedId.value = beforeListId
                    binding.emptyErrLayout.setLayoutType(false)
                    binding.emptyErrLayout.visibility = View.VISIBLE
                    viewModel.audioItems.clear()
                } else {
                    loadingCallback?.invoke(true)
                    if (isRefresh) {
                        this.selectedId.value = beforeListId
                        this.first(beforeListId, ::onResultFirst)
                    } else {
                        this.more(this.selectedId.value!!, ::onResultMore)
                    }
                }
            }
        }

    }

    /**
     * There are three outcomes. isEmpty shows the empty layout with type true, a null result shows
     * it with type false, and otherwise items are appended. Every path ends by reporting loading
     * as false and finishing the refresh.
     */
    private fun onResultFirst(
        it: AudioPlayBean?,
        isEmpty: Boolean = false
    ) {
        if (isEmpty) {
            binding.emptyErrLayout.setLayoutType(true)
            binding.emptyErrLayout.visibility = View.VISIBLE
        } else {
            if (it == null) {
                binding.emptyErrLayout.setLayoutType(false)
                binding.emptyErrLayout.visibility = View.VISIBLE
            } else {
                binding.emptyErrLayout.visibility = View.GONE
                // toInt throws NumberFormatException if sourceType is not numeric text.
                if (it.sourceType?.toInt() == 1){//把详细内容直接平铺
                    // The counter runs across all details. For example, details with 2 and then 3
                    // compositions number their items 1 to 5. If audioItems already held rows, the
                    // numbers still restart at 1.
                    var sortIndex = 0
                    it.detailsDto?.forEach { audioPlayItemTitleBean ->
                        audioPlayItemTitleBean?.compositionList?.run {
                            forEach { itemBean ->
                                itemBean.apply {
                                    // This is a string comparison, separate from the numeric check
                                    // above. A sourceType of "01" passes toInt() == 1 but is not
                                    // equal to "1", so those items take imgUrl200 and imgUrl500.
                                    cover200 = if (it.sourceType == "1") it.cover200 else it.imgUrl200
                                    cover500 = if (it.sourceType == "1") it.cover500 else it.imgUrl500
                                    // Calling toString on a null value yields "null". loadData
                                    // sets selectedId before calling first, so here it holds the
                                    // stored ID.
                                    albumId = viewModel.selectedId.value.toString()
                                    timing = audioPlayItemTitleBean.timing
                                    albumType = it.sourceType?.toInt() ?: 1
                                    sortIndex += 1
                                    sortNum = sortIndex
                                }
                                viewModel.audioItems.add(itemBean)
                            }
                        }
                    }
                }else{
                    // Types other than 1 take a single itemBean from each detail, through
                    // appendDetails.
                    appendDetails(it)
                }
            }
        }
        loadingCallback?.invoke(false)
        binding.refreshLayout.finishRefresh()
    }

    /**
     * isEmpty is ignored here, and a null page adds nothing. Load-more is stopped in every case.
     */
    private fun onResultMore(it: AudioPlayBean?, isEmpty: Boolean = false) {
        it?.let { audioPlayBean ->
            appendDetails(audioPlayBean)
        }
        loadingCallback?.invoke(false)
        binding.refreshLayout.stopLoadMore()
    }

    /**
     * Numbering continues from the sortNum of the last item in the list. If the last item has
     * sortNum 20, the new items get 21, 22 and so on. An empty list starts them at 1.
     */
    private fun appendDetails(it: AudioPlayBean) {
        var sortNum = 0
        val fromIndex = viewModel.audioItems.size
        if (fromIndex > 0) {
            sortNum =
                viewModel.audioItems[fromIndex - 1].sortNum
        }
        it.detailsDto?.forEach { audioPlayBeanDetails ->
            // Source type 1 lists every composition of a detail, as the first page does; other
            // types take one itemBean per detail.
            (if (it.sourceType?.toInt() == 1) audioPlayBeanDetails?.compositionList
            else listOfNotNull(audioPlayBeanDetails?.itemBean))?.forEach { item ->
                item.apply {
                    cover200 = if (it.sourceType == "1") it.cover200 else it.imgUrl200
                    cover500 = if (it.sourceType == "1") it.cover500 else it.imgUrl500
                    albumId = viewModel.selectedId.value.toString()
                    timing = audioPlayBeanDetails?.timing
                    albumType = it.sourceType?.toInt() ?: 1
                    // Inside apply, the bare name sortNum resolves to the local counter, because
                    // locals take precedence over members of the implicit receiver. Only
                    // this.sortNum writes the item's own field.
                    sortNum += 1
                    this.sortNum = sortNum
                }
                viewModel.audioItems.add(item)
            }
        }
    }


    /**
     * The select callback runs at once when the device is on Wi-Fi or the repository's play
     * setting is true. Otherwise, a connection over cellular, Ethernet or Wi-Fi brings up a
     * confirm dialog first. With no connection, the user only gets a toast.
     */
    override fun onItemClick(view: View?, item: AudioPlayItemBean) {
        val playAction: () -> Unit = {
            selectCallback?.invoke(item)
        }
        val wifiManager = getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23 the active network's capabilities are checked; older versions compare the
        // legacy network type. With no active network, the result is false.
        val isWifi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            wifiManager.activeNetwork?.let { network ->
                wifiManager.getNetworkCapabilities(network)
                    ?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } ?: false
        } else {
            wifiManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
        }
        // 非 WiFi 环境下先确认再播放
        if (isWifi || viewModel.repository.getPlayStateSetting() == true) {
            playAction()
        } else {
            val connectivityManager =
                getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // In this branch Wi-Fi is already known to be off, so in practice this test passes on
            // cellular or Ethernet. Before API 23 it uses the legacy isConnected flag instead.
            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val capabilities = connectivityManager.activeNetwork?.let { network ->
                    connectivityManager.getNetworkCapabilities(network)
                }
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                connectivityManager.activeNetworkInfo?.isConnected == true
            }
            if (isConnected) {
                // The dialog reads its text from the title, content, confirm and cancel arguments.
                // Its result callback plays the item only when it receives true.
                SelectDialogFragment().run {
                    arguments = Bundle().apply {
                        putString("title", this@AudioPlayBeforeListFragment.getAppContext().getString(R.string.dialog_tips))
                        putString("content", this@AudioPlayBeforeListFragment.getAppContext().getString(R.string.text_err_nowifi))
                        putString("confirm", this@AudioPlayBeforeListFragment.getAppContext().getString(R.string.confirm))
                        putString("cancel", this@AudioPlayBeforeListFragment.getAppContext().getString(R.string.cancel))
                    }
                    resultCallback = {
                        if (it) {
                            playAction()
                        }
                    }
                    show(this@AudioPlayBeforeListFragment.childFragmentManager, "checkPlayNet")
                }
            } else {
                val message = getAppContext().getString(R.string.text_err_net)
                val context = getAppContext()
                if (!message.isNullOrEmpty()) {
                    Thread.currentThread().stackTrace
                    // The toast is posted through the main dispatcher.
                    CoroutineScope(Dispatchers.Main).launch {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Clicks are throttled, and only the delete view is handled. After confirmation, the code
     * calls notifyActivity and clears the view model's data. It then shows the empty layout with
     * type false and reports loading as false.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        v?.let {
            ViewUtils.onClickThrottled(it) {
                when (v.id) {
                    R.id.ivDel -> if (viewModel.audioItems.size > DEFAULT_VALUE) {//删除当前列表
                        SelectDialogFragment().run {
                            arguments = Bundle().apply {
                                putString("title", this@AudioPlayBeforeListFragment.resources.getString(R.string.dialog_tips))
                                putString(
                                    "content",
                                    this@AudioPlayBeforeListFragment.resources.getString(R.string.text_audio_play_list_delall)
                                )
                                putString("confirm", this@AudioPlayBeforeListFragment.resources.getString(R.string.confirm))
                                putString("cancel", this@AudioPlayBeforeListFragment.resources.getString(R.string.cancel))
                            }
                            resultCallback = {
                                if (it) {
                                    notifyActivity()
                                    viewModel.clearAll()
                                    this@AudioPlayBeforeListFragment.binding.emptyErrLayout.setLayoutType(false)
                                    this@AudioPlayBeforeListFragment.binding.emptyErrLayout.visibility = View.VISIBLE
                                    loadingCallback?.invoke(false)
                                }
                            }
                            show(this@AudioPlayBeforeListFragment.childFragmentManager, "clearPlayList")
                        }
                    }
                    else -> return@onClickThrottled
                }
            }
        }
    }

    /**
     * While AccountBean.changePlayList is true, every resume empties the list and reloads the
     * first page. This code never resets the flag.
     */
    override fun onResume() {
        super.onResume()
        if (AccountBean.changePlayList == true) {
            viewModel.audioItems.clear()
            loadData(true)
        }
    }

}
