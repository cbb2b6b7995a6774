/*
 * Sends a notification settings change for SettingsViewModel: isSaving is raised, a returned
 * settings object is applied through applySettings, and on failure the flag is lowered and an
 * error event is sent. The class lets Java start it as a suspend block.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.UpdateNotificationSettingsRequest

internal suspend fun SettingsViewModel.updateNotificationSettings(update: UpdateNotificationSettingsRequest) {
    uiState.update { it.copy(isSaving = true) }
    notificationsRepository.updateNotificationSettings(update)
        .onSuccess { settings ->
            SettingsViewModel.applySettings(this, settings, 0)
        }
        .onFailure { error ->
            uiState.update { it.copy(isSaving = false) }
            // A failure that is not an ApiError is passed on as null.
            events.send(MessageHolder(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
        }
}

/** Java launches it as a suspend block. */
class UpdateNotificationSettingsCoroutine(
    private val viewModel: SettingsViewModel,
    private val update: UpdateNotificationSettingsRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateNotificationSettings(update)
}
