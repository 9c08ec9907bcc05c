/*
 * Receives login credentials from a sign-in flow and passes them to the view model with the stored
 * login type. On a result or a dismissal it removes itself from CallbackHub and hides the loading
 * indicator.
 */
package app.usercenter.callback

import app.db.playlist.CallbackHub
import app.db.playlist.LoginCallback
import com.milara.hires.usercenter.view.LoginActivity

class LoginActivityListener(val activity: LoginActivity, val type: Int) : LoginCallback {

    override fun onCredentialsReady(userId: String?, token: String?, extra: String?) {
        // a missing id is passed on as the text "null"
        val uid = userId.toString()
        activity.viewModel.login(type, uid, null, token, extra) {
            CallbackHub.callbacks.remove(this)
            activity.dismissLoading()
            activity.onLoginResult(activity, type, it)
        }
    }

    override fun onDismiss() {
        CallbackHub.callbacks.remove(this)
        activity.dismissLoading()
    }

}
