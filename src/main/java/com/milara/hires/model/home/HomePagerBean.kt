/*
 * A serializable page model whose itemList starts empty and is changed in place.
 */
package com.milara.hires.model.home

import java.io.Serializable

class HomePagerBean(val language: String?, val type: String) : Serializable {
    val itemList: ArrayList<HomeItemBean> = arrayListOf()
}
