/*
 * Renders one row of the self-built list each time the adapter calls it, since SelfBuiltActivity
 * installs it as the adapter's onItemBindListener. On each call it reads the activity's editMode
 * and allSelected flags to choose between a selection icon and an active more button. It then
 * fills the track count and cover image from the bean held by the row binding.
 */
package com.milara.hires.usercenter.view

import android.view.View.GONE
import android.view.View.VISIBLE
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.base.SingleTypeAdapter
import com.milara.hires.usercenter.databinding.SeltbuiltItemBinding
import app.ui.listener.HolderClickListener
import app.image.glide.GlideImageLoader
import app.image.glide.ImageConfig
import app.usercenter.callback.SelfBuiltMoreClickListener

class ItemBindCallback(
    private val activity: SelfBuiltActivity,
    private val adapter: SingleTypeAdapter<SelfBuiltBean>
) : HolderClickListener {
    override fun onItemChildClick(holder: BindingViewHolder<*>?, position: Int, action: Int) {
        holder?.binding?.let {
            // Only SeltbuiltItemBinding rows are handled; a null holder, a null binding or any
            // other binding type leaves the row untouched.
            if (it is SeltbuiltItemBinding) {
                if (activity.editMode) {
                    // Rows are recycled, so the more listener attached in browse mode is cleared
                    // here; otherwise the hidden button would keep a listener for an old position.
                    it.ivMore.setOnClickListener(null)
                    it.ivMore.visibility = GONE

                    it.ivSelect.visibility = VISIBLE

                    val item = adapter.items[position]
                    // allSelected overrides each item's own isChecked, so while it is true every
                    // row shows ic_item_selected whatever its flag says.
                    if (!activity.allSelected) {
                        if (!item!!.isChecked)
                            it.ivSelect.setImageResource(R.drawable.ic_item_select)
                        else
                            it.ivSelect.setImageResource(R.drawable.ic_item_selected)
                    } else
                        it.ivSelect.setImageResource(R.drawable.ic_item_selected)
                } else {
                    // The listener captures position at bind time, so it acts on whichever item
                    // sat at that index when this row was last bound.
                    it.ivMore.setOnClickListener(SelfBuiltMoreClickListener(activity, adapter, position))

                    it.ivMore.visibility = VISIBLE
                    it.ivSelect.visibility = GONE

                    // The select image is reset to unselected while hidden, so a recycled row
                    // starts from the unchecked look when edit mode is entered again.
                    it.ivSelect.setImageResource(R.drawable.ic_item_select)
                }

                // A null tracks list counts as 0; for example, 3 tracks fill the string's
                // placeholder with "3".
                it.tvSize.text = String.format(
                    activity.getString(R.string.text_audiolist_num),
                    (it.mSelfBuiltBean!!.tracks?.size ?: 0).toString()
                )

                // A null or empty listingImg loads the default drawable instead of the URL, and
                // both go through the same loader with radius 4 on all four corners.
                GlideImageLoader().loadImage(
                    it.ivIcon,
                    if (it.mSelfBuiltBean!!.listingImg.isNullOrEmpty()) R.drawable.ic_audiolist_default else it.mSelfBuiltBean!!.listingImg!!,
                    ImageConfig(ImageConfig.Builder().apply {
                        loadType(ImageConfig.LoadType.CORNER)
                        cornerRadius = 4
                        corners(
                            arrayOf(
                                ImageConfig.CornerPosition.TOP_LEFT,
                                ImageConfig.CornerPosition.TOP_RIGHT,
                                ImageConfig.CornerPosition.BOTTOM_LEFT,
                                ImageConfig.CornerPosition.BOTTOM_RIGHT
                            )
                        )
                    })
                )
            }
        }
    }
}
