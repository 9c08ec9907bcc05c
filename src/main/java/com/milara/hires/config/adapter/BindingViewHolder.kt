package com.milara.hires.config.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that keeps the data binding of its item layout.
 */
class BindingViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {

    val itemViewBinding: VB
        get() = binding
}
