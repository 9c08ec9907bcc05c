/*
 * Sends a request to add the given items to the collection, tagged with the source type.
 */
package app.audio.playback

import com.milara.hires.hires.viewmodel.AudioPlayViewModel
import com.milara.hires.model.BaseBean
import com.milara.hires.model.usercenter.AddCollectParmBean
import com.milara.hires.network.base.BaseResponse

class AudioPlayCollectJob(
  private val viewModel: AudioPlayViewModel,
  private val ids: Array<AddCollectParmBean>,
  private val sourceType: Int
) {
  /**
   * No dispatcher switch; the repository's response is returned unchanged.
   */
  suspend fun collect(): BaseResponse<BaseBean> {
    return viewModel.repository.addCollectList(ids, sourceType)
  }
}
