/*
 * A recommended catalogue entry whose name getter tries the requested language first. For example,
 * isCN true with catalogueCname null returns catalogueName, or "null" if that is also null.
 */
package com.milara.hires.model.home

class RecommendBean(
    val catalogueId: String?,
    val catlabelId: String?,
    val catalogueName: String?,
    val catalogueCname: String?,
    val cover200: String?,
    val sourceType: String?
) {
    fun getPlateShowName(isCN: Boolean): String {
        return if (isCN) {
            if (catalogueCname.isNullOrEmpty()) catalogueName.toString() else catalogueCname.toString()
        } else {
            if (catalogueName.isNullOrEmpty()) catalogueCname.toString() else catalogueName.toString()
        }
    }
}
