/*
 * Sets a menu dialog row's name to the play list's display name, with fragment.defaultName == "cn"
 * picking the form; a null play list leaves the text empty.
 */
package app.audio.ui

import androidx.databinding.ViewDataBinding
import com.milara.hires.hires.databinding.AudioplayMenuDialogItemBinding
import com.milara.hires.hires.view.AudioPlayListFragment
import com.milara.hires.model.RoomPlayListBean

class PlayListItemTextUpdater(private val binding: ViewDataBinding, private val playListItem: RoomPlayListBean?, private val fragment: AudioPlayListFragment) : Runnable {
    override fun run() {
        (binding as AudioplayMenuDialogItemBinding).nameView.text = playListItem?.getTrackShowName(fragment.defaultName == "cn") ?: ""
    }
}
