/*
 * Fetches a sign from the view model, then PreviousTrackCallback steps back.
 */
package com.milara.hires.hires.view

class PreviousTrackAction(private val activity: AudioPlayActivity) : Function0<Unit> {
    override operator fun invoke() {
        activity.viewModel.fetchSign(PreviousTrackCallback(activity))
    }
}
