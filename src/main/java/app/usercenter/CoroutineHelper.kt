package app.usercenter

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The coroutine calls the jobs make: each withContext form runs block on context and returns its result. */
object CoroutineHelper {
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
    suspend fun <T> withContextOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
    suspend fun <T> runOnDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
    suspend fun awaitDelay(ms: Long) = delay(ms)
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    fun scope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
