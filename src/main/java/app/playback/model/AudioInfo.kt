/*
 * A serializable playable track; setMode compares its id with lastId to decide when progress
 * resets.
 */
package app.playback.model

import java.io.Serializable

interface AudioInfo : Serializable {
    fun getName(currentLanguage: String?): String

    val url: String
    val id: String
    val imgUrl: String
    val albumId: String
    val albumType: Int
    var duration: Long
    var errorMsg: String
    var progress: Long
}
