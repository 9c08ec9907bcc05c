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
        // Every field except listingId is a fixed value, so requests differ only by id and
        // signature.
        return service.recentPlay(
            appKey = "YOUR_APP_KEY",
            sign = "$sign$timeStamp",
            mid = "1",
            terminal = "Android",
            platform = "OUTER",
            spaceId = "2CHires",
            clientType = "1",
            listingId = id,
            ua = "Android",
            audioLevel = "hifi"
        )
    }
}
