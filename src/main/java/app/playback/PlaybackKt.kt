/*
 * Keeps process-wide playback state in top-level fields and sends commands to every PlaybackHub
 * listener. play stores the track, runs setMode(4), then passes the track to each listener;
 * pauseAll, resumeAll and stopAll each send one call. setMode keeps lastId, progress and the float
 * window in step, and notifies PlaybackRegistry callbacks only when mode really changes.
 */
@file:JvmName("PlaybackKt")

package app.playback

import app.playback.model.AudioInfo
import app.playback2.PlaybackHub
import app.playback2.PlaybackNotification
import app.playback2.PlaybackRegistry

@kotlin.jvm.JvmField
public var mode: Int = 0

@kotlin.jvm.JvmField
public var completionMode: Int = 0

@kotlin.jvm.JvmField
public var lastId: String? = null

@kotlin.jvm.JvmField
public var currentAudio: AudioInfo? = null

@kotlin.jvm.JvmField
public var savedProgress: Long? = null

@kotlin.jvm.JvmField
public var savedDuration: Long? = null

@kotlin.jvm.JvmField
public var floatWindow: PlaybackNotification? = null

public fun pauseAll() {
  val listeners = PlaybackHub.listeners
  val iterator = listeners.iterator()
  while (iterator.hasNext()) {
    val it = iterator.next()
    it.onPause()
  }
}

/**
 * Mode is set before listeners get the track, so the progress reset and any onBufferChanged
 * callbacks run first.
 */
public fun play(audioInfo: AudioInfo) {
  currentAudio = audioInfo
  setMode(4)
  val listeners = PlaybackHub.listeners
  val iterator = listeners.iterator()
  while (iterator.hasNext()) {
    val it = iterator.next()
    it.setListener(audioInfo)
  }
}

/** Pauses while playing (mode 0), otherwise resumes. */
public fun playOrPause() {
  if (mode == 0) pauseAll() else resumeAll()
}

public fun resumeAll() {
  val listeners = PlaybackHub.listeners
  val iterator = listeners.iterator()
  while (iterator.hasNext()) {
    val it = iterator.next()
    it.onResume()
  }
}

public fun stopAll() {
  val listeners = PlaybackHub.listeners
  val iterator = listeners.iterator()
  while (iterator.hasNext()) {
    val it = iterator.next()
    it.onStop()
  }
}

public fun setMode(value: Int) {
  val audioInfo = currentAudio
  if (audioInfo != null) {
    // A different track starts from the beginning
    if (!(audioInfo.id == lastId)) {
      val id = audioInfo.id
      lastId = id
      audioInfo.progress = 0
    }
  }
  // Value 2 sets lastId to "-1", so the next track restarts at progress 0 even if its id matches
  // the one just cleared; the window is hidden and reported only if it has a notification.
  if (value == 2) {
    lastId = "-1"
    currentAudio = null
    val window = floatWindow
    if (window != null) {
      if (window.notification != null) {
        window.visible = false
        val onStateChanged = window.onStateChanged
        if (onStateChanged != null) {
          onStateChanged.invoke(window.notificationId)
        }
      }
    }
  }
  // Example: calling play while mode is already 4 still resets progress for a new id but fires no
  // onBufferChanged.
  if (!(mode == value)) {
    mode = value
    val playbackCallbacks = PlaybackRegistry.playbackCallbacks
    val iterator = playbackCallbacks.iterator()
    while (iterator.hasNext()) {
      val it = iterator.next()
      it.onBufferChanged(value)
    }
  }
}
