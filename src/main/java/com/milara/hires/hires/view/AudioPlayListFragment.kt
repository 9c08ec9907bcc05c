/*
 * Shows play lists as a numbered RecyclerView list, marks the one that is playing, and lets the
 * user play a list or ask for all of them to be deleted. A SingleTypeAdapter built over
 * viewModel.playListNames styles each bound row, compares its name with the current audio, and
 * fills in the rest of the row text once viewModel.findPlayListBean calls back. loadData records
 * playingId before asking the view model to reload, so rows bound afterwards are compared against
 * that id. Row clicks pass a network check: viewModel.checkPlayNet runs playback at once, and
 * otherwise trueNetCheck either asks for confirmation or shows a toast. The constructor's
 * delAllCallback receives the clear-and-reload action when delete-all is pressed.
 */
package com.milara.hires.hires.view

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.config.adapter.decoration.DividerItemDecoration
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.config.fragment.BaseFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.databinding.AudioplayMenuDialogItemBinding
import com.milara.hires.hires.databinding.AudioplayMenuDialogListBinding
import com.milara.hires.hires.viewmodel.AudioPlayListViewModel
import com.milara.hires.model.RoomPlayListBean
import app.dlna.playback.MediaPlaybackController
import app.dlna.playback.UploadHelper
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.AppManager
import app.util.ViewUtils
import app.audio.ui.ClearAndReloadPlayList
import app.audio.ui.LoadItemLambda
import app.audio.ui.PlayListFetchResult
import app.audio.ui.PlayListItemClickListener
import app.audio.ui.PlayListItemTextUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * 播放列表
 */
class AudioPlayListFragment(
    val selectCallback: ((RoomPlayListBean) -> Boolean)? = null,
    val delAllCallback: ((() -> Unit) -> Boolean)? = null,
    val loadingCallback: ((Boolean) -> Unit)? = null
) : BaseFragment<AudioplayMenuDialogListBinding>(), ItemClickListener<String> {
    companion object {
        /**
         * Size threshold for delete-all in onClick: the callback fires only when playListNames has
         * more than 0 entries.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved through Koin on first access, so it must not be read before the fragment is
     * attached.
     */
    val viewModel by viewModel<AudioPlayListViewModel>()

    /**
     * Audio id taken from UploadHelper's current media controller in loadData. It is null when
     * MediaPlaybackController has no mediaItem, and bound rows are compared against it only while
     * a mediaItem exists.
     */
    var playingId: String? = null

    /**
     * Built lazily because it reads viewModel and getAppContext(), which are only usable once the
     * fragment is attached.
     */
    val adapter by lazy {
        // Rows are built from viewModel.playListNames, the same list that changeData and onResume
        // clear before reloading.
        SingleTypeAdapter<String>(
            getAppContext(),
            R.layout.audioplay_menu_dialog_item,
            viewModel.playListNames
        ).apply {
            // Row clicks from the adapter arrive at onItemClick with the row's play list name.
            listener = this@AudioPlayListFragment
            // Runs for each bound row. Rows whose binding is not AudioplayMenuDialogItemBinding
            // are left untouched.
            bindCallback = HolderClickListener { viewHolder, position, _ ->
                if (viewHolder?.binding is AudioplayMenuDialogItemBinding) {
                    val binding = viewHolder.binding as AudioplayMenuDialogItemBinding
                    //小平板功能適配
                    if (AppManager.isPad && Resources.getSystem().displayMetrics.density < 2) {
                        with(binding.numView) {
                            (layoutParams as ConstraintLayout.LayoutParams).let {
                                it.marginStart =
                                    this@AudioPlayListFragment.resources.getDimensionPixelOffset(R.dimen.dp20)
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@AudioPlayListFragment.resources.getDimensionPixelOffset(
                                    R.dimen.sp14
                                ).toFloat())
                            }
                        }
                        with(binding.nameView) {
                            (layoutParams as ConstraintLayout.LayoutParams).let {
                                it.marginStart =
                                    this@AudioPlayListFragment.resources.getDimensionPixelOffset(R.dimen.dp14)
                                it.marginEnd =
                                    this@AudioPlayListFragment.resources.getDimensionPixelOffset(R.dimen.dp14)
                                it.topMargin = this@AudioPlayListFragment.resources
                                    .getDimensionPixelOffset(R.dimen.dp20)
                                it.bottomMargin = this@AudioPlayListFragment.resources
                                    .getDimensionPixelOffset(R.dimen.dp20)
                                setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                    this@AudioPlayListFragment.resources.getDimensionPixelOffset(R.dimen.sp14)
                                        .toFloat())
                            }
                        }
                        with(binding.delButton) {
                            layoutParams.height =
                                this@AudioPlayListFragment.resources.getDimensionPixelOffset(R.dimen.dp36)
                            layoutParams.width =
                                this@AudioPlayListFragment.resources.getDimensionPixelOffset(R.dimen.dp36)
                            (layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                                this@AudioPlayListFragment.resources.getDimensionPixelOffset(R.dimen.dp14)
                        }
                    }

                    // A row is current in one of two ways. With no mediaItem on the controller,
                    // app.playback.currentAudio's id must equal the row name. With a mediaItem,
                    // playingId must equal it. Example: mediaItem set, playingId "A", row name "A"
                    // gives a highlighted row. binding.name!! throws if the row has no name.
                    var isCurrentPlaying = false
                    val currentAudio = app.playback.currentAudio
                    val handler = MediaPlaybackController.instance
                    if (handler.mediaItem == null && currentAudio?.id == binding.name!!) {
                        isCurrentPlaying = true
                    } else if (handler.mediaItem != null && playingId == binding.name!!) {
                        isCurrentPlaying = true
                    }
                    // The playing row loses its delete button and click listener. Rows are
                    // recycled, so the else branch must restore visibility, colour and listener,
                    // or a reused row would stay undeletable.
                    if (isCurrentPlaying) {
                        binding.delButton.visibility = View.INVISIBLE
                        binding.delButton.setOnClickListener(null)
                        binding.numView.setTextColor(
                            ContextCompat.getColor(
                                this@AudioPlayListFragment.getAppContext(), R.color.color_003BD2
                            )
                        )
                        binding.nameView.setTextColor(
                            ContextCompat.getColor(
                                this@AudioPlayListFragment.getAppContext(), R.color.color_003BD2
                            )
                        )
                    } else {
                        binding.delButton.visibility = View.VISIBLE
                        binding.numView.setTextColor(
                            ContextCompat.getColor(
                                this@AudioPlayListFragment.getAppContext(), R.color.text_333
                            )
                        )
                        binding.nameView.setTextColor(
                            ContextCompat.getColor(
                                this@AudioPlayListFragment.getAppContext(), R.color.text_333
                            )
                        )
                        binding.delButton.setOnClickListener(
                            PlayListItemClickListener(
                                this@AudioPlayListFragment, binding, this
                            )
                        )
                    }

                    // Numbers are 1-based: position 0 shows "1".
                    binding.numView.text = (position + 1).toString()
                    val playCount = binding.name
                    // The lookup answers through a callback, and the text update is posted with
                    // runOnUiThread. If the fragment has no activity at that point, the update is
                    // skipped.
                    viewModel.findPlayListBean(playCount!!) { mPlayList ->
                        activity?.runOnUiThread(
                            PlayListItemTextUpdater(binding, mPlayList, this@AudioPlayListFragment)
                        )
                    }
                }
            }

        }
    }

    override fun getLayoutId() = R.layout.audioplay_menu_dialog_list

    override fun initViews() {
        // Binds the view model and this fragment as presenter. Setting lifecycleOwner lets
        // LiveData-backed expressions in the layout refresh.
        binding.setViewModel(viewModel)
        binding.presenter = this@AudioPlayListFragment
        binding.lifecycleOwner = this
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(getAppContext())
            addItemDecoration(
                DividerItemDecoration(
                    getAppContext()
                )
            )
            adapter = this@AudioPlayListFragment.adapter
        }
        binding.emptyErrLayout.setLayoutType(false)

        //小平板功能適配
        if (AppManager.isPad && Resources.getSystem().displayMetrics.density < 2) {
            with(binding) {
                with(titleView) {
                    layoutParams.height =
                        this@AudioPlayListFragment.resources.getDimensionPixelOffset(R.dimen.dp34)
                    (layoutParams as ConstraintLayout.LayoutParams).let {
                        it.marginStart =
                            this@AudioPlayListFragment.resources.getDimensionPixelOffset(R.dimen.dp20)
                        it.topMargin = this@AudioPlayListFragment.resources
                            .getDimensionPixelOffset(R.dimen.dp24)
                    }
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this@AudioPlayListFragment.resources
                        .getDimensionPixelOffset(R.dimen.sp14).toFloat())
                }


                with(binding.imageView) {
                    layoutParams.height = this@AudioPlayListFragment.resources
                        .getDimensionPixelOffset(R.dimen.dp36)
                    layoutParams.width = this@AudioPlayListFragment.resources
                        .getDimensionPixelOffset(R.dimen.dp36)
                    (layoutParams as ConstraintLayout.LayoutParams).marginEnd =
                        this@AudioPlayListFragment.resources.getDimensionPixelOffset(R.dimen.dp14)
                }

                with(binding.refreshLayout) {
                    (layoutParams as ConstraintLayout.LayoutParams).let {
                        it.topMargin = this@AudioPlayListFragment.resources
                            .getDimensionPixelOffset(R.dimen.dp16)
                    }
                }
                binding.emptyErrLayout.applyLayoutParams()
            }

        }
    }

    /**
     * Records the playing audio id before reloading, so the rows redrawn afterwards highlight
     * against it.
     */
    override fun loadData(isRefresh: Boolean) {
        val playItem =
            if (MediaPlaybackController.instance.mediaItem == null) null else UploadHelper.getCurrentMediaController()
                ?.audioId
        playingId = playItem
        // Clearing the flag keeps onResume from reloading again until the flag is set to true.
        AccountBean.changePlayList = false

        viewModel.loadData {
            // The callback's boolean decides the empty/error layout: true shows it, false hides
            // it.
            binding.emptyErrLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /** The queue changed elsewhere (the previous list was switched back): reload it. */
    fun changeData() {
        // Names are cleared first so the reload starts from an empty list.
        viewModel.playListNames.clear()
        loadData(true)
    }

    /** The playing track changed: redraw the rows. */
    fun notifyData() = adapter.notifyDataSetChanged()

    override fun onClick(v: View?) {
        super.onClick(v)
        // A null view is ignored, and repeated taps are throttled through ViewUtils.
        if (v == null) {
            return
        }

        ViewUtils.onClickThrottled(v) {
            if (v.id == R.id.ivDel) {
                // Delete-all needs a non-empty list and a host-supplied delAllCallback. The
                // callback receives a ClearAndReloadPlayList bound to this fragment, and its
                // Boolean result is not used here.
                if (viewModel.playListNames.size > DEFAULT_INDEX) {
                    delAllCallback?.let {
                        it(ClearAndReloadPlayList(this))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Compared with == true because the flag is nullable: null is treated like false.
        if (AccountBean.changePlayList == true) {
            viewModel.playListNames.clear()
            loadData(true)
        }
    }

    override fun onItemClick(view: View?, item: String) {
        val playCount = item
        // Wraps loading of the tapped list, so it can run now or after the user confirms in the
        // dialog.
        val runPlayList =
            LoadItemLambda(this, playCount)
        // If viewModel.checkPlayNet accepts the network, the list plays at once. Otherwise
        // trueNetCheck decides between a dialog and a toast.
        if (viewModel.checkPlayNet(getAppContext())) {
            runPlayList()
        } else {
            trueNetCheck(runPlayList)
        }
    }

    /**
     * 非 WiFi 网络时确认是否继续播放，无网络时提示
     */
    private fun trueNetCheck(runPlayList: () -> Unit) {
        val connectivityManager =
            getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and later, the device counts as connected only if the active network has
        // Wi-Fi, cellular or Ethernet transport. Older versions fall back to
        // activeNetworkInfo.isConnected.
        val isConnected = if (Build.VERSION.SDK_INT >= 23) {
            val network = connectivityManager.activeNetwork
            if (network == null) {
                false
            } else {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnected
        }
        // Connected, but rejected by checkPlayNet: a SelectDialogFragment asks for confirmation.
        // PlayListFetchResult holds runPlayList so confirming can start playback. The tag
        // "checkPlayNet" names the dialog in childFragmentManager.
        if (isConnected) {
            val dialog = SelectDialogFragment()
            dialog.arguments = Bundle().apply {
                putString("title", getAppContext().getString(R.string.dialog_tips))
                putString("content", getAppContext().getString(R.string.text_err_nowifi))
                putString("confirm", getAppContext().getString(R.string.confirm))
                putString("cancel", getAppContext().getString(R.string.cancel))
            }
            dialog.resultCallback = PlayListFetchResult(this, runPlayList)
            dialog.show(childFragmentManager, "checkPlayNet")
        } else {
            // No connection: a short toast shows the network error, unless the string is empty.
            val errMessage = getAppContext().getString(R.string.text_err_net)
            val toastContext = getAppContext()
            if (!errMessage.isNullOrEmpty()) {
                Thread.currentThread().stackTrace
                // The toast is launched on Dispatchers.Main, so it is shown on the main thread.
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(toastContext, errMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
