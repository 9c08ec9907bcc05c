/*
 * Maps adapter items to view type codes. Content beans map by their type, with 0 and 1 swapped, 2
 * kept and any other value giving 3. Strings give 5, play items give 6, and anything else gives 4.
 */
package com.milara.hires.hires.view

import com.milara.hires.hires.base.ViewTypeResolver
import com.milara.hires.model.home.AudioPlayContentBean
import com.milara.hires.model.home.AudioPlayItemBean

class ItemTypeResolver : ViewTypeResolver {
    override fun getItemViewType(item: Any): Int {
        if (item is AudioPlayContentBean) {
            return when (item.type) {
                0 -> 1
                1 -> 0
                2 -> 2
                else -> 3
            }
        }
        if (item is String) return 5
        return if (item is AudioPlayItemBean) 6 else 4
    }
}
