/*
 * Builds one TextView per tag string for the flow layout, inflating audio_tag_item from the
 * activity's context and shrinking the text on large, low-density screens.
 */
package com.milara.hires.hires.view

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.milara.hires.widget.flowlayout.TagAdapter as FlowTagAdapter
import com.milara.hires.hires.R
import com.milara.hires.widget.flowlayout.FlowLayout
import java.util.ArrayList

class TagAdapter(private val activity: AudioPlayActivity, data: ArrayList<String>) : FlowTagAdapter<String>(data) {
    @SuppressLint("InflateParams")
    override fun getView(parent: FlowLayout?, position: Int): View {
        // With no parent passed, each call inflates a fresh view; the cast requires the layout's
        // root to be a TextView.
        val tagView = View.inflate(activity.mContext, R.layout.audio_tag_item, null) as TextView
        // large screen with low pixel density
        if ((activity.mContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
            && Resources.getSystem().displayMetrics.density < 2
        ) {
            // The size is applied as pixels, so getDimenPixelSize's result is used as is; a large
            // screen at density 1.5 gets it, while one at 2.0 does not.
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getDimenPixelSize(R.dimen.sp11).toFloat())
        }
        // The adapter's list must contain this position, or this throws.
        tagView.text = getItem(position)
        return tagView

    }
}
