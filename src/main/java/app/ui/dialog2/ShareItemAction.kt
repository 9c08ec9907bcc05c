/*
 * Sends a share request for the dialog's album as a broadcast aimed at a named receiver class in
 * the app's own package, then closes the dialog. The share target comes from the clicked item's
 * position in the dialog's item list. The album id, title, artist name, share URL and cover URL go
 * along as extras under the keys used below.
 */
package app.ui.dialog2

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.milara.hires.hires.dialog.ShareDialog
import com.milara.hires.model.home.ShareDialogBean

class ShareItemAction(
    private val dialog: ShareDialog,
    private val item: ShareDialogBean,
    private val view: View
): () -> Unit {

    override fun invoke() {
        performShare()
    }

    private fun performShare() {
        val p = dialog.getViewModel().items.indexOf(item)
        dialog.run {
            // Positions 0 to 2 map to fixed targets; any other index, including -1 for an item not
            // in the list, falls to ".QQShare".
            val name = when(p) {
                0 -> ".FaceShare"
                1 -> ".WxShare"
                2 -> ".WxMomentsShare"
                else -> ".QQShare"
            }
            // The package name comes from the dialog's context when it has one; otherwise it is
            // taken from the clicked view's context.
            context?.packageName?.apply {
                val intent = Intent("$this.ShareAction")
                intent.component = ComponentName(this, "com.milara.hires.ThreePartyReceiver")
                intent.putExtra("Type", name)
                intent.putExtra("Id", albumId)
                intent.putExtra("Icon", albumTitle)
                intent.putExtra("Name", artistName)
                intent.putExtra("Url", shareUrl)
                intent.putExtra("Doc", coverUrl)
                context?.sendBroadcast(intent, null)
            } ?: run {
                val intent = Intent("${this@ShareItemAction.view.context.packageName}.ShareAction")
                intent.component = ComponentName(this@ShareItemAction.view.context.packageName, "com.milara.hires.ThreePartyReceiver")
                intent.putExtra("Type", name)
                intent.putExtra("Id", albumId)
                intent.putExtra("Icon", albumTitle)
                intent.putExtra("Name", artistName)
                intent.putExtra("Url", shareUrl)
                intent.putExtra("Doc", coverUrl)
                context?.sendBroadcast(intent, null)
            }
            // Runs after either branch, so the dialog closes whether or not a broadcast went out.
            dismiss()
        }
    }
}
