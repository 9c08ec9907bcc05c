/*
 * Process-wide holder for a current position and home bean, both null until assigned.
 */
package app.state

import com.milara.hires.model.home.HomeBean

object PlaybackHolder {
    var currentPosition: Int? = null
    var currentHome: HomeBean? = null
}
