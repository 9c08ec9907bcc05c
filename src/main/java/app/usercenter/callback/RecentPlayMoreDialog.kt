/*
 * Opens the "more" menu for one recent-play row. It stores that row's bean as the screen's
 * currentBean, then builds an OperationDialog whose arguments hold three groups of labels and
 * three matching groups of drawable ids. The dialog is shown with RecentPlayItemAction as its
 * listener. In the first group, isEns equal to "1" picks the remove-from-collection label and
 * icon, and any other value picks the add ones. The middle group is empty, and the last group
 * holds play-next and add-to-playlist.
 */
package app.usercenter.callback

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.milara.hires.usercenter.R
import com.milara.hires.usercenter.databinding.RecentplayItemBinding
import com.milara.hires.usercenter.dialog.OperationDialog
import com.milara.hires.usercenter.view.RecentPlayActivity

internal class RecentPlayMoreDialog(
    private val t: RecentPlayActivity,
    private val binding: ViewDataBinding,
) : () -> Unit {
    override fun invoke() {
        // currentBean is set before the dialog is built, and the same value chooses the collection
        // label and icon below.
        t.currentBean = (binding as RecentplayItemBinding).mRecentPlayBean
        val operationDialog = OperationDialog()
        val args = Bundle()
        val contentArr = ArrayList<ArrayList<String>>()
        val moreCollection = ArrayList<String>()
        moreCollection.add(
            if (t.currentBean?.isEns == "1") {
                t.mContext.getString(R.string.text_to_collect_del)
            } else {
                t.mContext.getString(R.string.text_more_collection)
            }
        )
        val windowControl = ArrayList<String>()
        val nextAndPlaylist = ArrayList<String>()
        nextAndPlaylist.add(t.mContext.getString(R.string.text_more_next))
        nextAndPlaylist.add(t.mContext.getString(R.string.text_more_single_toplaylist))
        contentArr.add(moreCollection)
        // The empty middle group is still added, here and in the icon list, so the third group
        // stays at index 2 in both.
        contentArr.add(windowControl)
        contentArr.add(nextAndPlaylist)
        // Labels and icons are built in the same group and item order, so each label pairs with
        // the icon at the same indexes; for example, the add-to-playlist label and
        // ic_dialog_addto_audiolist are both at group 2, item 1.
        args.putSerializable("contentArr", contentArr)
        val contentIcArr = ArrayList<ArrayList<Int>>()
        val moreCollectionIcon = ArrayList<Int>()
        moreCollectionIcon.add(
            if (t.currentBean?.isEns == "1") {
                R.drawable.ic_dialog_collected
            } else {
                R.drawable.ic_dialog_collection
            }
        )
        val windowControlIcon = ArrayList<Int>()
        val nextAndPlaylistIcon = ArrayList<Int>()
        nextAndPlaylistIcon.add(R.drawable.ic_dialog_next_black)
        nextAndPlaylistIcon.add(R.drawable.ic_dialog_addto_audiolist)
        contentIcArr.add(moreCollectionIcon)
        contentIcArr.add(windowControlIcon)
        contentIcArr.add(nextAndPlaylistIcon)
        args.putSerializable("contentIcArr", contentIcArr)
        operationDialog.arguments = args
        // Choices made in the dialog go to a RecentPlayItemAction built on the same screen.
        operationDialog.listener = RecentPlayItemAction(t)
        operationDialog.show(t.supportFragmentManager, "checkControllerMore")
    }
}
