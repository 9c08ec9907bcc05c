/*
 * Binds each page of chart items into one row of four slots and numbers the entries across the
 * whole list, so slot i of the row at position p shows rank p*4+1+i. onBindViewHolder fills slots
 * only for a TopchartsFragmentItemBinding. For each slot backed by an entry, it makes the slot
 * VISIBLE, calls setNum for the rank label and setData for the name and cover. A slot with no
 * entry is hidden with INVISIBLE, so the row keeps its layout. setData loads every cover through
 * ImageLoader with all four corners rounded.
 */
package com.milara.hires.hires.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.config.tool.image.BitmapLoadingListener
import com.milara.hires.config.tool.image.ImageLoadConfig
import com.milara.hires.config.tool.image.ImageLoader
import com.milara.hires.hires.R
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.databinding.TopchartsFragmentItemBinding
import com.milara.hires.model.home.HomeItemBean
import com.milara.hires.model.home.HomePagerBean

class TopChartsAdapter(
    context: Context,
    layoutRes: Int,
    list: ObservableList<HomePagerBean>
) : SingleTypeAdapter<HomePagerBean>(context, layoutRes, list) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast throws ClassCastException if the holder is not a BindingViewHolder; a holder
        // with any other binding type skips slot filling and goes straight to super.
        val binding = (holder as BindingViewHolder<*>).binding
        if (binding is TopchartsFragmentItemBinding) {
            val item = sourceList[position]
            // The page and its itemList must both be non-null, or the !! throws a
            // NullPointerException.
            val count = item?.itemList?.size!!
            if (count > 0) {
                binding.apply{
                    item1.visibility = View.VISIBLE
                    setNum(item1, R.id.tvNum1, R.id.ivNum1, position, 0)
                    setData(
                        item1, R.id.tvName1, R.id.imgView1,
                        item.language, item.itemList[0]
                    )
                }

            } else {
                // INVISIBLE keeps the slot's space, so a row with fewer entries keeps its
                // remaining slots in place.
                binding.item1.visibility = View.INVISIBLE
            }
            if (count > 1) {

                binding.apply{
                    item2.visibility = View.VISIBLE
                    setNum(item2, R.id.tvNum2, R.id.ivNum2, position, 1)
                    setData(
                        item2, R.id.tvName2, R.id.imgView2,
                        item.language, item.itemList[1]
                    )
                }
            } else {
                binding.apply{
                    item2.visibility = View.INVISIBLE
                }
            }
            if (count > 2) {
                binding.apply{
                    item3.visibility = View.VISIBLE
                    setNum(item3, R.id.tvNum3, R.id.ivNum3, position, 2)
                    setData(
                        item3, R.id.tvName3, R.id.imgView3,
                        item.language, item.itemList[2]
                    )
                }
            } else {
                binding.item3.visibility = View.INVISIBLE
            }
            // The fourth slot is shown only when the page has exactly four entries; it has no rank
            // icon, so passing null makes setNum always write the number.
            if (count == 4) {
                binding.apply{
                    item4.visibility = View.VISIBLE
                    setNum(item4, R.id.tvNum4, null, position, 3)
                    setData(
                        item4, R.id.tvName4, R.id.imgView4,
                        item.language, item.itemList[3]
                    )
                }
            } else {
                binding.item4.visibility = View.INVISIBLE
            }
        }

        super.onBindViewHolder(holder, position)
    }

    // Each row holds four entries; on the first row the rank icon replaces the number where present
    private fun setNum(view: View, tvNumId: Int, ivNumId: Int?, position: Int, i: Int) {
        val tvNum = view.findViewById<TextView>(tvNumId)
        // Without an icon ID, the number is written even on the first row; for position 0 and i 3,
        // this gives 0*4+1+3 = 4.
        if (ivNumId == null) {
            tvNum.text = "${(position * 4 + 1 + i)}"
        } else {
            val ivNum = view.findViewById<ImageView>(ivNumId)
            // Visibility of both views is set in each branch because a recycled row may arrive
            // from another position; for position 2 and i 1, the text is 2*4+1+1 = 10.
            if (position == 0) {
                tvNum.visibility = View.GONE
                ivNum.visibility = View.VISIBLE
            } else {
                tvNum.visibility = View.VISIBLE
                ivNum.visibility = View.GONE
                tvNum.text = "${(position * 4 + 1 + i)}"
            }
        }
    }

    private fun setData(
        view: View, tvNameId: Int, imgViewId: Int, language: String?, bean: HomeItemBean
    ) {
        val tvName = view.findViewById<View>(tvNameId) as TextView
        tvName.text = bean.getCatalogueShowName("cn" == language)
        val imageView = view.findViewById<View>(imgViewId) as ImageView
        // Clears the recycled view's old cover before the asynchronous load starts.
        imageView.setImageResource(R.color.transparent)
        // Built again on every call, rounding all four corners at radius 4.
        val loadConfig = ImageLoadConfig.Builder().setLoadType(ImageLoadConfig.LoadType.CORNER)
            .setCorner(4)
            .setCornerPosition(arrayOf(
                ImageLoadConfig.CornerPosition.TOP_LEFT,
                ImageLoadConfig.CornerPosition.TOP_RIGHT,
                ImageLoadConfig.CornerPosition.BOTTOM_LEFT,
                ImageLoadConfig.CornerPosition.BOTTOM_RIGHT
            ))
            .build()
        ImageLoader.getGlideInstance().load(
            imageView.context,
            if (bean.cover.isNullOrEmpty()) R.drawable.ic_audiolist_default else bean.cover!!,
            loadConfig, null,
            object : BitmapLoadingListener {
                override fun onSuccess(bitmap: Bitmap) {
                    imageView.setImageBitmap(bitmap)
                }

                // On failure, the view keeps the transparent placeholder.
                override fun onError() {}
            })
    }
}
