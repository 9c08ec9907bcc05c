/*
 * Converts a ResponseThrowable's code with toInt and passes that number to the listener.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ThrowableCodeCallback(private val onResult: (Int) -> Unit) : (ResponseThrowable) -> Unit {
    override fun invoke(it: ResponseThrowable) {
        onResult(it.code.toInt())
    }

}
