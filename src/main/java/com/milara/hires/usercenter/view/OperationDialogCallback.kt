/*
 * Handles results from the operation dialog for the single item held in selectedBean. Index 0 with
 * action 0 asks to delete it, and action 1 adds it to the playlist or opens the premium page. Any
 * other index clears selectedBean.
 */
package com.milara.hires.usercenter.view

import com.milara.hires.common.bean.AccountBean
import app.route.RouteNavigator

class OperationDialogCallback(private val activity: SelfBuiltActivity) : (Int, Int) -> Boolean {
    override fun invoke(index: Int, action: Int): Boolean {
        when (index) {
            0 -> {
                when (action) {
                    0 -> {
                        activity.selectedBean?.let {
                            SelfBuiltActivity.showDeleteDialog(activity, arrayListOf(it))
                        }
                    }
                    1 -> {
                        // Only premiumState 1 allows adding; any other value opens the premium
                        // route and leaves selectedBean as it is.
                        if (AccountBean.premiumState == 1) {
                            activity.selectedBean?.let {
                                SelfBuiltActivity.addToPlaylist(activity, arrayListOf(it))
                            }
                        } else {
                            RouteNavigator.navigate("/user/Premium")
                        }
                        // Action 1 returns false while every other path returns true, and the
                        // dialog receives that boolean as the result.
                        return false
                    }
                }
            }
            else -> {
                // Dropping the remembered item means a later dialog result cannot act on a stale
                // bean.
                activity.selectedBean = null
            }
        }
        return true
    }
}
