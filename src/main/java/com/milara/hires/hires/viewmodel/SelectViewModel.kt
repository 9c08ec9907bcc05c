/*
 * Keeps the select tab's pages and returns a page's first item by position; the position must be
 * in range and the page non-empty.
 */
package com.milara.hires.hires.viewmodel

import androidx.databinding.ObservableArrayList
import com.milara.hires.model.home.HomeItemBean
import com.milara.hires.model.home.HomePagerBean
import com.milara.hires.network.base.BaseViewModel

class SelectViewModel : BaseViewModel() {
    val items = ObservableArrayList<HomePagerBean>()

    fun getHomeItem(position: Int): HomeItemBean {
        return items[position].itemList[0]
    }
}
