package com.milara.hires.usercenter.base

import android.content.Context
import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.milara.hires.config.adapter.BindingViewHolder
import com.milara.hires.hires.base.ListChangeNotifier
import com.milara.hires.hires.base.ViewTypeResolver

/**
 * Rows of several layouts in one list: the resolver names each item's view type.
 */
class MultiTypeAdapter(context: Context, items: ObservableList<Any>, private val resolver: ViewTypeResolver) :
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
