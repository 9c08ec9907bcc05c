package com.milara.hires.usercenter.viewmodel

import android.content.Context
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import app.util.ViewUtils
import com.milara.hires.config.tool.DeployBean
import com.milara.hires.network.base.BaseViewModel
import java.io.File

class SettingViewModel : BaseViewModel() {

    /** The cache size, formatted for display. */
    val clearResult = MutableLiveData<String>()
    val timeSelectorHidden = MutableLiveData<Boolean>()

    fun clearCache(context: Context, cacheDir: File) {
        clearResult.value = Formatter.formatFileSize(context, ViewUtils.getFolderSize(cacheDir))
    }

    fun getPlayStateSetting(): Boolean = DeployBean.playStateSetting == true

    fun isLogin(): Boolean = !DeployBean.sign.isNullOrEmpty()
}
