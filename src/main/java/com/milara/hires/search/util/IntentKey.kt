/*
 * Holds the extra keys used when opening the search screen.
 */
package com.milara.hires.search.util

/**
 * 搜索界面启动Key
 */
class IntentKey {

    companion object {
        const val KEY_SEARCHTEXT = "searchContent"//搜索内容
        const val KEY_SEARCHTYPE = "searchType"//搜索类型
        const val KEY_SEARCHTYPE_TITLE = "searchTypeTitle"//搜索类型标题
    }
}
