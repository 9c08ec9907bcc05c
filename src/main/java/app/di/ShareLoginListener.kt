/*
 * Turns sign-in callbacks from ShareSDK into one of two lambdas. Cancel, an error, or a null or
 * empty result all end in onFail. A filled result ends in onSuccess, with the id and nickname read
 * under keys that depend on platformName. Errors also show a toast when a context was given.
 */
package app.di

import android.content.Context
import android.widget.Toast
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.milara.hires.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class ShareLoginListener(
    private val onFail: () -> Unit,
    private val platformName: String,
    private val onSuccess: (id: String, nickname: String, uId: String?) -> Unit,
    private val context: Context?,
) : PlatformActionListener {

    override fun onCancel(platform: Platform?, action: Int) {
        onFail()
    }

    /**
     * A key that is missing from res still yields the text "null" through the template, so
     * onSuccess can receive "null" rather than a null value.
     */
    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
        when {
            res == null || res.isEmpty() -> onFail()
            // The names are exact strings with a leading dot; any other name uses the id and
            // DisplayName keys.
            platformName == ".WxLogin" -> {
                val id =  "${res["openid"]}"
                val nickname =  "${res["nickname"]}"
                val uId =  "${res["unionid"]}"
                onSuccess(id, nickname, uId)
            }
            platformName == ".FaceLogin" -> {
                val id = "${res["id"]}"
                val nickname = "${res["name"]}"
                onSuccess(id, nickname, null)
            }
            else -> {
                val id = "${res["id"]}"
                val nickname = "${res["DisplayName"]}"
                onSuccess(id, nickname, null)
            }
        }
    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        if (context != null) {
            // An error message ending in "NotExistException" gets its own note; every other error,
            // including one with no message, gets the generic failure note.
            if (!throwable?.message.isNullOrEmpty() && throwable?.message!!.endsWith("NotExistException")) {
                val string = context.getString(R.string.note_wx_FaceLogin)
                if (string.isNotEmpty()) {
                    Thread.currentThread().stackTrace
                    // The toast is posted on the main dispatcher, so it can be shown whatever
                    // thread delivers the error.
                    CoroutineScope(Dispatchers.Main).launch { Toast.makeText(context, string, Toast.LENGTH_SHORT).show() }
                }
            } else {
                val string = context.getString(R.string.note_failed)
                if (string.isNotEmpty()) {
                    Thread.currentThread().stackTrace
                    CoroutineScope(Dispatchers.Main).launch { Toast.makeText(context, string, Toast.LENGTH_SHORT).show() }
                }
            }
        }
        // Runs even when context is null, so the caller always learns of the failure.
        onFail()
    }
}
