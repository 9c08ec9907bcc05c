/*
 * Declares a class whose only member is an empty companion object.
 */
package com.milara.hires.usercenter.util

/**
 *      desc   : 键值配置类
 */
class IntentKey {
    companion object
}
