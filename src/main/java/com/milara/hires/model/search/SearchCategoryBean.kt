/*
 * A search category model built on BaseBean. Its name getter prefers categoryCname when isCN is
 * true and categoryName otherwise, falling back to the other if null or empty.
 */
package com.milara.hires.model.search

import com.milara.hires.model.BaseBean

class SearchCategoryBean : BaseBean() {
    val workCatId: String? = null
    val categoryName: String? = null
    val categoryCname: String? = null
    val img: String? = null

    /**
     * If both names are null, the result is the text "null".
     */
    fun getCategoryShowName(isCN: Boolean): String {
        return if (isCN) {
            if (categoryCname.isNullOrEmpty()) categoryName.toString() else categoryCname.toString()
        } else {
            if (categoryName.isNullOrEmpty()) categoryCname.toString() else categoryName.toString()
        }
    }
}
