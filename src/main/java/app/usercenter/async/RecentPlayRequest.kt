package app.usercenter.async

import com.milara.hires.config.tool.md5
import com.milara.hires.network.base.BaseResponse
import com.milara.hires.usercenter.viewmodel.RecentPlayViewModel

class RecentPlayRequest(
    private val model: RecentPlayViewModel,
    private val id: String
) {
    suspend operator fun invoke(): BaseResponse<String> {
        val service = model.repository.service
        // Read once, so the signed value and the suffix appended to sign carry the same
        // milliseconds.
        val timeStamp = System.currentTimeMillis()
        // Signature: digest of key, secret and time stamp, followed by the time stamp itself
        val sign = ("YOUR_APP_KEY" + "YOUR_APP_SECRET" + timeStamp).md5()
        // Every field except trackId is a fixed value, so requests differ only by id and
        // signature.
        return service.getAudioUrl(
            apiKey = "YOUR_APP_KEY",
            sign = "$sign$timeStamp",
            snid = "1",
            client = "Android",
            side = "OUTER",
            productName = "2CHires",
            userId = "1",
            trackId = id,
            terminal = "Android",
            quality = "hifi"
        )
    }
}
