package app.playback

import android.content.Context

/**
 * Process-wide holder wiring the playback package to its host application.
 */
object LauncherHolder {

    /** Host-provided references used by the playback package. */
    interface Launcher {
        /** The user-facing Activity opened from the float window. */
        val activityClass: Class<*>

        val context: Context
    }

    /**
     * Must be assigned before first use. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: Launcher
}
