/*
 * Holds the broadcast action strings sent by notification buttons; successAction gets a
 * millisecond timestamp suffix, fixed when the object first loads.
 */
package app.playback2

import java.util.Date

object NotificationActions {




    val successAction =
        "com.milara.hires.notification.success_" + Date().time

    var playAction = "com.notification.app.playmusic"

    var pauseAction = "com.notification.app.pausemusic"

    var preAction = "com.notification.app.premusic"

    var nextAction = "com.notification.app.nextmusic"
}
