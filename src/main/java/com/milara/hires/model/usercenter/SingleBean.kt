/*
 * Wraps a collected single with a checked flag and builds one artist string from the item's artist
 * list once, at construction.
 */
package com.milara.hires.model.usercenter

class SingleBean(var item: CollectSingleBean?, var isChecked: Boolean = false) {
    var artists: String? = null

    init {
        // Join the item's artists with " | "
        item?.let { realItem ->
            realItem.artists?.let {
                it.forEachIndexed { i, s ->
                    if (i != 0) {
                        artists += " | "
                    }
                    // orEmpty keeps the first name from being prefixed with "null". For example,
                    // [A, B] gives "A | B". A null item, null list or empty list leaves artists
                    // null.
                    artists = artists.orEmpty() + s
                }
            }
        }
    }
}
