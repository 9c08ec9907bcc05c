package com.milara.hires.common.viewmodel

import com.milara.hires.network.base.BaseViewModel

/**
 * [LoadingDialogViewModel]
 * 说明：加载动画的控制。
 */
class LoadingDialogViewModel : BaseViewModel() {

}
