/*
 * Holds mutable paging state, starting at page 1, for subclass view models.
 */
package com.milara.hires.network.base

//对于分页的ViewModel可以在此基础上就行扩展
open class BasePageViewModel : BaseViewModel() {

    var startLoadMore = false//准备开始加载更多
    var loadMoreAble = true//是否可以加载更多（true:表示可以）
    var page: Int = 1

    companion object {
        const val PAGE_SIZE = 10
    }

}
