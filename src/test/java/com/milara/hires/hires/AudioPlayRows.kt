package com.milara.hires.hires

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milara.hires.awaitValue
import com.milara.hires.hires.view.AudioPlayActivity
import com.milara.hires.idleUntil

/** The row at [position] of an album's track list on the detail page (0 is the first work's title). */
fun trackRow(screen: AudioPlayActivity, position: Int): View {
    val content = screen.bindingView.recyclerViewContent
    content.scrollToPosition(4)
    val tracks = awaitValue { content.findViewHolderForAdapterPosition(4)?.itemView?.findViewById<RecyclerView>(R.id.recyclerView) }!!
    return awaitValue { tracks.findViewHolderForAdapterPosition(position)?.itemView }!!
}

/** Taps [view] past the screens' click throttles and lets the main looper run once. */
fun tap(view: View) {
    Thread.sleep(850)
    view.performClick()
    idleUntil { true }
}
