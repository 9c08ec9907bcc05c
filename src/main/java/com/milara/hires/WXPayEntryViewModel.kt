/*
 * A view model that adds nothing to BaseViewModel.
 */
package com.milara.hires

import com.milara.hires.network.base.BaseViewModel

class WXPayEntryViewModel : BaseViewModel()
