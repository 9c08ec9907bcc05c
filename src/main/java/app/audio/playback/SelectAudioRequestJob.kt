/*
 * Asks the API to add the given ids to an audio list, sending them in one request body.
 */
package app.audio.playback

import app.util.createRequestBody
import com.milara.hires.hires.viewmodel.HSelectAudioListViewModel
import com.milara.hires.model.BaseBean
import com.milara.hires.network.base.BaseResponse

class SelectAudioRequestJob(
  private val viewModel: HSelectAudioListViewModel,
  private val ids: Array<String>,
  private val type: String,
  private val id: String
) {
  /**
   * The body uses the keys "type", "musicId" and "ids", and the server's response is returned as
   * is.
   */
  suspend fun request(): BaseResponse<BaseBean> {
    val map = HashMap<String, Any>()
    map["type"] = type
    map["musicId"] = id
    map["ids"] = ids
    return viewModel.repository.apiService.addToAudioList(map.createRequestBody())
  }
}
