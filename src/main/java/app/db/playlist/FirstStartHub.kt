package app.db.playlist

/**
 * Tells the listeners that the user agreed to the terms on the first start (SplashActivity's consent dialog).
 */
object FirstStartHub {
    val listeners = ArrayList<PolicyGrantCallback>()

    fun notifyListeners() = listeners.forEach { it.onPolicyGrantResult(true) }
}
