/*
 * Hook for adjusting a bound view holder, given its position and view type.
 */
package com.milara.hires.config.adapter

import androidx.databinding.ViewDataBinding

interface ItemDecorator {
    fun decorator(holder: BindingViewHolder<out ViewDataBinding>, position: Int, viewType: Int)
}
