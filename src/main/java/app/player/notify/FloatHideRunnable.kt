/*
 * Hides the float window's title and control rows, setting GONE only where not already gone; both
 * views must be non-null.
 */
package app.player.notify

import android.view.View
import com.milara.hires.player.service.FloatService

class FloatHideRunnable(private val service: FloatService) : Runnable {

    override fun run() {
        if(service.titleLayout!!.visibility != View.GONE) {
            service.titleLayout?.setVisibility(View.GONE)
        }
        if(service.operateLayout!!.visibility != View.GONE) {
            service.operateLayout?.visibility = View.GONE
        }
    }
}
