/*
 * Fills each device row in the dialog list when the row is bound. For a MyDeviceDialogItemBinding
 * it casts the row's renderer device to PlaylistKey and shows that key's text through the dialog's
 * formatted name string. Any other binding type is left untouched.
 */
package com.milara.hires.usercenter.dialog

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.listener.HolderClickListener
import app.player.keys.PlaylistKey
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.MyDeviceDialogItemBinding

class BindDeviceCallback(private val listener: MyDeviceDialog) : HolderClickListener {

    override fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, childPosition: Int) {
        holder?.binding?.apply {
            when (this) {
                is MyDeviceDialogItemBinding -> {
                    // This throws if the row has no device or if its renderer is not a
                    // PlaylistKey.
                    val rendererDevice = device!!.rendererDevice as PlaylistKey
                    val deviceName = rendererDevice.session.identity.udn.identifierString
                    nameText.text = String.format(listener.getString(R.string.text_device_name_s), rendererDevice.toString())
                    // Only row 0 hides lineImage, so rows 1, 2 and later all show it.
                    lineImage.visibility = when (position) {
                        0 -> View.GONE
                        else -> View.VISIBLE
                    }
                }
                else -> {

                }
            }
        }
    }

}
