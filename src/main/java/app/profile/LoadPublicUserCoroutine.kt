package app.profile

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

internal suspend fun UserProfileViewModel.loadPublicUser() {
    // The old error is cleared when loading starts. A failure keeps any user already loaded.
    uiState.update { it.copy(isLoading = true, error = null) }
    repository.getPublicUser(userId)
        .onSuccess { user ->
            uiState.update { it.copy(isLoading = false, user = user, error = null) }
        }
        .onFailure { error ->
            uiState.update { it.copy(isLoading = false, error = error as? ApiError) }
        }
}
