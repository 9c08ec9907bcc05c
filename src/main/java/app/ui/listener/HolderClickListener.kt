/*
 * Functional callback that reports a child-view click with its holder, position and child view id.
 */
package app.ui.listener

import androidx.databinding.ViewDataBinding
import com.milara.hires.config.adapter.BindingViewHolder

fun interface HolderClickListener {
    fun onItemChildClick(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, childId: Int);
}
