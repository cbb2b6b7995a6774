/*
 * Loads the current user for the profile screen. It first marks the state as loading with no
 * error, then either stores the returned user and loads that user's shelter, or stops loading with
 * an unknown error when the repository returns null.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

internal suspend fun ProfileViewModel.fetchUser() {
    mutableState.update {
        it.copy(
            isLoading = true,
            error = null
        )
    }

    val user = authRepository.fetchCurrentUser()
    if (user != null) {
        updateUser(user)
        // The shelter loads after updateUser, so the user is already in state.
        loadShelter(user)
    } else {
        mutableState.update {
            it.copy(
                isLoading = false,
                error = ApiError.Unknown.INSTANCE
            )
        }
    }
}

/** Java launches it as a suspend block. */
class FetchUser(private val viewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchUser()
}
