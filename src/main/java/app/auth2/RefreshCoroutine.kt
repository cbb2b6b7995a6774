package app.auth2

import kotlinx.coroutines.CoroutineScope

internal suspend fun refresh(viewModel: VerifyEmailViewModel) {
    // Does only what logout does; no state is updated here.
    viewModel.authRepository.logout()
}

/** The suspend block Java launches (ActionReference, the view models). */
class RefreshCoroutine(private val viewModel: VerifyEmailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refresh(viewModel)
}
