/*
 * Turns a dimension resource id into whole pixels using the activity's context resources, exposed
 * as an (Int) -> Int function.
 */
package com.milara.hires.hires.view

class PlayListDimenConverter(private val activity: AudioPlayActivity) : (Int) -> Int {
    override fun invoke(dimenResId: Int): Int {
        return activity.mContext.resources.getDimensionPixelSize(dimenResId)
    }
}
