package app.playback2

/**
 * Both lists are val, so the list objects are never replaced. They are still mutable by any caller
 * and not synchronized.
 */
object PlaybackRegistry {

    val playbackCallbacks = ArrayList<PlaybackCallback>()

    val volumeListeners = ArrayList<VolumeListener>()
}
