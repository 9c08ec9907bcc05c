package com.milara.hires.model.home

import com.milara.hires.model.BaseBean

/**
 * The newer app version that music/home may offer (HomeBean.appVersion), with the fields HomeActivity reads.
 */
class VersionInfoBean : BaseBean() {
    var vmark: String? = null // version code, compared with the installed one
    var vnumber: String? = null // version name
    var vurl: String? = null // APK address
    var isForcedUpdate: String? = null // "1": forced
    var vdesc: String? = null
    var vcdesc: String? = null

    fun getDescShow(isCN: Boolean): String? = if (isCN) vcdesc else vdesc
}
