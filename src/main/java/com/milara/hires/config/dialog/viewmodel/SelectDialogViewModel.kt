package com.milara.hires.config.dialog.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Texts of the confirm dialog; titleText is the cancel button's text.
 */
class SelectDialogViewModel(
    @JvmField var title: String? = null,
    @JvmField var content: String? = null,
    @JvmField var confirm: String? = null,
    @JvmField var titleText: String? = null
) : ViewModel()
