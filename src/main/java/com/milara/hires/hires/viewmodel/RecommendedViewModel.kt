/*
 * Keeps the recommended tab's pages in an observable list, so bound views follow changes.
 */
package com.milara.hires.hires.viewmodel

import androidx.databinding.ObservableArrayList
import com.milara.hires.model.home.HomePagerBean
import com.milara.hires.network.base.BaseViewModel

class RecommendedViewModel : BaseViewModel() {
    val items = ObservableArrayList<HomePagerBean>()
}
