package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList

import com.milara.hires.model.RoomPlayListBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.model.usercenter.RecentPlayBean
import com.milara.hires.network.base.BasePageViewModel

import app.data.repository.UserDataRepository
import app.usercenter.CoroutineHelper
import app.util.createRequestBody

import kotlinx.coroutines.Dispatchers

class RecentPlayViewModel(val repository: UserDataRepository) : BasePageViewModel() {

    val recentPlays: ObservableArrayList<RecentPlayBean> = ObservableArrayList()

    fun addToCollect(
        ids: Array<AddCollectParmBean>,
        sourceType: Int,
        onResult: ((Boolean) -> Unit)?
    ) = launchOnlyResult({
        HashMap<String, Any>().apply {
            this["ids"] = ids
            this["sourceType"] = sourceType
        }.let {
            repository.service.addCollect(it.createRequestBody())
        }
    }, {
        onResult?.invoke(false)
    }, {
        onResult?.invoke(true)
    })


    /**
     * onResult runs only after savePlaylist returns, and takes no result.
     */
    fun collectRoom(item: RoomPlayListBean, onResult: (() -> Unit)?) = launchUI {
        CoroutineHelper.withDispatcher(Dispatchers.IO, block = {
            repository.savePlaylist(arrayListOf(item), false)
        })
        onResult?.invoke()
    }

    /**
     * Returns a new list, empty when nothing is checked, in the same order as recentPlays.
     */
    fun getCheckedItems(): ArrayList<RecentPlayBean> {
        val checkedList = arrayListOf<RecentPlayBean>()
        if (recentPlays.isEmpty()) {
            return checkedList
        }
        for (recentPlay in recentPlays) {
            if (recentPlay.isChecked) {
                checkedList.add(recentPlay)
            }
        }
        return checkedList
    }

    companion object {
        const val DEFAULT_SOURCE_TYPE = 0
    }
}
