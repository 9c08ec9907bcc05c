/*
 * An album in the search results, with helpers that pick the Chinese or other-language catalogue
 * name and join the artists into one line of text.
 */
package com.milara.hires.model.search

class SearchAlbumBean(
    val categories: ArrayList<String>?,
    val tracks: ArrayList<String>?,
    val genre: String?,
    val composers: ArrayList<String>?,
    val artists: ArrayList<String>?,
    val works: ArrayList<String>,
    val catalogueId: String?,
    val catalogueName: String?,
    val catalogueCname: String?,
    val catLabel: String?,
    val catName: String?,
    val cnArtists: ArrayList<String>?,
    val cTracks: ArrayList<String>?,
    val minimgUrl: String?
) {
    /**
     * Joins with " | ": for example, [A, B] gives "A | B", and a null list gives an empty string.
     */
    fun getArtistText() = artists?.joinToString(" | ") ?: ""

    fun getCatalogueShowName(isCN: Boolean): String {
        return if (isCN) {
            if (catalogueCname.isNullOrEmpty()) catalogueName.toString() else catalogueCname.toString()
        } else {
            if (catalogueName.isNullOrEmpty()) catalogueCname.toString() else catalogueName.toString()
        }
    }
}
