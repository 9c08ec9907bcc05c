/*
 * Asks for confirmation before a playlist is cleared from the home screen. The caller's clear
 * action is wrapped in HomeClearPlaylistCallback, so it runs only when the user confirms.
 */
package app.audio.ui

import android.os.Bundle
import com.milara.hires.config.dialog.SelectDialogFragment
import com.milara.hires.hires.R
import com.milara.hires.hires.dialog.PlayListDialogFragment
import com.milara.hires.hires.view.HomeActivity

/**
 * Clear playlist handler
 */
class HomeClearPlaylistLambda(
    private val playListFragment: PlayListDialogFragment,
    private val activity: HomeActivity
) : Function1<(() -> Unit)?, Boolean> {
    override fun invoke(callback: (() -> Unit)?): Boolean {
        val confirmDialog = SelectDialogFragment()
        // The titles are read through the activity's mContext and stored under the keys title,
        // content, confirm and cancel.
        confirmDialog.arguments = Bundle().apply {
            putString("title", activity.mContext.getString(R.string.dialog_tips))
            putString("content", activity.mContext.getString(R.string.text_audio_play_list_delall))
            putString("confirm", activity.mContext.getString(R.string.confirm))
            putString("cancel", activity.mContext.getString(R.string.cancel))
        }
        confirmDialog.resultCallback = HomeClearPlaylistCallback(activity, callback)
        // The dialog is attached to the playlist fragment's child manager with tag clearPlayList.
        // True is returned immediately, without waiting for the user.
        confirmDialog.show(playListFragment.childFragmentManager, "clearPlayList")
        return true
    }
}
