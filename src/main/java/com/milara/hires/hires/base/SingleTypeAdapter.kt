/*
 * Adapter that inflates one data-binding layout for every row. It mirrors changes in the backing
 * ObservableList into RecyclerView notifications through a callback registered during
 * construction.
 */
package com.milara.hires.hires.base

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.milara.hires.config.adapter.BindingViewHolder

open class SingleTypeAdapter<T>(context: Context, @LayoutRes val layoutRes: Int, list: ObservableList<T>) : BaseAdapter<T>(context, list) {

    init {
        // Each list event maps to the matching fine-grained notify call, so items animate instead
        // of the whole list redrawing.
        sourceList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(contributorViewModels: ObservableList<T>, positionStart: Int,
                                            itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(contributorViewModels: ObservableList<T>, positionStart: Int,
                                             itemCount: Int) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(contributorViewModels: ObservableList<T>, fromPosition: Int, toPosition: Int,
                                          itemCount: Int) {
                // Reported as a single-item move from fromPosition to toPosition.
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(contributorViewModels: ObservableList<T>, positionStart: Int,
                                            itemCount: Int) {
                // When a removal empties the list, selection resets and the whole list refreshes.
                // Removing 5 of 5 items gives a full refresh instead of notifyItemRangeRemoved(0,
                // 5).
                if (contributorViewModels.isEmpty()) {
                    selectedPosition = RecyclerView.NO_POSITION
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
        })
    }

    /**
     * Open so subclasses can supply their own holder. attachToParent is false because RecyclerView
     * adds the view itself.
     */
    open fun createBindingViewHolder(parent: ViewGroup): BindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, parent, false)
        return BindingViewHolder(binding)
    }

    /**
     * viewType is ignored; every row uses layoutRes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBindingViewHolder(parent)
    }
}
