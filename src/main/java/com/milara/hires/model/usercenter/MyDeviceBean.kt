package com.milara.hires.model.usercenter

/**
 * 我的设备实体类
 */
class MyDeviceBean(
    var rendererDevice: Any,
    var isChecked: Boolean = false
)
