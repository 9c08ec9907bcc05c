/*
 * Handles a tap on a play-list row by gating playback. A viewModel without a sign routes to the
 * login page, and a premiumState other than 1 routes to the premium page. Otherwise the item is
 * cast and passed to playFromList inside the checkPlayNetwork callback.
 */
package com.milara.hires.hires.view

import android.view.View
import app.route.RouteNavigator
import app.ui.listener.ItemClickListener
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.model.home.AudioPlayItemBean

class PlayListItemClickListener(private val activity: AudioPlayActivity) : ItemClickListener<Any> {
    override fun onItemClick(v: View?, adapterItem: Any) {

        activity.viewModel.takeIf { it.hasSign() }?.let {
            if (AccountBean.premiumState != 1) {
                RouteNavigator.navigate("/user/Premium")
                return
            }
            activity.checkPlayNetwork {
                activity.playFromList(adapterItem as AudioPlayItemBean)
            }
        } ?: RouteNavigator.navigate("/user/Login")
    }
}
