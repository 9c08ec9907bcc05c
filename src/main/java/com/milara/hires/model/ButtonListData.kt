package com.milara.hires.model

import java.io.Serializable

/**
 * Serializable; type is always required, every other field may be null.
 */
class ButtonListData(
    var type: Int,
    var group: Int?,
    var groupType: Int?,
    var groupIndex: Int?,
    var text: String?,
    var iconId: Int?
) : Serializable
