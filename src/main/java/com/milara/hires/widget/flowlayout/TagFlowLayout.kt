package com.milara.hires.widget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A FlowLayout whose tags come from a [TagAdapter]; a tap on a tag goes to the
 * [OnTagClickListener].
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowLayout(context, attrs), TagAdapter.OnDataChangedListener {

    interface OnTagClickListener {
        fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean
    }

    private var onTagClickListener: OnTagClickListener? = null

    var adapter: TagAdapter<*>? = null
        set(value) {
            field = value
            value?.setOnDataChangedListener(this)
            onChanged()
        }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    override fun onChanged() {
        removeAllViews()
        val tagAdapter = adapter ?: return
        for (i in 0 until tagAdapter.count) {
            val tagView = tagAdapter.getView(this, i)
            tagView.setOnClickListener { onTagClickListener?.onTagClick(it, i, this) }
            addView(tagView)
            if (i in tagAdapter.preCheckedList) {
                tagView.isSelected = true
                tagAdapter.onSelected(i, tagView)
            }
        }
    }
}
