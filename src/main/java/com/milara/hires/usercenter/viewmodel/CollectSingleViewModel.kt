package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import com.milara.hires.model.usercenter.SingleBean
import com.milara.hires.network.base.BasePageViewModel

class CollectSingleViewModel(val repository: UserDataRepository): BasePageViewModel() {

    val singles = ObservableArrayList<SingleBean>()

    /**
     * Returns a new list of the checked singles in display order. It is empty when none are
     * checked.
     */
    fun getCheckedSingles(): ArrayList<SingleBean>{
        val checkedComments = ArrayList<SingleBean>()
        if (singles.isNotEmpty()){
            singles.forEach {single ->
                if (single.isChecked){
                    checkedComments.add(single)
                }
            }
        }
        return checkedComments
    }
}
