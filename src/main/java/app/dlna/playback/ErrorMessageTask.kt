/*
 * Runnable that reports a text error message to an optional UploadCallback as an Exception.
 */
package app.dlna.playback

class ErrorMessageTask(val callback: UploadHelper.UploadCallback?, val errorMsg: String) : Runnable {

    override fun run() {
        callback?.onError(Exception(errorMsg))
    }
}
