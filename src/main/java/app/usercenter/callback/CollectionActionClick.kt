/*
 * Click handler, usable as a (View) -> Unit, that calls exitEditMode on the held
 * CollectionActivity inside ViewUtils.onClickThrottled.
 */
package app.usercenter.callback

import android.view.View
import app.util.ViewUtils
import com.milara.hires.usercenter.view.CollectionActivity

internal class CollectionActionClick(
    private val t: CollectionActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        ViewUtils.onClickThrottled(it) {
            t.exitEditMode()
        }
    }
}
