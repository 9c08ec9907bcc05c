/*
 * On any error, passes true to onResult if one was supplied; a null callback makes it do nothing.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ErrorResetCallback(private val onResult: ((Boolean) -> Unit)?) : (ResponseThrowable) -> Unit {
    override fun invoke(p1: ResponseThrowable) {
        onResult?.invoke(true)
    }
}
