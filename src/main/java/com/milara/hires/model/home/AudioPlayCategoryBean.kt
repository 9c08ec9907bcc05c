/*
 * Serializable category name pair with a display name chosen by language.
 */
package com.milara.hires.model.home

import java.io.Serializable

class AudioPlayCategoryBean(private val categoryName: String?, private val categoryCname: String?) : Serializable {
    /**
     * The chosen language comes first and the other is the fallback; if the choice is empty or
     * null and the fallback is null, the result is the text "null".
     */
    fun getCategoryShowName(isCN: Boolean): String{
        return if (isCN) {
            if (categoryCname.isNullOrEmpty()) {
                categoryName.toString()
            } else {
                categoryCname
            }
        } else {
            if (categoryName.isNullOrEmpty()) {
                categoryCname.toString()
            } else {
                categoryName
            }
        }
    }
}
