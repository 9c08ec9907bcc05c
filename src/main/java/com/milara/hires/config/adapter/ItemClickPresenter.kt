/*
 * Callback contract for handling a tapped list item; the view may be omitted.
 */
package com.milara.hires.config.adapter

import android.view.View

interface ItemClickPresenter<T> {
    fun onItemClick(v: View? = null, item: T)
}
