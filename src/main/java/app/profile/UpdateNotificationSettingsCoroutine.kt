package app.profile

import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest

internal suspend fun SettingsViewModel.updateNotificationSettings(update: UpdateNotificationSettingsRequest) {
    uiState.update { it.copy(isSaving = true) }
    notificationsRepository.updateNotificationSettings(update)
        .onSuccess { settings ->
            applySettings(settings, isSaving = false)
        }
        .onFailure { error ->
            uiState.update { it.copy(isSaving = false) }
            // Only isSaving is reverted. The previous settings stay in state because applySettings
            // runs only on success.
            eventsChannel.send(SettingsMessage(ApiErrorMapper.toUiText(error as? ApiError)))
            clearDeleteState()
        }
}
