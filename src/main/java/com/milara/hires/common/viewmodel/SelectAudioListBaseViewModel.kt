package com.milara.hires.common.viewmodel

import androidx.databinding.ObservableArrayList
import com.milara.hires.model.usercenter.SelfBuiltBean
import com.milara.hires.network.base.BasePageViewModel

/**
 * 自建列表 ViewModel 基类
 */
open class SelectAudioListBaseViewModel : BasePageViewModel() {
    //自建播放列表 item
    val selfBuiltItems = ObservableArrayList<SelfBuiltBean>()
}
