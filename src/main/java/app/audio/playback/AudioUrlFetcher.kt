/*
 * Requests a signature for the id from the view model's repository and returns the wrapped
 * response.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.network.base.BaseResponse

/**
 * 音频URL：从 AudioPlayViewModel 获取签名
 */
suspend fun fetchAudioUrl(viewModel: AudioPlayViewModel, id: String): BaseResponse<String> {
    return viewModel.repository.fetchSignature(id)
}
