package app.db.playlist

/**
 * Told the outcome of the first-start consent (FirstStartHub); PolicyGrantReceiver hands it to MobSDK.
 */
interface PolicyGrantCallback {
    fun onPolicyGrantResult(granted: Boolean)
}
