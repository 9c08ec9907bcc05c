/*
 * Takes the recent-play page and item bindings plus a size lookup; both function bodies are empty,
 * so neither one changes any view.
 */
package com.milara.hires.usercenter.view

import com.milara.hires.usercenter.databinding.RecentplayActivityBinding
import com.milara.hires.usercenter.databinding.RecentplayItemBinding

/**
 *      desc   : 最近播放(pad)
 */
object RecentPlayKPadLayUtil {

    fun changeLayout(bindingView: RecentplayActivityBinding, getSize: (Int) -> Int) {
    }

    fun changeItemLayout(bindingView: RecentplayItemBinding, getSize: (Int) -> Int) {
    }
}
