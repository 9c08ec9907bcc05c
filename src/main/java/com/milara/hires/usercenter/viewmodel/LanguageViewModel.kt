package com.milara.hires.usercenter.viewmodel

import app.storage.kv.MmkvStore
import com.milara.hires.config.tool.LanguageType

import com.milara.hires.network.base.BaseViewModel

/**
 * Stores the app language; the rest comes from BaseViewModel.
 */
class LanguageViewModel: BaseViewModel() {

    /** Keeps the chosen language code ("cn"/"en") where AppManager.getLanguage reads it. */
    fun updateLanguage(code: String) {
        MmkvStore.put(LanguageType.TYPE_LANGUAGE, code)
    }

}
