/*
 * Opens the host's Activity, taken from LauncherHolder.callback, as a launcher-style main intent;
 * NEW_TASK is needed because a Service starts it, and callback must be set first.
 */
package app.player.notify

import android.content.Intent
import android.view.View
import app.playback.LauncherHolder
import com.milara.hires.player.service.FloatService

class FloatOpenAppListener(private val service: FloatService): View.OnClickListener{

    override fun onClick(v: View?) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setClass(service.baseContext, LauncherHolder.callback.activityClass)
        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        service.startActivity(intent)
    }
}
