package app.db.playlist

/** The outcome of an Alipay PayTask.payV2 call, read from the map that it returns ("9000": paid). */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
}
