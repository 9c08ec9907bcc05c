/*
 * Holds download state for an app update screen: a total-size flag starting at false, a percentage
 * starting at 0, and the APK path given at construction.
 */
package com.milara.hires.hires.viewmodel

import androidx.lifecycle.MutableLiveData
import com.milara.hires.config.tool.initValue
import com.milara.hires.network.base.BaseViewModel

class NewVersionUpdateViewModel : BaseViewModel {

    val totalSizeLiveData = MutableLiveData<Boolean>().initValue(false)
    val percentLiveData = MutableLiveData<Int>().initValue(0)

    val apkPath: String?

    constructor(
        content: String?,
        force: Boolean?,
        versionName: String?,
        akpPath: String?
    ) {
        this.apkPath = akpPath
    }
}
