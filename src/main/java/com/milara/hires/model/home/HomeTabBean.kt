/*
 * The header for a home plate. Its display name is plateCname or plateName depending on the
 * language, falling back to the other when null or empty.
 */
package com.milara.hires.model.home

class HomeTabBean(
    val plateId: String,
    val plateStyle: String?,
    private val plateName: String?,
    private val plateCname: String?
) {
    fun getPlateShowName(isCN: Boolean): String {
        return if (isCN) {
            if (plateCname.isNullOrEmpty()) plateName.toString() else plateCname.toString()
        } else {
            if (plateName.isNullOrEmpty()) plateCname.toString() else plateName.toString()
        }
    }
}
