/*
 * Switches the activity to the tapped recommendation, but only while the bottom sheet is expanded.
 * It collapses the sheet, shows loading, and points albumId and albumType at the new catalogue. It
 * then clears the current item, the play item and the view-model lists, and calls
 * onPlaybackStopped(true) and loadData(true).
 */
package com.milara.hires.hires.view

import android.view.View
import app.ui.listener.ItemClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.milara.hires.model.home.RecommendBean

class RecommendClickListener(private val activity: AudioPlayActivity) : ItemClickListener<RecommendBean> {
    override fun onItemClick(v: View?, adapterItem: RecommendBean) {
        val bean = adapterItem as RecommendBean
        val bottomSheet = activity.bindingView.bottomSheet
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Taps while the sheet is in any other state do nothing.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            activity.showLoading()
            activity.run {
                albumId = bean.catalogueId
                // A null or empty sourceType falls back to type 1, and "3" gives 3; a non-numeric
                // value makes toInt throw NumberFormatException.
                albumType = if (bean.sourceType.isNullOrEmpty()) 1 else bean.sourceType!!.toInt()
                currentItem = null
                playItem = null

                viewModel.run {
                    // State is reset before loadData, so the reload starts from empty lists and no
                    // play bean.
                    playBean.value = null
                    audioItemList.clear()
                    recommendList.clear()
                    playList.clear()
                }

                onPlaybackStopped(true)
                loadData(true)
            }

        }
    }
}
