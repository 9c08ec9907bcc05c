/*
 * Callback receiving a nullable result, or an error hint and integer code.
 */
package com.milara.hires.network.base

/**
 * 基类Repository用于接受请求结果回调
 */
interface RepositoryResult<T> {
    fun onSuccessful(result: T?)//接口成功
    fun onFail(errorHint: String, errorCode: Int)//接口失败
}
