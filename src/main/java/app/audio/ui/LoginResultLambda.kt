/*
 * On a successful login result, saves the play-state setting as true and then calls onResult; a
 * failed result does nothing.
 */
package app.audio.ui

import com.milara.hires.hires.view.HomeActivity

class LoginResultLambda(
    private val activity: HomeActivity,
    private val onResult: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            activity.viewModel.repository.savePlayStateSetting(true)
            onResult.invoke()
        }
    }
}
