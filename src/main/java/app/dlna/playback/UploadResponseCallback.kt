/*
 * Turns the async upload's result into UploadCallback calls posted via UploadHelper.mainHandler: a
 * network failure passes its IOException, status 200 calls onSuccess, and other statuses report
 * the code.
 */
package app.dlna.playback

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class UploadResponseCallback(val callback: UploadHelper.UploadCallback?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        UploadHelper.mainHandler.post(IoErrorTask(callback, e))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val code = response.code
        // Only exactly 200 counts as success; 201 or 204, for example, is reported as an error.
        if (code == 200) {
            // Reads the whole response body
            val uploadResult = "uploadResult : " + response.body!!.string()
            UploadHelper.mainHandler.post { callback?.onSuccess() }
            return
        }
        response.close()
        val errorMsg = "Http status code : $code"
        UploadHelper.mainHandler.post(ErrorMessageTask(callback, errorMsg))
    }
}
