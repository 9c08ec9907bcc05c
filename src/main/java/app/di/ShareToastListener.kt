/*
 * Reports the outcome of a ShareSDK share only as a short toast, taking its text from string
 * resources. Completion shows the success note. An error shows one of two notes, picked by the end
 * of the exception message. Cancel does nothing, and a null context suppresses every toast.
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

class ShareToastListener(private val appContext: Context?) :PlatformActionListener{

    /**
     * The result map is ignored; any completion counts as success.
     */
    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
        if(appContext != null) {
            val string = appContext.resources.getString(R.string.note_sharesuc)
            if (string.isNotEmpty()) {
                Thread.currentThread().stackTrace
                CoroutineScope(Dispatchers.Main).launch { Toast.makeText(appContext, string, Toast.LENGTH_SHORT).show() }
            }
        }
    }

    override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
        if(appContext != null){
            // Uses the same "NotExistException" suffix test as the sign-in listener, with the
            // share-failure note as the fallback.
            if (!throwable?.message.isNullOrEmpty() && throwable?.message!!.endsWith("NotExistException")) {
                val string = appContext.resources.getString(R.string.note_wx_FaceLogin)
                if (string.isNotEmpty()) {
                    Thread.currentThread().stackTrace
                    CoroutineScope(Dispatchers.Main).launch { Toast.makeText(appContext, string, Toast.LENGTH_SHORT).show() }
                }
            } else {
                val string = appContext.resources.getString(R.string.note_share_fail)
                if (string.isNotEmpty()) {
                    Thread.currentThread().stackTrace
                    CoroutineScope(Dispatchers.Main).launch { Toast.makeText(appContext, string, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }

    /**
     * Cancelling a share gives no feedback.
     */
    override fun onCancel(platform: Platform?, action: Int) {
    }
}
