package app.db.playlist

/** Hears the outcome of a third-party log-in that ThreePartyReceiver started. */
interface LoginCallback {
    fun onCredentialsReady(userId: String?, token: String?, extra: String?)

    fun onDismiss()
}
