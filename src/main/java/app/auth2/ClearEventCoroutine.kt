package app.auth2

import kotlinx.coroutines.CoroutineScope

internal suspend fun clearEvent(viewModel: VerifyEmailViewModel) {
    // Sends NavigateToMain only; it changes no state.
    viewModel.events.send(NavigateToMain)
}

/** The suspend block Java launches (ActionReference, the view models). */
class ClearEventCoroutine(private val viewModel: VerifyEmailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearEvent(viewModel)
}
