/*
 * Home screen response model: grouped plate lists plus version info, expiry, type and nickname.
 */
package com.milara.hires.model.home

import com.milara.hires.model.BaseBean

class HomeBean : BaseBean() {
    val data: ArrayList<HomeListBean>? = null
    var appVersion: VersionInfoBean? = null
    var expTime: String? = null
    var type: String? = null
    var nickName: String? = null
}
