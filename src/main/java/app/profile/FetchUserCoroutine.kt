package app.profile

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun SettingsViewModel.fetchUser(token: String) {
    uiState.update { it.copy(isDeleting = true) }
    // Success clears isDeleting and closes the delete confirmation. Failure only clears isDeleting
    // and reports the mapped error.
    authRepository.getUser(token)
        .onSuccess {
            uiState.update { it.copy(isDeleting = false, showDeleteConfirmation = false) }
        }
        .onFailure { throwable ->
            uiState.update { it.copy(isDeleting = false) }
            eventsChannel.send(SettingsMessage(ApiErrorMapper.toUiText(throwable as? ApiError)))
        }
}
