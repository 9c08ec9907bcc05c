/*
 * Click listener that also loads data, told whether the load refreshes.
 */
package com.milara.hires.network.base

import android.view.View

interface Presenter : View.OnClickListener{
    fun loadData(isRefresh:Boolean)

    override fun onClick(v: View?)
}
