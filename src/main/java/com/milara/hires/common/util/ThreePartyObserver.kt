/*
 * Receives either an id, name and unionId from a third-party step, or an error signal.
 */
package com.milara.hires.common.util

interface ThreePartyObserver {
    fun setData(id: String?, name: String?, unionId: String?)
    fun onErr()
}
