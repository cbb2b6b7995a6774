package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.startLoading() {
    // Set before logout and not cleared in this function.
    mutableState.update {
        it.copy(
            isLoggingOut = true
        )
    }
    authRepository.logout()
}

/** Logout; Java launches it as a suspend block. */
class StartLoading(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startLoading()
}
