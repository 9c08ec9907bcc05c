package app.usercenter.async

import android.app.Activity
import app.db.playlist.PayResult
import app.usercenter.CoroutineHelper
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers

suspend fun alipayPayment(
    activity: Activity,
    orderInfo: String,
    onResult: ((PayResult) -> Unit)?
) {
    // The payment call runs on the dispatcher; the callback runs back on the caller's context
    val result = CoroutineHelper.withDispatcher(Dispatchers.IO) {
        PayResult(PayTask(activity).payV2(orderInfo, true))
    }
    // onResult may be null; the payment still runs and its result is dropped.
    onResult?.invoke(result)
}
