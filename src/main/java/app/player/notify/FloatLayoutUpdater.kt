/*
 * Reapplies the service's layoutParams to floatLayout through its window manager, which must be
 * non-null.
 */
package app.player.notify

import com.milara.hires.player.service.FloatService

class FloatLayoutUpdater(private val service: FloatService) : Runnable {
    override fun run() {
        service.windowManager!!.updateViewLayout(service.floatLayout, service.layoutParams)
    }
}
