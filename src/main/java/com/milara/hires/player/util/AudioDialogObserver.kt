package com.milara.hires.player.util

/**
 * 播放器Dialog接口
 */
interface AudioDialogObserver {
    /**
     * 显示Dialog
     * @param type Dialog类型
     */
    fun showDialog(type: Int)
}
