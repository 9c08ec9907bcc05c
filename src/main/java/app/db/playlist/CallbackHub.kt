package app.db.playlist

/** The log-in listeners waiting for ThreePartyReceiver's result. */
object CallbackHub {
    val callbacks = ArrayList<LoginCallback>()
}
