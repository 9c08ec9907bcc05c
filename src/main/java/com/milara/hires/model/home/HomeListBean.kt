/*
 * Pairs one home plate with the items listed under it.
 */
package com.milara.hires.model.home

class HomeListBean {
    var appPlate: HomeTabBean? = null
    var appPlateInfos: ArrayList<HomeItemBean>? = null
}
