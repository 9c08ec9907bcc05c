/*
 * Takes the collection screen binding and a size lookup, and leaves every view unchanged.
 */
package com.milara.hires.usercenter.view

import com.milara.hires.usercenter.databinding.CollectionActivityBinding

/**
 *      desc   : 收藏总布局
 */
object CollectionPadLayUtil {

    fun changeLayout(bindingView: CollectionActivityBinding, getSize: (Int) -> Int) {
    }
}
