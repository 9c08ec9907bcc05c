/*
 * Flattens grouped button labels into one observable list of ButtonListData rows for display. Each
 * empty group becomes a type-0 row and each label a type-1 row carrying group index, position
 * code, index, text and, when contentIcArr is set, the icon at the same indices; the list then
 * closes with a type-0 and a type-2 row.
 */
package com.milara.hires.common.viewmodel

import androidx.databinding.ObservableArrayList
import com.milara.hires.model.ButtonListData
import com.milara.hires.network.base.BaseViewModel

class ButtonListViewModel(
    var contentArr: ArrayList<ArrayList<String>>,
    var contentIcArr: ArrayList<ArrayList<Int>>?,
) : BaseViewModel() {
    val items = ObservableArrayList<Any>()
    fun buildItems() {
        items.clear()
        contentArr.forEachIndexed { listIndex, it ->
            if (it.size == 0) {
                items.add(ButtonListData(0))
            } else {
                it.forEachIndexed { index, s ->
                    items.add(ButtonListData(1,
                        contentArr.indexOf(it),
                        // position in group: 0 single, 1 first, 2 last, 3 middle
                        when (it.size) {
                            // A three-label group yields codes 1, 3, 2.
                            1 -> 0
                            else -> when (index) {
                                0 -> 1
                                it.size - 1 -> 2
                                else -> 3
                            }
                        },
                        index, s, if (contentIcArr == null) null else contentIcArr!![listIndex][index]))
                }
            }
        }
        items.add(ButtonListData(0))
        items.add(ButtonListData(2))
    }
}
