/*
 * AnimOptions holding a ratio, a duration in milliseconds and an interpolator, which default to
 * 0.6, 500 and linear.
 */
package app.ui.listener.anim

import android.animation.TimeInterpolator
import android.view.animation.LinearInterpolator

class AnimConfig(val ratio : Float = 0.6f,
                 val duration :Long = 500,
                 val interpolator : TimeInterpolator = LinearInterpolator()) : AnimOptions {}
