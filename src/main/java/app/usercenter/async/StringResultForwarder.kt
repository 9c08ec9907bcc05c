/*
 * Passes a string, possibly null, to an optional callback; without a callback nothing happens.
 */
package app.usercenter.async

class StringResultForwarder(
        private val onResult: ((String?) -> Unit)?
) : (String?) -> Unit {
    override fun invoke(string: String?) {
        onResult?.invoke(string)
    }
}
