/*
 * Removes the track named in a play-list menu row's binding from the play list, then redraws the
 * adapter.
 */
package app.audio.ui

import androidx.databinding.ViewDataBinding
import com.milara.hires.hires.base.SingleTypeAdapter
import com.milara.hires.hires.databinding.AudioplayMenuDialogItemBinding
import com.milara.hires.hires.view.AudioPlayListFragment

class RemoveItemAction(
        private val fragment: AudioPlayListFragment,
        private val binding: ViewDataBinding,
        private val adapter: SingleTypeAdapter<String>
/*
 * 从播放列表中移除该音频
 **/
) : () -> Unit {
    override fun invoke() {
        // binding must be an AudioplayMenuDialogItemBinding, or the cast throws; the second
        // argument is always null.
        fragment.viewModel.removeAudioFromPlayList(
                (binding as AudioplayMenuDialogItemBinding).name,
                null)

        // 刷新列表
        adapter.notifyDataSetChanged()
    }
}
