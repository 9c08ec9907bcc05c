/*
 * Shows a floating playback bar as a system overlay window and sets its play and pause buttons
 * from the action of each start intent. Each onStartCommand gets the WindowManager, builds layout
 * parameters sized to the screen width, detaches any earlier overlay, inflates a fresh layout and
 * wires its controls to listener objects built with this service. It then picks which of the play
 * and pause buttons is visible from the action, attaches the view and posts updateTask. Subclasses
 * supply the key passed to the current audio's getName and the string resource shown when there is
 * no song. onDestroy detaches the overlay if it is still attached.
 */
package com.milara.hires.player.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Handler
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.milara.hires.player.R
import com.milara.hires.player.widget.FloatLinearLayout

import app.playback.currentAudio
import app.playback.mode
import app.player.notify.FloatControlClickListener
import app.player.notify.FloatShowRunnable
import app.player.notify.FloatPlayPauseListener
import app.player.notify.FloatOpenAppListener
import app.player.notify.FloatPauseListener
import app.player.notify.FloatStubClickListener
import app.player.notify.FloatPreClickListener
import app.player.notify.FloatHideRunnable
import app.player.notify.FloatTouchListener

abstract class FloatService : Service() {

    var windowManager: WindowManager? = null
    var layoutParams: WindowManager.LayoutParams? = null
    /**
     * Copy of the window's y offset taken on each start; it is 0 because the parameters are
     * freshly built.
     */
    var initialY: Int = 0
    var floatLayout: FloatLinearLayout? = null
    var titleLayout: RelativeLayout? = null
    var songName: TextView? = null
    var operateLayout: LinearLayout? = null
    var playButton: ImageView? = null
    var pauseButton: ImageView? = null

    /**
     * Alpha out of 255 for the black background; the same value is stored in the layout's tag.
     */
    val backgroundAlpha = 200

    /**
     * The no-argument Handler binds to the looper of the thread that creates the service, which is
     * the main thread for a Service.
     */
    val handler = Handler()

    val hideDelay = 3000L

    /**
     * Posted with zero delay at the end of every onStartCommand.
     */
    val updateTask = FloatHideRunnable(this)

    val hideTask = FloatShowRunnable(this)

    abstract fun getSongKey(): String?

    abstract fun getDefaultTextResId(): Int

    /**
     * Returning null means clients cannot bind, so the service runs only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    /**
     * The parent check matters because removeView on a view that is not attached to the window
     * manager throws.
     */
    override fun onDestroy() {
        if (floatLayout?.parent != null) {
            windowManager!!.removeView(floatLayout)
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //初始化管理器
        windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        //初始化参数
        val params = WindowManager.LayoutParams()
        layoutParams = params
        // System alert overlay type, which needs the SYSTEM_ALERT_WINDOW permission to be added.
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        params.format = PixelFormat.RGBA_8888
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

        val displayMetrics = DisplayMetrics()
        val display = windowManager?.defaultDisplay!!
        display.getMetrics(displayMetrics)
        // On a 1080 px wide display the bar is 1060 px wide, and centre-horizontal gravity leaves
        // 10 px on each side.
        params.width = displayMetrics.widthPixels - 20
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // While this flag is set, the window takes no touch events and passes them to the windows
        // behind it.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE

        initialY = params.y

        //设置布局的view
        if (floatLayout?.parent != null) {
            // Repeated starts would otherwise leave the old view attached and add a second overlay
            // on top of it.
            windowManager!!.removeView(floatLayout)
        }
        // Inflated with a null root because the view is attached through the window manager, not
        // to a parent ViewGroup.
        val inflate = LayoutInflater.from(applicationContext)
            .inflate(R.layout.window_float_layout, null) as ViewGroup
        //滑动view
        floatLayout = inflate.findViewById(R.id.floatLinearLayout) as FloatLinearLayout?
        floatLayout?.setBackgroundColor(Color.argb(backgroundAlpha, 0, 0, 0))
        floatLayout?.tag = backgroundAlpha
        // Drag, tap and move events from the layout go to this listener.
        floatLayout?.floatEventCallBack = FloatTouchListener(this)
        titleLayout = inflate.findViewById(R.id.title) as RelativeLayout?
        songName = inflate.findViewById(R.id.songName) as TextView?
        val iconBtn = inflate.findViewById(R.id.iconbtn) as ImageView
        iconBtn.setOnClickListener(FloatOpenAppListener(this))
        operateLayout = inflate.findViewById(R.id.operate) as LinearLayout?
        val preBtn = inflate.findViewById(R.id.prebtn) as RelativeLayout
        preBtn.setOnClickListener(FloatPreClickListener(this))
        playButton = inflate.findViewById(R.id.play_btn) as ImageView?
        playButton?.setOnClickListener(FloatPlayPauseListener(this))
        pauseButton = inflate.findViewById(R.id.pause_btn) as ImageView?
        pauseButton?.setOnClickListener(FloatPauseListener(this))
        val nextBtn = inflate.findViewById(R.id.nextbtn) as RelativeLayout
        nextBtn.setOnClickListener(FloatControlClickListener(this))
        val settingBtn = inflate.findViewById(R.id.settingbtn) as RelativeLayout
        settingBtn.setOnClickListener(FloatStubClickListener(this))

        // A null intent, as on a sticky restart, or a missing action is handled as the init
        // action.
        val action = intent?.action ?: "com.milara.hires.init.music"
        if (action == "com.milara.hires.null.music") {
            // With no song, the default text is shown and the play button replaces the pause
            // button.
            songName?.setText(getDefaultTextResId())
            pauseButton!!.visibility = View.INVISIBLE
            playButton!!.visibility = View.VISIBLE
        } else if (action == "com.milara.hires.init.music") {
            songName?.setText(currentAudio?.getName(getSongKey()))
            // Mode 0 shows the pause button; any other mode shows the play button, as it does for
            // the pause action.
            if (mode == DEFAULT_MODE) {
                pauseButton!!.visibility = View.VISIBLE
                playButton!!.visibility = View.INVISIBLE
            } else {
                pauseButton!!.visibility = View.INVISIBLE
                playButton!!.visibility = View.VISIBLE
            }
        } else if (action == "com.milara.hires.play.music") {
            // Play, resume and seekto all show the pause button; an unrecognised action leaves
            // both buttons as inflated.
            pauseButton!!.visibility = View.VISIBLE
            playButton!!.visibility = View.INVISIBLE
        } else if (action == "com.milara.hires.pause.music") {
            pauseButton!!.visibility = View.INVISIBLE
            playButton!!.visibility = View.VISIBLE
        } else if (action == "com.milara.hires.resume.music") {
            pauseButton!!.visibility = View.VISIBLE
            playButton!!.visibility = View.INVISIBLE
        } else if (action == "com.milara.hires.seekto.music") {
            pauseButton!!.visibility = View.VISIBLE
            playButton!!.visibility = View.INVISIBLE
        }

        // Attaches the newly inflated view with the parameters built above.
        if (floatLayout?.parent == null) {
            windowManager!!.addView(floatLayout, layoutParams)
        }

        // The zero delay still queues the task, so it runs on the handler's looper after this
        // method returns.
        handler.postDelayed(updateTask, 0)

        return super.onStartCommand(intent, flags, startId)
    }

    companion object {

        /**
         * Mode value that makes the init action show the pause button.
         */
        const val DEFAULT_MODE = 0
    }
}
