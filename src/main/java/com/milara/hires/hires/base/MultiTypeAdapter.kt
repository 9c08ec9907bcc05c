package com.milara.hires.hires.base

import android.content.Context
import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.milara.hires.config.adapter.BindingViewHolder

/**
 * Gives the view type of a list item; each type has its own layout (see addItemType).
 */
interface ViewTypeResolver {
    fun getItemViewType(item: Any): Int
}

/**
 * Forwards each change of an observable list to the adapter showing it.
 */
class ListChangeNotifier(private val adapter: RecyclerView.Adapter<*>) :
    ObservableList.OnListChangedCallback<ObservableList<Any>>() {

    override fun onChanged(sender: ObservableList<Any>) = adapter.notifyDataSetChanged()

    override fun onItemRangeChanged(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
        adapter.notifyItemRangeChanged(positionStart, itemCount)

    override fun onItemRangeInserted(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
        adapter.notifyItemRangeInserted(positionStart, itemCount)

    override fun onItemRangeMoved(sender: ObservableList<Any>, fromPosition: Int, toPosition: Int, itemCount: Int) =
        adapter.notifyDataSetChanged()

    override fun onItemRangeRemoved(sender: ObservableList<Any>, positionStart: Int, itemCount: Int) =
        adapter.notifyItemRangeRemoved(positionStart, itemCount)
}

/**
 * Rows of several layouts in one list: the resolver names each item's view type.
 */
class MultiTypeAdapter(context: Context, private val items: ObservableList<Any>, private val resolver: ViewTypeResolver) :
    BaseAdapter<Any>(context, items) {

    private val layouts = SparseIntArray()

    init {
        items.addOnListChangedCallback(ListChangeNotifier(this))
    }

    fun addItemType(viewType: Int, @LayoutRes layoutRes: Int) {
        layouts.put(viewType, layoutRes)
    }

    override fun getItemViewType(position: Int): Int = resolver.getItemViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts[viewType], parent, false))
}
