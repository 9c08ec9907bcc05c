/*
 * Runnable that passes an IOException to an optional UploadCallback; a null callback makes it do
 * nothing.
 */
package app.dlna.playback

import java.io.IOException

class IoErrorTask(val callback: UploadHelper.UploadCallback?, val exception: IOException) : Runnable {

    override fun run() {
        callback?.onError(exception)
    }
}
