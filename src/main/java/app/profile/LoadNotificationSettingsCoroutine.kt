package app.profile

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

internal suspend fun SettingsViewModel.loadNotificationSettings() {
    uiState.update { it.copy(isLoading = true) }
    notificationsRepository.getNotificationSettings()
        .onSuccess { settings ->
            applySettings(settings, isLoading = false)
        }
        .onFailure { error ->
            uiState.update {
                // The error stays in state rather than going out as a one-off message. A failure
                // that is not ApiError is stored as null.
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = error as? ApiError
                )
            }
        }
}
