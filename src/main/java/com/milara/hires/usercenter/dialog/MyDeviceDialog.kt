/*
 * Shows a bottom dialog that lists devices found by a network search and lets the user pick one.
 * Each onResume clears the list and starts a search: it shows the progress bar, posts a 120-second
 * timeout, and installs playback callbacks on the shared MediaPlaybackController that add or
 * remove devices on the UI thread. It also registers noOpCallback, replays the devices already
 * known, and sends a search for all devices. If nothing arrives before the timeout, the action
 * layout appears, and tapping llErr searches again. Pending handler work is cancelled on dismiss.
 */
package com.milara.hires.usercenter.dialog

import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listener.ItemClickListener
import app.util.AppManager
import app.util.ViewUtils
import app.dlna.playback.MediaPlaybackController
import app.player.keys.PlaylistKey
import org.jupnp.model.message.header.MXHeader as MaxWaitHeader
import org.jupnp.model.message.header.STAllHeader as SearchAllHeader
import com.milara.hires.config.adapter.decoration.DividerItemDecoration
import com.milara.hires.config.fragment.BottomDialogFragment
import com.milara.hires.model.usercenter.MyDeviceBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.databinding.MyDeviceDialogBinding
import com.milara.hires.usercenter.viewmodel.MyDeviceDialogViewModel
import org.koin.android.viewmodel.ext.android.viewModelByClass

class MyDeviceDialog : BottomDialogFragment<MyDeviceDialogBinding>(), ItemClickListener<MyDeviceBean> {

    /**
     * The adapter is built over viewModel.devices, the same list that showState, onResume and the
     * playback callbacks change.
     */
    val viewModel by viewModelByClass(MyDeviceDialogViewModel::class)

    /**
     * This handler uses the Looper of the thread that constructs the fragment. Every
     * removeCallbacksAndMessages(null) call clears it, which also cancels the timeout.
     */
    private val handler = Handler()

    /**
     * The adapter is created on first use, in initViews. It throws if the fragment has no context
     * at that point.
     */
    private val adapter by lazy {
        context?.let {
            SingleTypeAdapter<MyDeviceBean>(it, R.layout.my_device_dialog_item, viewModel.devices).apply {
                onItemClickListener = this@MyDeviceDialog
                onItemBindListener = BindDeviceCallback(this@MyDeviceDialog)
            }
        }!!
    }

    /**
     * This decides, for each clicked item, whether the dialog closes. When it is null, no click
     * dismisses the dialog.
     */
    var deviceFilter: ((MyDeviceBean) -> Boolean)? = null

    companion object {
        /**
         * State 0 shows the progress bar. Any other value hides the progress bar and shows
         * actionLayout.
         */
        private const val DEFAULT_STATE = 0
    }

    override fun getLayoutId2(): Int {
        return R.layout.my_device_dialog
    }

    override fun initViews() {
        binding.viewModel = viewModel
        binding.presenter = this
        binding.lifecycleOwner = this
        with(binding.deviceList) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MyDeviceDialog.adapter
            addItemDecoration(DividerItemDecoration(context))
        }
        val activity = AppManager.getTopActivity()!!
        // The size bits are masked out before the comparison, so both large and xlarge layouts
        // count.
        val largeScreen = activity.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        // Narrower progress area on large low-density screens
        if (largeScreen && Resources.getSystem().displayMetrics.density < 2) {
            (binding.progressBar.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = 0.3f
        }
    }

    /**
     * The list is emptied in both states, so switching to the error state also drops any rows.
     */
    fun showState(state: Int) {
        viewModel.devices.clear()
        if (state == DEFAULT_STATE) {
            binding.progressBar.visibility = View.VISIBLE
            binding.actionLayout.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.INVISIBLE
            binding.actionLayout.visibility = View.VISIBLE
        }
    }

    /**
     * This does nothing here, because rows come only from the device search.
     */
    override fun loadData(isRefresh: Boolean) {

    }

    // Switches to the error state when the search found no device in time
    private val timeoutTask: () -> Unit = {
        if (adapter.itemCount == 0) {
            activity?.runOnUiThread {
                showState(1)
            }
        }
    }

    private fun searchDevices() {
        showState(DEFAULT_STATE)
        // The delay is 120000 ms, or 120 s. The task changes state only if the adapter is still
        // empty by then.
        handler.postDelayed(timeoutTask, 120000)
        MediaPlaybackController.instance.apply {
            // This replaces whatever listener the shared controller held before.
            listener = object : MediaPlaybackController.PlaybackListener {
                override fun onTrackChanged(key: PlaylistKey?) {
                    key?.let {
                        activity?.runOnUiThread {
                            viewModel.devices.remove(it.device)
                        }
                    }
                }

                override fun onTrackSelected(key: PlaylistKey?) {
                    key?.let {
                        // The first reported device cancels the pending timeout.
                        handler.removeCallbacksAndMessages(null)
                        activity?.runOnUiThread {
                            viewModel.devices.add(it.device)
                        }
                    }
                }
            }
            device.let {
                // The contains check stops repeated searches from registering noOpCallback more
                // than once.
                if (!it.registry.listeners.contains(noOpCallback)) {
                    it.registry.addListener(noOpCallback)
                }
                // Devices already in the registry are passed to noOpCallback, so they are reported
                // along with devices found later.
                it.registry.devices.iterator().forEach { device ->
                    noOpCallback.handleDeviceAdded(device)
                }
                // Asynchronous search for all devices
                val controlPoint = it.controlPoint
                val searchHeader = SearchAllHeader()
                val maxWaitSeconds = MaxWaitHeader.DEFAULT_VALUE
                // The search is sent on the protocol's async executor, so the calling thread does
                // not wait for it.
                controlPoint.configuration.asyncProtocolExecutor.execute(
                    controlPoint.protocolFactory.createSendingSearch(searchHeader, maxWaitSeconds)
                )
            }
        }

    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            ViewUtils.onClickThrottled(v) {
                when (v.id) {
                    R.id.tvCancel -> {
                        dismiss()
                    }
                    R.id.llErr -> {
                        // The old timeout is cancelled before searchDevices posts a new one.
                        handler.removeCallbacksAndMessages(null)
                        searchDevices()
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without this, the timeout could change views after the dialog has closed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        viewModel.devices.clear()
        searchDevices()
    }

    override fun onItemClick(view: View?, item: MyDeviceBean) {
        if (view != null) {
            ViewUtils.onClickThrottled(view) {
                // Comparing with true keeps the dialog open when the filter is null or returns
                // false.
                if (deviceFilter?.invoke(item) == true) {
                    dismiss()
                }
            }
        }
    }

}
