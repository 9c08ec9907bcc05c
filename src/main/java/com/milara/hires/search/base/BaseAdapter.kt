/*
 * RecyclerView adapter over an ObservableList that binds each item and the shared click listener
 * into the row's data binding. Subclasses create the view holders, and onBindViewHolder casts them
 * to BindingViewHolder, so they must return that type. After each bind, bindCallback receives the
 * holder, position and view type.
 */
package com.milara.hires.search.base

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator

import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView

import com.milara.hires.config.adapter.BindingViewHolder

import app.ui.listener.ItemClickListener
import app.ui.listener.HolderClickListener
import app.ui.listener.anim.AnimOptions
import app.ui.listener.anim.AnimConfig

abstract class BaseAdapter<T>(context: Context, private val items: ObservableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemClickListener: ItemClickListener<in T>? = null

    var bindCallback: HolderClickListener? = null

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * -1 equals RecyclerView.NO_POSITION and means nothing is selected.
     */
    var selectedPosition: Int = -1

    var itemAnimator: AnimOptions? = AnimConfig(
        interpolator = DecelerateInterpolator()
    )

    override fun getItemCount(): Int {

        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws if a subclass returns another holder type.
        val bindingHolder = holder as BindingViewHolder<*>
        val obj = items.get(position)
        // data binding variable ids of the item and of the click listener
        bindingHolder.itemViewBinding.setVariable(11, obj)
        bindingHolder.itemViewBinding.setVariable(20, itemClickListener)
        // Runs the bindings immediately so the views show this item before the row is measured,
        // rather than on the next frame.
        bindingHolder.itemViewBinding.executePendingBindings()
        // Called after binding, so the callback sees the views already filled.
        bindCallback?.onItemChildClick(bindingHolder, position, getItemViewType(position))
    }
}
