/*
 * Holds the shared lists of playback callbacks and volume listeners and sends events out to every
 * entry.
 */
package app.playback2

object PlaybackRegistry {

    val playbackCallbacks = ArrayList<PlaybackCallback>()

    val volumeListeners = ArrayList<VolumeListener>()

    /**
     * Duplicates are kept; unregister removes only the first matching entry.
     */
    fun registerCallback(callback: PlaybackCallback) { playbackCallbacks.add(callback) }

    fun unregisterCallback(callback: PlaybackCallback) { playbackCallbacks.remove(callback) }

    fun addVolumeListener(listener: VolumeListener) { volumeListeners.add(listener) }

    fun removeVolumeListener(listener: VolumeListener) { volumeListeners.remove(listener) }

    /**
     * The loop runs over a copy, so a listener may add or remove itself during the call without
     * breaking the iteration.
     */
    fun notifyVolumeChanged(volume: Int) = ArrayList(volumeListeners).forEach { it.onVolumeChanged(volume) }

    /** The callbacks take a track change through onError(trackId, index). */
    fun notifyTrackChanged(trackId: String, index: Int) = ArrayList(playbackCallbacks).forEach { it.onError(trackId, index) }
}
