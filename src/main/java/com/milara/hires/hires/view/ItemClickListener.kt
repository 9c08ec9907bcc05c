/*
 * Plays a tapped list item only for a signed-in user whose premium state is 1; anyone else is sent
 * to the login or premium page first. The play request runs through checkPlayNetwork, and the item
 * must be an AudioPlayItemBean, or the cast throws.
 */
package com.milara.hires.hires.view

import android.view.View
import app.ui.listener.ItemClickListener as OnItemClickListener
import app.route.RouteNavigator
import com.milara.hires.common.bean.AccountBean
import com.milara.hires.model.home.AudioPlayItemBean

/**
 * Item click listener for RecyclerView.
 */
class ItemClickListener(private val activity: AudioPlayActivity) : OnItemClickListener<Any> {
    override fun onItemClick(view: View?, item: Any) {
        if (!activity.viewModel.hasSign()) {
            RouteNavigator.navigate("/user/Login")
            return
        }
        val premiumState = AccountBean.premiumState
        if (premiumState == null || premiumState.toInt() != 1) {
            RouteNavigator.navigate("/user/Premium")
            return
        }
        activity.checkPlayNetwork {
            activity.playFromList(item as AudioPlayItemBean)
        }
    }
}
