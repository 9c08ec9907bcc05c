package com.milara.hires.player.util

/**
 * 播放器事件监听
 */
object AudioSubject {
    /**
     * 监听接口类保存列表
     */
    private val observers: ArrayList<AudioObserver> = ArrayList<AudioObserver>()

    /**
     * Dialog监听接口类保存列表
     */
    private val dialogObservers: ArrayList<AudioDialogObserver> = ArrayList<AudioDialogObserver>()

    /**
     * 添加音频监听接口对象
     * @param ob 监听对象
     */
    fun attach(ob: AudioObserver) {
        // Duplicates are not checked, so an observer attached twice gets every update twice.
        observers.add(ob)
    }

    /**
     * 移除音频监听接口对象
     * @param ob 监听对象
     */
    fun remove(ob: AudioObserver) {
        observers.remove(ob)
    }

    /**
     * 添加Dialog监听接口对象
     * @param ob 监听对象
     */
    fun attach(ob: AudioDialogObserver) {
        dialogObservers.add(ob)
    }

    /**
     * 移除Dialog监听接口对象
     * @param ob 监听对象
     */
    fun remove(ob: AudioDialogObserver) {
        dialogObservers.remove(ob)
    }

    /**
     * 更新播放器总时长及当前播放进度
     * @param position 当前播放时长
     * @param duration 总时长
     */
    fun setProgress(position:Long?, duration:Long?) {
        // Null position or duration is passed through unchanged, so observers must handle null.
        for (`object` in observers) {
            `object`.setProgress(position, duration)
        }
    }

    /**
     * 更新播放状态
     * @param status Int 播放状态
     */
    fun setStatus(status:Int?){
        // Observers must not attach or remove during notification, because changing the list
        // inside this loop throws ConcurrentModificationException.
        for (`object` in observers) {
            `object`.updateStatus(status)
        }
    }

    /**
     * 更新缓存百分比
     * @param status Int 缓存百分比
     */
    fun setBufferPercentage(status:Int?){
        for (`object` in observers) {
            `object`.updateBufferPercentage(status)
        }
    }

    /**
     * 获取当前播放资源id
     * @param id String 资源id
     * @param index Int 资源序号
     */
    fun getAudioData(id:String, index:Int){
        for (`object` in observers) {
            `object`.getAudioData(id, index)
        }
    }

    /**
     * 显示Dialog，只通知最后添加的监听对象
     * @param type Dialog类型
     */
    fun showDialog(type:Int) {
        // Only the most recently attached dialog observer is shown the dialog. An empty list shows
        // nothing.
        if(dialogObservers.size>0) dialogObservers.last().showDialog(type)
    }
}
