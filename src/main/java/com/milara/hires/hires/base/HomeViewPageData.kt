package com.milara.hires.hires.base

import androidx.fragment.app.Fragment

/**
 * description : 首页跳转列表数据类
 */
class HomeViewPageData(
    val titleList: ArrayList<String> = ArrayList(),
    val mList: ArrayList<Fragment> = ArrayList()
)
