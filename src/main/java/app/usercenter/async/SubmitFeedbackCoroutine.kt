/*
 * Sends one feedback submission made from the view model's current content and contact values, the
 * type given at construction and the device model.
 */
package app.usercenter.async

import android.os.Build
import app.util.createRequestBody
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.FeedbackViewModel

class SubmitFeedbackCoroutine(private val viewModel: FeedbackViewModel, private val type: Int) {

    suspend fun submit(): BaseResponse<BaseBean> {
        // Both values are read once, when submit runs; null values still go into the map under
        // their keys.
        val content = viewModel.content.value
        val contactDetail = viewModel.contact.value
        val paramsMap = HashMap<String, Any?>()
        paramsMap["type"] = type
        paramsMap["content"] = content
        paramsMap["contactDetail"] = contactDetail
        // Build.MODEL is the end-user name of the device model reported by Android.
        paramsMap["model"] = Build.MODEL
        val requestBody = paramsMap.createRequestBody()
        return viewModel.repository.service.insertFeedback(requestBody)
    }
}
