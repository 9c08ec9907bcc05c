/*
 * Handles a true/false result for the before-list fragment: true enables list editing and then
 * runs onResult, and false does nothing.
 */
package app.audio.ui

import com.milara.hires.hires.view.AudioPlayBeforeListFragment

internal class BeforeListResultLambda(private val fragment: AudioPlayBeforeListFragment, private val onResult: () -> Unit) : (Boolean) -> Unit {
    override operator fun invoke(result: Boolean) {
        if (result) {
            fragment.viewModel.listState.setEditEnabled(true)
            onResult.invoke()
        }
    }
}
