/*
 * Loads another user's profile by the view model's userId into its state, and the class lets Java
 * start it as a suspend block.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

internal suspend fun UserProfileViewModel.loadPublicUser() {
    // The old error is cleared up front, so a retry does not go on showing it while loading.
    mutableState.update { it.copy(isLoading = true, error = null) }
    authRepository.getUser(userId)
        .onSuccess { user ->
            mutableState.update { it.copy(isLoading = false, user = user, error = null) }
        }
        .onFailure { error ->
            mutableState.update { it.copy(isLoading = false, error = error as? ApiError) }
        }
}

/** Java launches it as a suspend block. */
class LoadPublicUserCoroutine(private val viewModel: UserProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPublicUser()
}
