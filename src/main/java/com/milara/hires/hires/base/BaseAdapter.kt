/*
 * Base RecyclerView adapter over an ObservableList. It binds each item and the click listener into
 * a data-binding holder. Subclasses create the holders, and every holder must be a
 * BindingViewHolder.
 */
package com.milara.hires.hires.base

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.milara.hires.config.adapter.BindingViewHolder
import app.ui.listener.HolderClickListener
import app.ui.listener.ItemClickListener
import app.ui.listener.anim.AnimConfig
import app.ui.listener.anim.AnimOptions

abstract class BaseAdapter<T>(context: Context, list: ObservableList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemClickListener<T>? = null
    val sourceList: ObservableList<T> = list

    @Suppress("MemberVisibilityCanBePrivate")
    var bindCallback: HolderClickListener? = null
    val inflater: LayoutInflater = LayoutInflater.from(context)

    //recyclerview animator
    var itemAnimator: AnimOptions? = AnimConfig(interpolator = DecelerateInterpolator())

    /**
     * Position of the selected item, or NO_POSITION when nothing is selected
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION


    /**
     * Read live from the list, so the count always matches its current size.
     */
    override fun getItemCount(): Int {
        return sourceList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException if a subclass creates any other holder type.
        holder as BindingViewHolder<*>
        val item = sourceList[position]
        // data binding variable ids of the item and of the listener
        holder.binding.setVariable(11, item)
        holder.binding.setVariable(20, listener)
        // Flushes the bindings now, so the row shows the new item before layout instead of a frame
        // later.
        holder.binding.executePendingBindings()
        // Runs after binding, giving callers the holder, position and view type to attach extra
        // child handling.
        bindCallback?.onItemChildClick(holder, position, getItemViewType(position))
    }
}
