package com.milara.hires.usercenter.viewmodel

import com.milara.hires.network.base.BaseViewModel

/**
 * Adds nothing to BaseViewModel. All behaviour comes from the base class.
 */
class LanguageViewModel: BaseViewModel() {


}
