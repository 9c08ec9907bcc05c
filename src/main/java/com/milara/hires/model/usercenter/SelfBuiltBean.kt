/*
 * Holds one self-built listing with a checked flag. Its listing fields can be assigned only inside
 * the class, and num is always "0".
 */
package com.milara.hires.model.usercenter

class SelfBuiltBean(
    var isChecked: Boolean = false, // selected
) {
    var listingId: String? = null
        private set
    var listingImg: String? = null
        private set
    var listingName: String? = null
        private set
    val num: String? = "0"
    var tracks: List<String>? = null
        private set
}
