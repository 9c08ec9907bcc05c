/*
 * Click handler that finishes the held CollectionActivity on every click, with no throttling
 * wrapper.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.CollectionActivity

internal class CollectionBackClick(
    private val t: CollectionActivity,
) : (View) -> Unit {
    override fun invoke(it: View) {
        t.finish()
    }
}
