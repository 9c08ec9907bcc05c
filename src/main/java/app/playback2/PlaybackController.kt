package app.playback2

import app.playback.model.AudioInfo

/**
 * The four lifecycle hooks at the end take no arguments and are separate from play() and onNext().
 */
interface PlaybackController {
    fun play()
    fun onNext()
    fun isPlaying(): Boolean
    fun setListener(listener: AudioInfo)

    fun setSource(path: String)
    fun seekTo(position: Double)

    fun release()


    fun onPre()
    fun onPause()
    fun onResume()
    fun onStop()
}
