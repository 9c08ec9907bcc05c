package com.milara.hires.hires.view

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * DrawerLayout.DrawerListener used by the HomeActivity.
 *
 * Behavior:
 *   - onDrawerClosed: lock the DrawerLayout closed (LOCK_MODE_LOCKED_CLOSED).
 *   - onDrawerOpened: unlock the DrawerLayout (LOCK_MODE_UNLOCKED).
 *   - onDrawerSlide: apply scale + translation animation to the drawer
 *     content view for a parallax effect.
 *   - onDrawerStateChanged: no-op.
 */
class DrawerSlideListener(private val activity: HomeActivity) : DrawerLayout.DrawerListener {

    override fun onDrawerOpened(drawerView: View) {
        activity.bindingView.drawerLayout.setDrawerLockMode(0)
    }

    override fun onDrawerClosed(drawerView: View) {
        // Lock mode 1 (locked closed) ignores user swipes after closing. Opening unlocks it again
        // with mode 0.
        activity.bindingView.drawerLayout.setDrawerLockMode(1)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        val drawerContent =
            activity.bindingView.drawerLayout.getChildAt(0)

        // slideOffset 0 gives drawer 0.8 and content 1.0. At 0.5 both are 0.9. At 1 the drawer is
        // 1.0 and content 0.8.
        val openedScale = 1.0f - 0.2f * (1.0f - slideOffset)
        val closedScale = 0.2f * (1.0f - slideOffset) + 0.8f

        drawerView.scaleX = openedScale
        drawerView.scaleY = openedScale
        drawerContent.scaleX = closedScale
        drawerContent.scaleY = closedScale
        // Content shifts by the drawer's width times the offset, so it is fully beside the drawer
        // when open.
        drawerContent.translationX = drawerView.measuredWidth * slideOffset
    }

    override fun onDrawerStateChanged(newState: Int) {
        // no-op
    }
}
