/*
 * Asks the user to confirm before a playlist is cleared on the play page. The caller's clear
 * action goes to AudioPlayClearCallback, which runs it only on a confirmed result.
 */
package app.audio.ui

import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.dialog.PlayListDialogFragment
import com.milara.hires.hires.view.AudioPlayActivity
import android.os.Bundle

/**
 * Clear playlist confirmation handler
 */
class AudioPlayClearPlaylistLambda(
    private val playListFragment: PlayListDialogFragment,
    private val activity: AudioPlayActivity
) : Function1<(() -> Unit)?, Boolean> {
    override fun invoke(callback: (() -> Unit)?): Boolean {
        val dialog = SelectDialogFragment()
        // The texts come from the activity's resources and are stored under the keys title,
        // content, confirm and cancel.
        dialog.arguments = Bundle().apply {
            putString("title", activity.resources.getString(R.string.dialog_tips))
            putString("content", activity.resources.getString(R.string.text_audio_play_list_delall))
            putString("confirm", activity.resources.getString(R.string.confirm))
            putString("cancel", activity.resources.getString(R.string.cancel))
        }
        dialog.resultCallback = AudioPlayClearCallback(activity, callback)
        // The dialog is shown through the playlist fragment's child manager under the tag
        // clearPlayList. True is returned at once, before the user answers.
        dialog.show(playListFragment.childFragmentManager, "clearPlayList")
        return true
    }
}
