/*
 * Clears the premium screen's loading indicator whenever it is run.
 */
package app.usercenter.callback

import com.milara.hires.usercenter.view.PremiumActivity

class PremiumDismissRunnable(private val activity: PremiumActivity) : Runnable {
    override fun run() { activity.dismissLoading() }
}
