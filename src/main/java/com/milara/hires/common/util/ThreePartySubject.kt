/*
 * Singleton that forwards third-party results to every attached ThreePartyObserver, in the order
 * they were attached.
 */
package com.milara.hires.common.util

object ThreePartySubject {

    /**
     * This is a plain list, so a duplicate attach is called twice. Do not attach or remove inside
     * a callback, since changing the list while it is iterated throws
     * ConcurrentModificationException.
     */
    private var observers = ArrayList<ThreePartyObserver>()

    fun attach(ob: ThreePartyObserver) {
        observers.add(ob)
    }

    fun remove(ob: ThreePartyObserver) {
        observers.remove(ob)
    }

    fun setData(id: String?, name: String?, unionId: String?) {
        for (ob in observers) {
            ob.setData(id, name, unionId)
        }
    }

    fun onErr() {
        for (ob in observers) {
            ob.onErr()
        }
    }
}
