/*
 * A paged search response holding album results plus page number, size and totals.
 */
package com.milara.hires.model.search

import com.milara.hires.model.BaseBean

class SearchResultBean : BaseBean() {
    var data: ArrayList<SearchAlbumBean>? = null
    var pageNo: Int? = null
    var pageSize: Int? = null
    var totalPage: Int? = null
    var totalRows: Int? = null
}
