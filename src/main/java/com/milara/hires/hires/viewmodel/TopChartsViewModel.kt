/*
 * Keeps the top charts tab's pages in an observable list, so bound views follow changes.
 */
package com.milara.hires.hires.viewmodel

import androidx.databinding.ObservableArrayList
import com.milara.hires.model.home.HomePagerBean
import com.milara.hires.network.base.BaseViewModel

class TopChartsViewModel : BaseViewModel() {
    val items = ObservableArrayList<HomePagerBean>()
}
