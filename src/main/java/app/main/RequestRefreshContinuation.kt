/*
 * Refreshes the current user through the view model's auth repository, wrapped as a suspend
 * function of a CoroutineScope so it can serve as a coroutine body.
 */
package app.main

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun requestRefreshContinuation(viewModel: QuizNavViewModel) {
  viewModel.authRepository.refreshCurrentUser()
}

/** QuizNavViewModel's init coroutine; its body is requestRefreshContinuation. */
class QuizNavViewModel2(private val viewModel: QuizNavViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = requestRefreshContinuation(viewModel)
}
