/*
 * Binds each page of home items into one row of up to three fixed slots, item1 to item3. A slot is
 * shown only when the page's itemList has an entry for it, and the rest are hidden with GONE. For
 * each slot, onBindViewHolder picks which corners of the cover to round from the entry count. It
 * then passes the view IDs, that config, the page language and the entry to setData, which sets
 * the name text and starts an asynchronous image load through ImageLoader.
 */
package com.milara.hires.hires.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding

import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.tool.image.BitmapLoadingListener
import com.milara.hires.config.tool.image.ImageLoadConfig
import com.milara.hires.config.tool.image.ImageLoader
import com.milara.hires.hires.R
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.model.home.HomeItemBean
import com.milara.hires.model.home.HomePagerBean

class RecommendedAdapter(
    context: Context,
    layoutRes: Int,
    list: ObservableList<HomePagerBean>
) : SingleTypeAdapter<HomePagerBean>(context, layoutRes, list) {

    override fun onBindViewHolder(
        holder: BindingViewHolder<out ViewDataBinding>,
        position: Int
    ) {
        val item = getItem(position)
        // The page and its itemList must both be non-null, because the !! turns a null anywhere in
        // the chain into a NullPointerException; entries after the third are never shown.
        val count = item?.itemList?.size!!
        val item1 = holder.itemView.findViewById<View>(R.id.item1)
        if (count > 0) {
            item1.visibility = View.VISIBLE
            // With exactly one entry, the first cover rounds top-left and bottom-left; with two or
            // more, it rounds only top-left.
            val loadConfig = if (count > 1) {
                ImageLoadConfig.Builder()
                    .setLoadType(ImageLoadConfig.LoadType.CORNER)
                    .setCorner(4)
                    .setCornerPosition(ImageLoadConfig.CornerPosition.TOP_LEFT)
                    .build()
            } else {
                ImageLoadConfig.Builder()
                    .setLoadType(ImageLoadConfig.LoadType.CORNER)
                    .setCorner(4)
                    .setCornerPosition(
                        ImageLoadConfig.CornerPosition.TOP_LEFT,
                        ImageLoadConfig.CornerPosition.BOTTOM_LEFT
                    )
                    .build()
            }
            setData(
                holder, R.id.tvName1, R.id.ivImg1, loadConfig,
                item.language, item.itemList[0]
            )
        } else {
            // GONE rather than INVISIBLE, so a hidden slot takes no space; visibility is set in
            // both branches because a recycled holder keeps whatever the previous bind left.
            item1.visibility = View.GONE
        }

        val item2 = holder.itemView.findViewById<View>(R.id.item2)
        if (count > 1) {
            item2.visibility = View.VISIBLE
            // With exactly two entries, the second cover rounds bottom-right; with three or more,
            // it gets a default config with no corner settings.
            val loadConfig = if (count > 2) {
                ImageLoadConfig.Builder().build()
            } else {
                ImageLoadConfig.Builder()
                    .setLoadType(ImageLoadConfig.LoadType.CORNER)
                    .setCorner(4)
                    .setCornerPosition(ImageLoadConfig.CornerPosition.BOTTOM_RIGHT)
                    .build()
            }
            setData(
                holder, R.id.tvName2, R.id.ivImg2, loadConfig,
                item.language, item.itemList[1]
            )
        } else {
            item2.visibility = View.GONE
        }

        val item3 = holder.itemView.findViewById<View>(R.id.item3)
        if (count > 2) {
            item3.visibility = View.VISIBLE
            // The third slot always rounds only its bottom-left corner, at radius 4.
            val loadConfig = ImageLoadConfig.Builder()
                .setLoadType(ImageLoadConfig.LoadType.CORNER)
                .setCorner(4)
                .setCornerPosition(ImageLoadConfig.CornerPosition.BOTTOM_LEFT)
                .build()
            setData(
                holder, R.id.tvName3, R.id.ivImg3, loadConfig,
                item.language, item.itemList[2]
            )
        } else {
            item3.visibility = View.GONE
        }

        super.onBindViewHolder(holder, position)
    }

    private fun setData(
        holder: BindingViewHolder<out ViewDataBinding>,
        tvNameId: Int, ivImgId: Int,
        loadConfig: ImageLoadConfig, language: String?, bean: HomeItemBean
    ) {
        val tvName = holder.itemView.findViewById<View>(tvNameId) as TextView
        // The flag is true only when language is exactly "cn", so a null language gives false.
        tvName.text = bean.getCatalogueShowName("cn" == language)
        val imageView = holder.itemView.findViewById<View>(ivImgId) as ImageView
        // Clears the image before the asynchronous load, so a recycled view does not keep showing
        // the previous entry's cover while it waits.
        imageView.setImageResource(R.color.transparent)
        ImageLoader.getGlideInstance().load(
            imageView.context,
            if (bean.cover.isNullOrEmpty()) R.drawable.ic_audiolist_default
            else bean.cover!!,
            loadConfig, null,
            object : BitmapLoadingListener {
                override fun onSuccess(bitmap: Bitmap) {
                    imageView.setImageBitmap(bitmap)
                }

                // On failure, the view keeps the transparent placeholder set above.
                override fun onError() {}
            })
    }
}
