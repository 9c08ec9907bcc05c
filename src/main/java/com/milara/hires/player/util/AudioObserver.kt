package com.milara.hires.player.util

/**
 * 播放器事件监听接口
 */
interface AudioObserver {
    /**
     * 更新播放器总时长及当前播放进度
     * @param position 当前播放时长
     * @param duration 总时长
     */
    fun setProgress(position:Long?, duration:Long?)

    /**
     * 更新播放状态
     * @param status Int 播放状态
     */
    fun updateStatus(status:Int?)


    /**
     * 更新缓存百分比
     * @param percentage Int 缓存百分比
     */
    fun updateBufferPercentage(percentage:Int?)

    /**
     * 获取当前播放资源id
     * @param id String 资源id
     * @param index Int 资源序号
     */
    fun getAudioData(id:String, index:Int)
}
