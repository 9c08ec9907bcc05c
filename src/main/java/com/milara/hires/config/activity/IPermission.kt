package com.milara.hires.config.activity

/**
 * [IPermission]
 * 说明：申请权限结果接口
 */
interface IPermission {

    /**
     * 允许权限
     */
    fun permissionGranted();

    /**
     * 拒绝权限
     */
    fun permissionDenied(requestCode: Int, denyList: List<String>);

    /**
     * 取消权限
     */
    fun permissionCanceled(requestCode: Int);
}
