package com.milara.hires.usercenter.viewmodel

import androidx.databinding.ObservableArrayList
import app.data.repository.UserDataRepository
import com.milara.hires.model.usercenter.AudioListBean
import com.milara.hires.network.base.BasePageViewModel

class CollectAudiolistViewModel(val repository: UserDataRepository): BasePageViewModel() {

    val audioLists = ObservableArrayList<AudioListBean>()

    /**
     * Builds a new list of the checked audio lists in display order. It is empty if none are
     * checked.
     */
    fun getCheckedAudioLists(): ArrayList<AudioListBean>{
        val checkedAudioLists = ArrayList<AudioListBean>()
        if (audioLists.isNotEmpty()){
            audioLists.forEach {audioList ->
                if (audioList.isChecked){
                    checkedAudioLists.add(audioList)
                }
            }
        }
        return checkedAudioLists
    }
}
