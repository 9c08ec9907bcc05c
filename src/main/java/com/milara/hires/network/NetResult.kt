package com.milara.hires.network

import com.milara.hires.network.base.BaseResponse

/**
 * The response envelope of every API call: `{"code": "0", "msg": "...", "data": ...}`; code "0" is success.
 */
data class NetResult<T>(val code: String = "", val msg: String? = null, val data: T? = null) : BaseResponse<T> {
    override fun data(): T? = data
    override fun isSuccess(): Boolean = code == SUCCESS
    override fun code(): String = code
    override fun msg(): String? = msg

    companion object {
        const val SUCCESS = "0"
    }
}
