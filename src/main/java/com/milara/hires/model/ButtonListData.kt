/*
 * Serializable button entry data where only type is required and all other fields default to null.
 */
package com.milara.hires.model

import java.io.Serializable

class ButtonListData(
    var type: Int,
    var group: Int? = null,
    var groupType: Int? = null,
    var groupIndex: Int? = null,
    var text: String? = null,
    var iconId: Int? = null
) : Serializable
