/*
 * Process-wide singleton holding a nullable code and home data, both initially null.
 */
package com.milara.hires.hires.util

import com.milara.hires.model.home.HomeBean

object HomeDataManger {

    var code: Int? = null
    var homeBean: HomeBean? = null
}
