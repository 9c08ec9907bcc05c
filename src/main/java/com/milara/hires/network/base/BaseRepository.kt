package com.milara.hires.network.base

import com.milara.hires.network.ResponseThrowable

/**
 * 基类Repository
 */
abstract class BaseRepository {

    /**
     * 远程缓存网络请求
     * @param remote 远程网络请求体
     * @param local 本地缓存请求体
     * @param save 缓存请求体
     * @param isUseCache 是否使用缓存 true 使用 false 不使用
     */
    suspend fun <T> cacheNetCall(
        remote: suspend () -> BaseResponse<T?>,
        local: suspend () -> T?,
        save: suspend (T?) -> Unit,
        isUseCache: (T?) -> Boolean = { true }
    ): T? {
        // 先取缓存
        val isLocal = local()

        //自定义是否使用缓存
        if (isUseCache(isLocal) && isLocal != null) {
            // 返回上次保存的数据
            return isLocal
        }

        //从网络请求
        val response = remote()
        // A failed response throws ResponseThrowable and nothing is saved; a null cached value
        // always reaches this request, whatever isUseCache says.
        if (response.isSuccess()) {
            //保存到缓存
            val data = response.data()
            // Successful data is saved even when it is null.
            save(data)
            return data
        } else throw ResponseThrowable(response)
    }
}
