package com.milara.hires.network.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.milara.hires.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs requests in viewModelScope: a successful response's data goes to onSuccess, anything else (a failed
 * response or an exception) reaches onError as a [ResponseThrowable]; onComplete runs last either way.
 */
open class BaseViewModel : ViewModel() {

    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        onSuccess: (T) -> Unit,
        onError: (ResponseThrowable) -> Unit,
        onComplete: () -> Unit = {}
    ): Job = launchUI { handle(block, { onSuccess(it) }, onError, onComplete) }

    /** As [launchOnlyResult]; onSuccess also gets true (the page came back). */
    fun <T> launchPageResult(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        onSuccess: (T, Boolean) -> Unit,
        onAll: (ResponseThrowable) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Job = launchUI { handle(block, { onSuccess(it, true) }, onAll, onComplete) }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> CoroutineScope.handle(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        onSuccess: (T) -> Unit,
        onError: (ResponseThrowable) -> Unit,
        onComplete: () -> Unit
    ) {
        try {
            val response = try {
                block()
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                throw ResponseThrowable(e)
            }
            if (response.isSuccess()) onSuccess(response.data() as T) else throw ResponseThrowable(response)
        } catch (e: ResponseThrowable) {
            onError(e)
        } finally {
            onComplete()
        }
    }
}
