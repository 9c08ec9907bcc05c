/*
 * Builds and posts the ongoing media notification, with play, pause, previous and next buttons in
 * two RemoteViews, one collapsed and one expanded. show must run first. It creates the channel on
 * Android O and later, then the views, the click broadcasts and the Notification, and passes them
 * to the caller's startForeground callback. updatePlayState then switches buttons in the stored
 * views. showNotification posts the stored notification again under the same ID.
 */
package app.playback2

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.milara.hires.player.R
import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("SimpleDateFormat")
class PlaybackNotification {

    /**
     * This is only a starting value, because the init block always replaces it with a number
     * derived from the clock.
     */
    var notificationId: Int = 19900420

    /**
     * 是否显示
     */
    var visible: Boolean = true

    /**
     * 状态改变监听
     */
    var onStateChanged: ((state: Int) -> Unit)? = null

    /**
     * 默认封面
     */
    var defaultCoverProvider: () -> Int = { -1 }

    /**
     * 标题
     */
    var titleProvider: () -> String = { "" }

    /**
     * 通知小图标
     */
    var smallIconProvider: () -> Int = { -1 }


    /**
     * 收起状态View
     */
    var collapsedView: RemoteViews? = null


    /**
     * 展开状态View
     */
    var expandedView: RemoteViews? = null


    var notification: Notification? = null


    init {
        // 以当前日期时间生成通知 ID
        val cc = Calendar.getInstance()
        // The pattern gives day of month, 12-hour hour, minutes and seconds. Day 07 at 03:25:09
        // becomes "07032509", and toInt turns that into 7032509. The largest possible value,
        // 31125959, fits in an Int.
        val format = SimpleDateFormat("ddhhmmss")
        notificationId = format.format(cc.time).toInt()
    }


    /**
     * playState 为 0 时显示播放按钮，否则显示暂停按钮
     */
    fun updatePlayState(playState: Int) {
        // In each view exactly one of play and pause is visible; a view that is still null is
        // skipped.
        collapsedView?.setViewVisibility(
            R.id.play, if (playState == 0) View.VISIBLE else View.GONE
        )
        collapsedView?.setViewVisibility(
            R.id.pause, if (playState == 0) View.GONE else View.VISIBLE
        )
        expandedView?.setViewVisibility(
            R.id.play, if (playState == 0) View.VISIBLE else View.GONE
        )
        expandedView?.setViewVisibility(
            R.id.pause, if (playState == 0) View.GONE else View.VISIBLE
        )
    }

    /**
     * Builds the notification on first call and starts the service in the foreground with it.
     * Returns true only when it was built now; hidden gives false after calling onHidden.
     */
    fun show(
        context: Context,
        pkgName: String,
        startForeground: (id: Int, notification: Notification?) -> Unit,
        onHidden: () -> Unit
    ): Boolean {
        // When the notification is hidden, the caller's onHidden runs instead and nothing is
        // built.
        if (!visible) {
            onHidden()
            return false
        }
        // A stored notification means show already ran, so repeat calls build nothing and return
        // false.
        if (notification != null) return false
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The package name serves as the channel ID and is passed to the builder below, so the
        // channel has to exist first; low importance keeps it silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(pkgName, titleProvider(), NotificationManager.IMPORTANCE_LOW)
            )
        }
        collapsedView = RemoteViews(pkgName, R.layout.player_notification)
        expandedView = RemoteViews(pkgName, R.layout.player_notification_big)
        val actions = mapOf(
            R.id.play to NotificationActions.playAction, R.id.pause to NotificationActions.pauseAction,
            R.id.pre to NotificationActions.preAction, R.id.next to NotificationActions.nextAction
        )
        // Each button gets a broadcast limited to this package, using its map index 0 to 3 as the
        // request code.
        actions.entries.forEachIndexed { i, (viewId, action) ->
            val intent = PendingIntent.getBroadcast(
                context, i, Intent(action).setPackage(pkgName), PendingIntent.FLAG_IMMUTABLE
            )
            collapsedView?.setOnClickPendingIntent(viewId, intent)
            expandedView?.setOnClickPendingIntent(viewId, intent)
        }
        val launch = context.packageManager.getLaunchIntentForPackage(pkgName)
        notification = NotificationCompat.Builder(context, pkgName)
            .setSmallIcon(smallIconProvider())
            .setCustomContentView(collapsedView)
            .setCustomBigContentView(expandedView)
            .setOngoing(true)
            .setContentIntent(launch?.let {
                // Request code actions.size, which is 4, stays apart from the button codes. If the
                // package has no launch intent, no content intent is set.
                PendingIntent.getActivity(context, actions.size, it, PendingIntent.FLAG_IMMUTABLE)
            })
            .build()
        // The caller decides how to enter the foreground, using the clock-derived ID from init.
        startForeground(notificationId, notification)
        return true
    }

    /**
     * 发送通知
     */
    fun showNotification(applicationContext: Context) {
        val manager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reposting under the same ID replaces the notification already shown rather than adding a
        // second one.
        manager.notify(notificationId, notification)
    }


}
