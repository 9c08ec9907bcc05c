/*
 * Turns a dimension resource id, meant for text sizes, into whole pixels through the activity's
 * resources.
 */
package com.milara.hires.hires.view

class PlayListTextDimenConverter(private val activity: AudioPlayActivity) : (Int) -> Int {
    override fun invoke(textResId: Int): Int {
        return activity.mContext.resources.getDimensionPixelSize(textResId)
    }
}
