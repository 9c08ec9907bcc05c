/*
 * Accepts any value, ignores it and passes code 0 to the listener.
 */
package app.usercenter.async

class ZeroCodeCallback(private val onResult: (Int) -> Unit) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        onResult(0)
    }

}
