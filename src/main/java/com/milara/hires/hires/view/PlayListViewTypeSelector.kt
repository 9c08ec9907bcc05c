package com.milara.hires.hires.view

import com.milara.hires.hires.base.ViewTypeResolver
import com.milara.hires.model.home.AudioPlayItemTitleBean

/**
 * Any item that is not a title bean, whatever its type, gets view type 2.
 */
class PlayListViewTypeSelector: ViewTypeResolver {
    override fun getItemViewType(item: Any): Int {
        // work titles use view type 5, tracks use view type 2
        return if (item is AudioPlayItemTitleBean) 5 else 2
    }
}
