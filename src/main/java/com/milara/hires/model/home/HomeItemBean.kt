/*
 * A serializable home entry with texts in two languages, where each getter picks the requested
 * language's value and falls back to the other one when it is null or empty.
 */
package com.milara.hires.model.home

import java.io.Serializable

class HomeItemBean(
    val sourceId: String,
    val sourceType: String,
    private val cover200: String?,
    private val cover500: String?,
    private val title: String?,
    private val ctitle: String?,
    val artists: ArrayList<String>?,
    private val activityDesc: String?,
    private val activityCdesc: String?,
    val activityUrl: String?
) : Serializable {
    var displayName: String? = null
    var displayImg: String? = null
    var categorysDto: ArrayList<AudioPlayCategoryBean>? = null
    var blurb: String? = null
    var composers: ArrayList<AudioPlayArtistBean>? = null

    /**
     * Prefers the larger cover; for example, cover500 "" with cover200 "a.jpg" gives "a.jpg", and
     * both null gives null.
     */
    val cover: String? get() = if (cover500.isNullOrEmpty()) cover200 else cover500

    /**
     * In Chinese mode activityCdesc is read first. If the chosen fallback is null, Kotlin's
     * toString returns the text "null", not an empty string.
     */
    fun getDescribeStrShowName(isCN: Boolean): String {
        return if (isCN) {
            if (activityCdesc.isNullOrEmpty()) activityDesc.toString() else activityCdesc.toString()
        } else {
            if (activityDesc.isNullOrEmpty()) activityCdesc.toString() else activityDesc.toString()
        }
    }

    /**
     * Uses the same fallback rule over ctitle and title.
     */
    fun getCatalogueShowName(isCN: Boolean): String {
        return if (isCN) {
            if (ctitle.isNullOrEmpty()) title.toString() else ctitle.toString()
        } else {
            if (title.isNullOrEmpty()) ctitle.toString() else title.toString()
        }
    }
}
