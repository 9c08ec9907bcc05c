/*
 * Passes each result, null included, straight to onResult when onResult is not null.
 */
package app.audio.playback

/**
 * String结果回调：原样转发结果
 */
class StringResultCallback2(private val onResult: ((String?) -> Unit)?) : (String?) -> Unit {
    override fun invoke(result: String?) {
        onResult?.invoke(result)
    }
}
