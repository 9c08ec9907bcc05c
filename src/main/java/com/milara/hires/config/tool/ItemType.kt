/*
 * Holds integer constants in a companion object so callers can name item kinds instead of using
 * numbers.
 */
package com.milara.hires.config.tool

class ItemType {
    companion object {
        const val SINGLE = 0
        const val HEADER = 1
        const val NORMAL = 2
        const val FOOTER = 3
        const val EMPTY = 4
        const val TITLE = 5
        const val OTHERONE = 6
        const val OTHERTWO = 6
        const val OTHERTHREE = 6
    }
}
