package com.milara.hires.hires.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import app.playlist.data.PlaylistRepository
import com.milara.hires.model.home.AudioPlayItemBean
import com.milara.hires.network.base.BasePageViewModel

/**
 * Holds state only and declares no methods, so whoever owns it fills these fields.
 */
class AudioPlayBeforeListViewModel(val repository: PlaylistRepository):BasePageViewModel(){
    val audioItems = ObservableArrayList<AudioPlayItemBean>()
    val errorMessage = MutableLiveData<String>()
    val itemCount = MutableLiveData<Int>()
}
