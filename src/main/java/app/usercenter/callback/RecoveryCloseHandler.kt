/*
 * Click handler that closes the premium recovery screen by finishing its activity.
 */
package app.usercenter.callback

import android.view.View
import com.milara.hires.usercenter.view.PremiumRecoveryActivity

class RecoveryCloseHandler(private val activity: PremiumRecoveryActivity) : (View) -> Unit {

    override fun invoke(view: View) = activity.finish()
}
