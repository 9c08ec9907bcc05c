/*
 * Receives playback progress, errors, buffering and state; all values except error arguments may
 * arrive as null.
 */
package app.playback2

interface PlaybackCallback {


    fun onTimeUpdate(currentPosition: Long?, duration: Long?)

    fun onError(msg: String, code: Int)

    fun onBufferChanged(bufferedPercent: Int?)

    fun onStateChanged(state: Int?)
}
