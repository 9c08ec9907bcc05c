package app.audio.ui

import com.milara.hires.config.tool.isNotNullEmpty
import com.milara.hires.hires.view.HomeActivity

/** Loads a play-list item by [id] when it is valid, otherwise by [index] from the stored ids. */
class LoadPlayListLambda(
    private val id: String,
    private val activity: HomeActivity,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // An invalid id falls back to fetching by [index]; each path posts its result through a
        // different lambda.
        if (id.isNotNullEmpty()) {
            activity.viewModel.queryRoomPlayItem(
                id,
                HomeItemUpdateLambda(activity)
            )
        } else {
            activity.viewModel.fetchPlayListItem(
                index,
                HomeItemFallbackLambda(activity)
            )
        }
    }
}
