/*
 * Builds a ButtonListViewModel from the first two injection parameters, read by position as
 * untyped lists: the data list first, then the delete list.
 */
package com.milara.hires

import com.milara.hires.common.viewmodel.ButtonListViewModel

import org.koin.core.parameter.ParameterList

object ButtonListViewModelFactory : (ParameterList) -> ButtonListViewModel {
    override fun invoke(list: ParameterList): ButtonListViewModel {
        val dataList: ArrayList<*> = list.component1()
        val deleteList: ArrayList<*> = list.component2()
        return ButtonListViewModel(dataList, deleteList)
    }
}
