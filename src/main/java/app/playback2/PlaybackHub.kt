/*
 * Keeps one shared list of controllers and reports whether any is playing.
 */
package app.playback2

object PlaybackHub {
    // 已登记的播放控制器
    var listeners = ArrayList<PlaybackController>()

    fun hasActiveListener(): Boolean = listeners.any { it.isPlaying() }
}
