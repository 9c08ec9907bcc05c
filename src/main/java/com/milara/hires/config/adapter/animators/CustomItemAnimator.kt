/*
 * Animation hooks applied to an item view when the list scrolls up or down.
 */
package com.milara.hires.config.adapter.animators

import android.view.View

interface CustomItemAnimator {
    fun scrollUpAnim(v: View)
    fun scrollDownAnim(v: View)
}
