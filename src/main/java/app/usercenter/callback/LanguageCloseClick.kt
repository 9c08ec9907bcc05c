/*
 * Click handler that closes the language screen by finishing the activity it holds.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.LanguageActivity

class LanguageCloseClick(val activity: LanguageActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        activity.finish()
    }

}
