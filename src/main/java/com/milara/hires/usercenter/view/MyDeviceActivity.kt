/*
 * Shows a list of renderer devices under a section title, lets the user pick the active device,
 * and offers an edit mode for selecting and deleting several devices at once. viewModel.devices is
 * the shared list: a String title at index 0, followed by MyDeviceBean rows. The adapter, the
 * add-device dialog, loadData and the delete confirmation all change this list and then refresh
 * the adapter or the view state. editMode, allSelected and selectedCount hold the selection state,
 * and toggleEditMode clears them when edit mode ends. updateViewState switches between the list
 * and the empty placeholder, and resets the toolbar's right side to the add action.
 */
package com.milara.hires.usercenter.view

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.milara.hires.config.activity.BaseActivity
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.model.usercenter.MyDeviceBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.MultiTypeAdapter
import com.milara.hires.hires.base.ViewTypeResolver
import com.milara.hires.usercenter.databinding.MyDeviceActivityBinding
import com.milara.hires.usercenter.databinding.MyDeviceItemBinding
import com.milara.hires.usercenter.dialog.MyDeviceDialog
import com.milara.hires.usercenter.viewmodel.MyDeviceViewModel
import app.dlna.playback.MediaPlaybackController
import app.player.keys.PlaylistKey
import app.playback2.PlaybackHub
import app.playback.currentAudio
import app.playback.mode
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.util.onClickThrottled
import app.usercenter.callback.DeviceCloseClick
import app.usercenter.callback.DeviceEmptyClick
import app.usercenter.callback.DeviceUploadListHandler
import org.koin.android.viewmodel.ext.android.viewModel

@Route(path = "/user/Device")
class MyDeviceActivity : BaseActivity<MyDeviceActivityBinding>(), ItemClickListener<Any> {

    /**
     * When true, rows show select icons, and a row click toggles its isChecked flag instead of
     * switching the active device.
     */
    var editMode = false
    val viewModel: MyDeviceViewModel by viewModel()
    /**
     * selectedCount is compared with devices.size - 1 because one entry is the title string. For
     * example, a title plus 3 devices gives a size of 4, so everything counts as selected once the
     * count reaches 3.
     */
    var allSelected = false
    var selectedCount = 0
    companion object {

        /**
         * Every call shows the same lazily built dialog instance on the activity's fragment
         * manager.
         */
        fun showAddDeviceDialog(activity: MyDeviceActivity) {
            activity.addDeviceDialog.show(activity.supportFragmentManager, "addDecice")
        }
    }
    val adapter by
        lazy {
            // view type 5: section title, view type 2: device row
            val typeResolver = object : ViewTypeResolver {
                // String entries (the section title) map to view type 5, and every other entry
                // maps to the device row type 2.
                override fun getItemViewType(item: Any): Int {
                    return when (item) {
                        is String -> 5
                        else -> 2
                    }
                }
            }
            // The adapter is backed directly by viewModel.devices, so changes to that list appear
            // after notifyDataSetChanged.
            MultiTypeAdapter(mContext, viewModel.devices, typeResolver).apply {
                addItemType(5, R.layout.my_device_item_title)
                addItemType(2, R.layout.my_device_item)
                this.onItemClickListener = this@MyDeviceActivity
                // This callback fills in device rows from the holder's binding. Holders whose
                // binding is not MyDeviceItemBinding are left untouched.
                this.onItemBindListener = object : HolderClickListener {
                    override fun onItemChildClick(
                        holder: BindingViewHolder<out ViewDataBinding>?,
                        position: Int,
                        childPosition: Int
                    ) {
                        when (val winDataBinding: ViewDataBinding? = holder?.binding) {
                            is MyDeviceItemBinding -> {
                                // Position 1 is the first device row, directly under the title at
                                // position 0, so its divider line is hidden.
                                winDataBinding.lineImage
                                    .setVisibility(if (position == 1) View.GONE else View.VISIBLE)
                                val device = winDataBinding.device
                                // The !! throws if the binding has no device, and the cast fails
                                // if rendererDevice is not a PlaylistKey.
                                val label = (device!!.rendererDevice as PlaylistKey).cachedLabel
                                winDataBinding.nameText.text = String.format(
                                    this@MyDeviceActivity.getString(R.string.text_device_name_s),
                                    label
                                )
                                // A row reads as connected when the controller's current media
                                // item has the same name as this row's key.
                                winDataBinding.stateText.text = getString(
                                    if (MediaPlaybackController.instance.mediaItem?.name == (device.rendererDevice as PlaylistKey).name)
                                        R.string.text_device_state_connect else R.string.text_device_state_no
                                )
                                if (editMode) {
                                    winDataBinding.selectIcon.visibility = View.VISIBLE
                                    // allSelected overrides each row's own isChecked flag.
                                    if (allSelected || device?.isChecked == true) {
                                        winDataBinding.selectIcon.setImageResource(R.drawable.ic_item_selected)
                                    } else {
                                        winDataBinding.selectIcon.setImageResource(R.drawable.ic_item_select)
                                    }
                                } else {
                                    winDataBinding.selectIcon.visibility = View.GONE
                                    // Resetting the icon outside edit mode keeps recycled holders
                                    // from showing an old selection.
                                    winDataBinding.selectIcon.setImageResource(R.drawable.ic_item_select)
                                }
                            }
                        }
                    }

                }
            }
        }
    private val addDeviceDialog by lazy {
        MyDeviceDialog().apply {
            // A null device is ignored. Otherwise the device becomes the controller's media item
            // and is appended to the list, which switches the screen to the list view. The
            // callback always returns true.
            deviceFilter = {
                it?.run {
                    MediaPlaybackController.instance.mediaItem = it.rendererDevice as PlaylistKey?
                    if (this@MyDeviceActivity.viewModel.devices.isEmpty()) this@MyDeviceActivity.viewModel.devices.add(getString(R.string.text_device_added))
                    this@MyDeviceActivity.viewModel.devices.add(it)
                    updateViewState(0)
                    adapter.notifyDataSetChanged()
                    // Only modes 0 and 4 pause every PlaybackHub listener and load device rooms,
                    // and only when currentAudio is non-null. Other modes skip this step.
                    when (mode) {
                        0, 4 -> {
                            currentAudio?.run {
                                PlaybackHub.listeners.forEach { it.onPause() }
                                this@MyDeviceActivity.viewModel.loadDeviceRooms(DeviceUploadListHandler(this@MyDeviceActivity))
                            }
                        }
                    }
                }
                true
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.my_device_activity

    /**
     * isPad is not used here. This method binds the view model and presenter, sets up the toolbar
     * actions and attaches the adapter.
     */
    override fun adjustForPad(isPad: Boolean) {
        bindingView.viewModel = viewModel
        bindingView.presenter = this
        bindingView.lifecycleOwner = this
        toolbar?.run {
            setLeftIcon(R.drawable.ic_arraw_left)
            setLeftTxt(getString(R.string.text_menu_device))
            setLeftListener(DeviceCloseClick(this@MyDeviceActivity))
            setRightTxt(getString(R.string.text_manager))
            setRightTextListener(DeviceEmptyClick(this@MyDeviceActivity))
        }
        bindingView.recyclerView.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@MyDeviceActivity.adapter
        }
    }

    /**
     * Only MyDeviceBean rows react to clicks; the String title row does nothing.
     */
    override fun onItemClick(view: View?, data: Any) {
        view?.onClickThrottled {
            if (data is MyDeviceBean) {
                if (editMode) {
                    if (data.isChecked) {
                        selectedCount--
                        data.isChecked = false
                        // Unchecking any row ends the all-selected state and resets the toolbar's
                        // select-all icon.
                        if (allSelected) {
                            allSelected = false
                            toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
                        }

                    } else {
                        selectedCount++
                        data.isChecked = true
                        // The row just checked completes the selection when the count equals every
                        // device row, which excludes the title.
                        if (selectedCount == viewModel.devices.size.minus(1)) {
                            allSelected = true
                            toolbar?.setRightChildIcon(R.drawable.ic_check_is_select)
                        }

                    }
                    adapter.notifyDataSetChanged()
                } else {
                    val playlistKey = data.rendererDevice as PlaylistKey
                    val instance = MediaPlaybackController.instance
                    // Clicking the device that is already active (same name) changes nothing and
                    // triggers no refresh.
                    if (instance.mediaItem?.name != playlistKey.name) {
                        instance.mediaItem = playlistKey
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * isRefresh is not checked. The whole block runs only when the toolbar is non-null, so without
     * a toolbar the current media item is not added to the list.
     */
    override fun loadData(isRefresh: Boolean) {
        val mediaItem = MediaPlaybackController.instance.mediaItem
        toolbar?.run {
            // An existing media item is appended as a device row and the list is shown. With no
            // media item, the empty placeholder is shown and the right text is hidden.
            val visibility = if (mediaItem != null) {
                if (viewModel.devices.isEmpty()) viewModel.devices.add(getString(R.string.text_device_added))
                viewModel.devices.add(MyDeviceBean(mediaItem))
                updateViewState(0)
                View.VISIBLE
            } else {
                updateViewState(1)
                View.GONE
            }
            setRightTextVisibility(visibility)
        }
    }

    fun toggleEditMode() {
        editMode = !editMode
        bindingView.rlSecondOption.visibility = if (editMode) View.VISIBLE else View.GONE
        val textRes = if (editMode) {
            toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
            toolbar?.setRightChildTxt(getString(R.string.text_allselect))
            // Select-all flips allSelected, copies it into every bean's isChecked, and sets
            // selectedCount to the number of device rows (size - 1) or to 0.
            toolbar?.setRightChildListener { view ->
                view.onClickThrottled {
                    allSelected = !allSelected
                    viewModel.devices.forEach {
                        if (it is MyDeviceBean) it.isChecked = allSelected
                    }
                    var resId = 0
                    if (allSelected) {
                        selectedCount = viewModel.devices.size.minus(1)
                        resId = R.drawable.ic_check_is_select
                    } else {
                        selectedCount = 0
                        resId = R.drawable.ic_check_not_select
                    }
                    toolbar?.setRightChildIcon(resId)
                    adapter.notifyDataSetChanged()
                }
            }
            toolbar?.setRightPartVisibility(View.VISIBLE)
            R.string.cancel
        } else {
            // Leaving edit mode clears every selection so that entering it again starts with
            // nothing checked.
            allSelected = false
            selectedCount = 0
            viewModel.devices.forEach {
                if (it is MyDeviceBean) it.isChecked = false
            }
            // With no devices left, the toolbar's right part is hidden, its child listener becomes
            // a no-op, and the placeholder is shown.
            if (viewModel.devices.isEmpty()) {
                toolbar?.setRightPartVisibility(View.GONE)
                toolbar?.setRightChildListener { }
                updateViewState(1)
                toolbar?.setRightChildIcon(R.drawable.ic_check_not_select)
            } else {
                toolbar?.setRightChildIcon(R.drawable.ic_device_add)
                toolbar?.setRightChildTxt(getString(R.string.text_device_add))
                toolbar?.setRightChildListener { view ->
                    view.onClickThrottled {
                        showAddDeviceDialog(this@MyDeviceActivity)
                    }
                }
                toolbar?.setRightPartVisibility(View.VISIBLE)
            }

            R.string.text_manager
        }
        // The right text reads cancel while editing and manager otherwise.
        toolbar?.setRightTxt(getString(textRes))
        adapter.notifyDataSetChanged()
    }

    /**
     * type 0 shows the list and any other value shows the empty placeholder. Views are switched
     * only when the list's current visibility differs, so repeated calls leave them as they are.
     */
    fun updateViewState(type: Int) {
        if (type == 0) {
            //device list
            if (bindingView.recyclerView.visibility == View.GONE) {
                bindingView.recyclerView.visibility = View.VISIBLE
                bindingView.ivDevice.visibility = View.GONE
                bindingView.tvAddDoc.visibility = View.GONE
                bindingView.rlFirstOption.visibility = View.GONE
                toolbar?.setRightPartVisibility(View.VISIBLE)
            }

        } else {
            //none
            if (bindingView.recyclerView.visibility == View.VISIBLE) {
                bindingView.recyclerView.visibility = View.GONE
                // Hiding the list also hides the edit-mode option bar.
                bindingView.rlSecondOption.visibility = View.GONE
                bindingView.ivDevice.visibility = View.VISIBLE
                bindingView.tvAddDoc.visibility = View.VISIBLE
                bindingView.rlFirstOption.visibility = View.VISIBLE
            }
        }
        // These toolbar settings are applied on every call, so they replace the select-all action
        // that toggleEditMode installs.
        toolbar?.setRightTxt(getString(R.string.text_manager))
        toolbar?.setRightChildIcon(R.drawable.ic_device_add)
        toolbar?.setRightChildTxt(getString(R.string.text_device_add))
        toolbar?.setRightChildListener { view ->
            view.onClickThrottled {
                showAddDeviceDialog(this@MyDeviceActivity)
            }
        }
        // The right part and right text are hidden whenever the device list is empty, including
        // the title.
        val visibility =if (viewModel.devices.size<=0) View.GONE else View.VISIBLE
        toolbar?.setRightPartVisibility(visibility)
        toolbar?.setRightTextVisibility(visibility)
    }

    override fun onBackPressed() {
        // While editing, back leaves edit mode instead of closing the screen.
        if (!editMode) super.onBackPressed() else toggleEditMode()
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view != null) {
            view.onClickThrottled {
                // rlAddDevice opens the add-device dialog; rlDel asks for confirmation before
                // deleting the checked devices.
                if (view.id == R.id.rlAddDevice) {
                    showAddDeviceDialog(this)
                } else if (view.id == R.id.rlDel) {
                    val selectDialogFragment = SelectDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("title",mContext.getString(R.string.dialog_tips))
                    // The message is formatted with the current selectedCount.
                    bundle.putString("content",java.lang.String.format(mContext.getString(R.string.text_device_del_doc_d),selectedCount))
                    bundle.putString("confirm",mContext.getString(R.string.confirm))
                    bundle.putString("cancel",mContext.getString(R.string.cancel))
                    selectDialogFragment.arguments = bundle
                    selectDialogFragment.resultCallback = { result ->
                        if (result) {
                            showLoading()
                            // filterIsInstance returns a new list, so removing items from devices
                            // inside the loop does not change the list being iterated.
                            val to = viewModel.devices.filterIsInstance(MyDeviceBean::class.java)
                            to.forEach {
                                if (it.isChecked) {
                                    // Deleting the active device also clears the controller's
                                    // media item.
                                    if ((it.rendererDevice as PlaylistKey).name == MediaPlaybackController.instance.mediaItem?.name) {
                                        MediaPlaybackController.instance.mediaItem = null
                                    }
                                    viewModel.devices.remove(it)
                                }
                            }
                            // only the section title is left
                            if (viewModel.devices.size==1){
                                viewModel.devices.clear()
                                editMode = false
                                updateViewState(1)
                            }
                            selectedCount = 0
                            dismissLoading()
                        }
                    }
                    selectDialogFragment.show(supportFragmentManager, "delDecice")

                }
            }
        }
    }
}
