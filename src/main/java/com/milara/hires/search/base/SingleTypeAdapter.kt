/*
 * Adapter that uses one layout for every row and turns ObservableList change callbacks into the
 * matching RecyclerView notifications, so edits to the list update the view without manual notify
 * calls. The callback is registered at construction, so changes made before the adapter is
 * attached are also forwarded.
 */
package com.milara.hires.search.base

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.milara.hires.config.adapter.BindingViewHolder

class SingleTypeAdapter<T>(context: Context, private val layoutRes: Int, items: ObservableList<T>) :
    BaseAdapter<T>(context, items) {

    init {
        items.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(contributorViewModels: ObservableList<T>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
            }

            override fun onItemRangeMoved(
                contributorViewModels: ObservableList<T>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onItemRangeRemoved(
                contributorViewModels: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) {
                // If a removal empties the list, the selection is reset and the whole list is
                // refreshed instead of the range. Example: removing all 3 items of a 3-item list
                // sets selectedPosition to NO_POSITION and calls notifyDataSetChanged.
                if (contributorViewModels.isEmpty()) {
                    selectedPosition = RecyclerView.NO_POSITION
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToParent is false because RecyclerView adds the holder's view itself.
        return BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, parent, false))
    }
}
