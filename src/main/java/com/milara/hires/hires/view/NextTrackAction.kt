/*
 * Fetches a sign from the view model, then NextTrackCallback advances.
 */
package com.milara.hires.hires.view

class NextTrackAction(private val activity: AudioPlayActivity) : Function0<Unit> {
    override operator fun invoke() {
        activity.viewModel.fetchSign(NextTrackCallback(activity))
    }
}
