package app.audio.playback

import app.util.createRequestBody
import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse

internal class MusicIdsSubmitter(
    private val viewModel: AudioPlayViewModel,
    private val sourceId: String,
    private val ids: Array<String>,
) {
    /**
     * Sends sourceId under the key "musicId" and the ids array unchanged, with the common fields of
     * createRequestBody.
     */
    suspend fun submit(): BaseResponse<BaseBean> =
        viewModel.repository.apiService.deleteMusicChain(
            (
                hashMapOf<String, Any>(
                    "musicId" to sourceId,
                    "ids" to ids,
                )
            ).createRequestBody(),
        )
}
