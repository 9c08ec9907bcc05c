/*
 * Turns drag and tap gestures on the floating layout into work scheduled on the service's handler.
 * Any gesture first cancels the pending update task. A drag moves the window vertically from a
 * stored base position and re-arms the update after `hideDelay`. A tap picks between updating and
 * hiding based on the layout's tag.
 */
package app.player.notify

import com.milara.hires.player.service.FloatService
import com.milara.hires.player.widget.FloatLinearLayout

class FloatTouchListener(private val service: FloatService) : FloatLinearLayout.FloatEventCallBack {
    override fun onDragStart() {
        service.handler.removeCallbacks(service.updateTask)
    }

    override fun onTap() {
        service.handler.removeCallbacks(service.updateTask)
        // A nonzero tag cancels any pending hide and schedules an update in 100 ms; a zero tag
        // posts the hide task at once.
        if (service.floatLayout?.tag.toString().toInt() != 0) {
            service.handler.removeCallbacks(service.hideTask)
            service.handler.postDelayed(service.updateTask, 100)
        } else {
            service.handler.postDelayed(service.hideTask, 0)
        }
    }

    override fun onDragEnd() {
        // Stores the final y as the new base, so the next drag's offsets start from where this one
        // ended.
        service.initialY = service.layoutParams!!.y
        service.handler.postDelayed(service.updateTask, service.hideDelay)
    }

    override fun move(pos: Int) {
        // The offset is subtracted from the base: with `initialY` 300 and `pos` 50, y becomes 250.
        service.layoutParams!!.y = service.initialY - pos
        service.handler.post(FloatLayoutUpdater(service))
    }
}
