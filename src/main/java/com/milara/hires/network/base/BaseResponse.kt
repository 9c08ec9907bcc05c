/*
 * Contract for a network reply: payload, success flag, code and message.
 */
package com.milara.hires.network.base

//访问网络的标准返回数据
interface BaseResponse<T> {
    fun data(): T?
    fun isSuccess(): Boolean
    fun code(): String
    fun msg(): String?
}
