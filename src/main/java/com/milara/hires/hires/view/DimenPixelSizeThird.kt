/*
 * Maps a dimension resource id to its pixel size through the activity's resources.
 */
package com.milara.hires.hires.view

class DimenPixelSizeThird(private val activity: AudioPlayActivity) : (Int) -> Int {
    override fun invoke(id: Int): Int {
        return activity.mContext.resources.getDimensionPixelSize(id)
    }
}
