/*
 * Shows the float window: sets a black background at backgroundAlpha, stores that alpha in the
 * layout's tag, makes the title and control rows visible, then schedules updateTask after
 * hideDelay; both rows must be non-null.
 */
package app.player.notify

import android.graphics.Color
import android.view.View
import com.milara.hires.player.service.FloatService

class FloatShowRunnable(private val service: FloatService) : Runnable {

    override fun run() {
        service.floatLayout?.setBackgroundColor(Color.argb(service.backgroundAlpha,0,0,0))
        service.floatLayout?.tag = service.backgroundAlpha
        if(service.titleLayout!!.visibility != View.VISIBLE) {
            service.titleLayout?.setVisibility(View.VISIBLE)
        }
        if(service.operateLayout!!.visibility != View.VISIBLE) {
            service.operateLayout?.visibility = View.VISIBLE
        }
        service.handler.postDelayed(service.updateTask, service.hideDelay)
    }
}
