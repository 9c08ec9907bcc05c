/*
 * Turns the failure's code into an Int with toInt and passes it to onResult.
 */
package app.usercenter.async

import com.milara.hires.network.ResponseThrowable

class ThrowableCodeCallback2(
    private val onResult: (Int) -> Unit,
) : Function1<ResponseThrowable, Unit> {
    override fun invoke(p1: ResponseThrowable) {
        onResult(p1.code.toInt())
    }
}
