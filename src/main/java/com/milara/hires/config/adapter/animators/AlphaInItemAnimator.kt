/*
 * Fades a list item's view in from a starting alpha up to fully opaque, and plays the same fade
 * whichever way the list scrolls.
 */
package com.milara.hires.config.adapter.animators

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaInItemAnimator(
    private val from: Float = 0F,
    private val duration: Long = 500,
    private val interpolator: TimeInterpolator = LinearInterpolator()
) :
    CustomItemAnimator {
    override fun scrollUpAnim(v: View) {
        // With the defaults, the view goes from alpha 0 to 1 linearly over 500 ms; a from of 0.5
        // would start it half transparent.
        val animator = ObjectAnimator.ofFloat(v, "alpha", from, 1f).setDuration(duration)
        animator.interpolator = interpolator
        animator.start()
    }

    override fun scrollDownAnim(v: View) {
        val animator = ObjectAnimator.ofFloat(v, "alpha", from, 1f).setDuration(duration)
        animator.interpolator = interpolator
        animator.start()
    }
}
