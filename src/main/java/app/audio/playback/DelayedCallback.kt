/*
 * Waits the given time via CoroutineHelper, then runs onResult if it is not null.
 */
package app.audio.playback

import app.usercenter.CoroutineHelper

/**
 * 延迟回调：延迟后执行
 */
suspend fun delayedCallback(time: Long, onResult: (() -> Unit)?) {
    CoroutineHelper.awaitDelay(time)
    onResult?.invoke()
}
