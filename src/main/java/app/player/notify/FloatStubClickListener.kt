package app.player.notify

import android.view.View
import com.milara.hires.player.service.FloatService

class FloatStubClickListener(private val service: FloatService): View.OnClickListener{

    override fun onClick(v: View?) {
        // Cancels the pending updateTask without reposting it.
        service.handler.removeCallbacks(service.updateTask)
        // The value this click acts on is always null, so it ends here
        throw NullPointerException()
    }
}
