/*
 * Handles a click from a button list dialog. The first argument chooses between sharing and a
 * group of actions on the currently playing audio, and the second argument picks one action from
 * that group. Sharing shows the activity's lazily held ShareDialog. The audio actions either call
 * the activity's view model or open a playlist picker, and they report each outcome as a toast
 * through the activity context. Each audio action does nothing when no audio is current.
 */
package com.milara.hires.hires.view

import android.os.Bundle
import app.playback.currentAudio
import app.util.showToast
import com.milara.hires.hires.R
import com.milara.hires.hires.dialog.ButtonListDialog
import com.milara.hires.hires.dialog.SelectAudioListDialog
import com.milara.hires.hires.dialog.ShareDialog
import com.milara.hires.model.usercenter.AddCollectParmBean

class ButtonListClickHandler(
    private val activity: HomeActivity,
    private val dialog: ButtonListDialog
) : Function2<Int, Int, Boolean> {

    override fun invoke(p1: Int, p2: Int): Boolean {
        when (p1) {
            0 -> {
                // The lazy value is cast to ShareDialog, so it must hold that type or a
                // ClassCastException is thrown. The share info is set to five empty strings before
                // the dialog is shown under the tag "share".
                val shareDialog = activity.lazyHelper.value as ShareDialog
                shareDialog.setShareInfo("", "", "", "", "")
                val dialogFragment = activity.lazyHelper.value as ShareDialog
                val fm = activity.supportFragmentManager
                dialogFragment.show(fm, "share")
            }
            2 -> {
                val audio = currentAudio
                when (p2) {
                    0 -> {
                        if (audio != null) {
                            val vm = activity.viewModel
                            val beans = arrayOf(
                                AddCollectParmBean(audio.id, audio.albumType.toString(), audio.albumId)
                            )
                            // Sends a collect request of type 3 with one bean built from the audio
                            // id, the album type as text and the album id. Its callback picks the
                            // success or error text from the failure flag.
                            vm.addCollect(beans, 3) { isFailure ->
                                val toast = activity.mContext.getString(
                                    if (isFailure) R.string.text_collection_err else R.string.text_collection_success
                                )
                                showToast(activity.mContext, toast)
                            }
                            val ids = ArrayList<AddCollectParmBean>()
                            ids.add(AddCollectParmBean(audio.id, audio.albumType.toString(), audio.albumId))
                            // Repeats the request with an equal bean and type. Here the toast text
                            // comes from dialog.getString, but the toast is still shown through
                            // the activity context.
                            activity.viewModel.addCollect(ids.toArray(arrayOf()), 3) { isFailure ->
                                val toast = dialog.getString(
                                    if (isFailure) R.string.text_collection_delerr else R.string.text_collection_delsuccess
                                )
                                showToast(activity.mContext, toast)
                            }
                        }
                    }
                    1 -> {
                        if (audio != null) {
                            val select = SelectAudioListDialog()
                            val bundle = Bundle()
                            // The picker gets the current audio id as the only entry of
                            // "selectList", plus the type 2.
                            val selectList = arrayListOf(audio.id)
                            bundle.putStringArrayList("selectList", selectList)
                            bundle.putInt("type", 2)
                            select.setArguments(bundle)
                            // The second argument turns the activity's loading indicator on or
                            // off. A toast appears only when the first argument is non-null, and
                            // the callback always returns true.
                            select.onItemChecked = { success, showLoading ->
                                if (showLoading) {
                                    activity.showLoading()
                                } else {
                                    activity.dismissLoading()
                                }
                                success?.let { ok ->
                                    val toast = activity.mContext.getString(
                                        if (ok) R.string.text_add_success else R.string.text_add_err
                                    )
                                    showToast(activity.mContext, toast)
                                }
                                true
                            }
                            val fm = activity.supportFragmentManager
                            select.show(fm, "selectAudioList")
                        }
                    }
                    2 -> {
                        if (audio != null) {
                            // Album type 1 is collected as type 1, everything else as type 2
                            val type = if (audio.albumType == 1) 1 else 2
                            val vm = activity.viewModel
                            // collect is keyed by the audio id. The next addCollect bean puts the
                            // album id in both id fields. For example, albumType 5 gives type 2
                            // for both requests.
                            vm.collect(audio.id, type) { isFailure ->
                                val toast = activity.mContext.getString(
                                    if (isFailure) R.string.text_collection_err else R.string.text_collection_success
                                )
                                showToast(activity.mContext, toast)
                            }
                            val ids = ArrayList<AddCollectParmBean>()
                            ids.add(AddCollectParmBean(audio.albumId, audio.albumType.toString(), audio.albumId))
                            activity.viewModel.addCollect(ids.toArray(arrayOf()), type) { isFailure ->
                                val toast = dialog.getString(
                                    if (isFailure) R.string.text_collection_delerr else R.string.text_collection_delsuccess
                                )
                                showToast(activity.mContext, toast)
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {}
        }
        // Returns true for every branch, including those that do nothing.
        return true
    }
}
