/*
 * Adapter for lists that use a single row layout. Every holder is inflated from layoutRes and
 * bound by BaseAdapter. Its init registers a callback on the observable list that turns each list
 * change into the matching RecyclerView notify call. Callers therefore only change the list, and
 * the view follows without any manual notify.
 */
package com.milara.hires.usercenter.base

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.milara.hires.config.adapter.BindingViewHolder

open class SingleTypeAdapter<T>(
    context: Context,
    private val layoutRes: Int,
    list: ObservableList<T>
) : BaseAdapter<T>(context, list) {

    init {
        // The callback is added once and never removed here, so the list keeps a reference to this
        // adapter for as long as the list lives.
        list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {

            override fun onChanged(contributorViewModels: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, positionStart: Int, itemCount: Int) {
                // When a removal leaves the list empty, the selection goes back to -1 and the
                // whole data set is refreshed instead of only the removed range.
                if (contributorViewModels.isEmpty()) {
                    selectedPosition = -1
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }

            override fun onItemRangeMoved(
                contributorViewModels: ObservableList<T>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyItemMoved(fromPosition, toPosition)
            }
        })
    }


    /**
     * viewType is ignored, so every row gets the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createViewHolder(parent)


    open fun createViewHolder(parent: ViewGroup): BindingViewHolder<*> {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, parent, false)
        return BindingViewHolder(dataBinding)
    }

}
