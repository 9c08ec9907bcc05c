/*
 * Base RecyclerView adapter that binds each item of an observable list to a data-binding view
 * holder. It sets the item as itemBean and the shared click listener as onItemClick. Subclasses
 * create the holders. This class counts the items, binds them, and then tells onItemBindListener
 * about each bound holder.
 */
package com.milara.hires.usercenter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.usercenter.BR

import app.ui.listener.ItemClickListener
import app.ui.listener.HolderClickListener
import app.ui.listener.anim.AnimOptions
import app.ui.listener.anim.AnimConfig

abstract class BaseAdapter<T>(context: Context, private val list: ObservableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val items: ObservableList<T> get() = list
    var onItemClickListener: ItemClickListener<in T>? = null
    var onItemBindListener: HolderClickListener? = null
    private var itemAnimator: AnimOptions? = AnimConfig(interpolator = DecelerateInterpolator())
    /**
     * -1 means nothing is selected. SingleTypeAdapter sets it back to -1 when the list becomes
     * empty.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes that every holder a subclass creates is a BindingViewHolder. Any other
        // type throws ClassCastException.
        val viewHolder = holder as BindingViewHolder<*>
        val item = list[position]
        viewHolder.binding.setVariable(BR.itemBean, item)
        viewHolder.binding.setVariable(BR.onItemClick, onItemClickListener)

        // Bindings run now instead of on the next frame, so the views are up to date before
        // onItemBindListener gets the holder.
        viewHolder.binding.executePendingBindings()
        onItemBindListener?.onItemChildClick(viewHolder, position, getItemViewType(position))

    }


}
