package com.milara.hires.network

import com.milara.hires.network.base.BaseResponse

/**
 * A failed call: the envelope's code and message, or [ERROR] with the cause's message when no envelope came back.
 */
class ResponseThrowable(val code: String, message: String?, cause: Throwable? = null) : Exception(message, cause) {
    constructor(response: BaseResponse<*>) : this(response.code(), response.msg())
    constructor(e: Throwable) : this(ERROR, e.message, e)

    companion object {
        const val ERROR = "50000"
    }
}
