/*
 * Holds the tag data list for a FlowLayout, while subclasses build each tag's view and may
 * override the selection hooks and the per-position setSelected check. Replacing the data or the
 * preselected positions calls notifyDataChanged, which passes the change to the one registered
 * listener. Changes made before a listener is set are not reported.
 */
package com.milara.hires.widget.flowlayout

import android.util.Log
import android.view.View

abstract class TagAdapter<T>(private var mTagDatas: ArrayList<T>?) {

    /**
     * Positions chosen through setSelectedList. Each call replaces the whole set and does not add
     * to it.
     */
    val preCheckedList = HashSet<Int>()


    private var mOnDataChangedListener: OnDataChangedListener? = null

    fun setOnDataChangedListener(listener: OnDataChangedListener?) {
        mOnDataChangedListener = listener
    }

    abstract fun getView(parent: FlowLayout?, position: Int): View
    open fun onSelected(position: Int, view: View?) {
        Log.d("flowtag", "onSelected $position")
    }

    open fun unSelected(position: Int, view: View?) {
        Log.d("flowtag", "unSelected $position")
    }

    /**
     * Duplicate positions collapse into one entry. A call with no arguments clears the
     * preselection and still notifies the listener.
     */
    fun setSelectedList(vararg poses: Int) {
        val set: HashSet<Int> = HashSet()
        for (pos in poses) {
            set.add(pos)
        }
        setSelectedList(set)
    }

    private fun setSelectedList(set: Set<Int>?) {
        preCheckedList.clear()
        if (set != null) {
            preCheckedList.addAll(set)
        }
        notifyDataChanged()
    }

    /**
     * 判断某个位置是否被选中，返回false不选中，true代表选中；
     * 交给用户进行操作
     */

    open fun setSelected(position: Int): Boolean {
        return false
    }

    fun notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener!!.onChanged()
        }

    }

    fun getItem(position: Int): T {
        // Throws if no list was ever supplied, since the list is unwrapped with !!.
        return mTagDatas!![position]
    }

    val count: Int
        get() = mTagDatas?.size ?: 0

    val datas: ArrayList<T>?
        get() = mTagDatas

    /**
     * Fills the existing list in place when there is one, so a list reference taken earlier from
     * datas sees the new contents.
     */
    fun setDatas(mData: List<T>) {
        if (mTagDatas == null) {
            mTagDatas = ArrayList()
        } else {
            mTagDatas!!.clear()
        }
        mTagDatas!!.addAll(mData)
        notifyDataChanged()
    }


    interface OnDataChangedListener {
        fun onChanged()
    }
}
