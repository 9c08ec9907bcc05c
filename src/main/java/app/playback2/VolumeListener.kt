/*
 * Gets each volume value that PlaybackRegistry.notifyVolumeChanged sends out to its listeners.
 */
package app.playback2

interface VolumeListener {

    fun onVolumeChanged(volume: Int)
}
