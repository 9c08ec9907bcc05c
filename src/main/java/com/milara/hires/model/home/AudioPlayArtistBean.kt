/*
 * Serializable artist name pair that picks which name to show for the chosen language.
 */
package com.milara.hires.model.home

import java.io.Serializable

class AudioPlayArtistBean(private val fullName: String?, private val fullCName: String?) : Serializable {

    /**
     * The requested language comes first and the other is the fallback; if both are null the
     * result is the text "null".
     */
    fun getArtistShowName(isCN: Boolean): String {
        return if (isCN) {
            if (fullCName.isNullOrEmpty()) {
                fullName.toString()
            } else {
                fullCName
            }
        } else {
            if (fullName.isNullOrEmpty()) {
                fullCName.toString()
            } else {
                fullName
            }
        }
    }
}
