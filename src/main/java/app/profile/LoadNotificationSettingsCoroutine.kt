/*
 * Loads notification settings into SettingsViewModel and passes a result on through applySettings,
 * while a failure is kept in the state's error field rather than sent as an event. The class lets
 * Java start it as a suspend block.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError

internal suspend fun SettingsViewModel.loadNotificationSettings() {
    uiState.update { it.copy(isLoading = true) }
    notificationsRepository.getNotificationSettings()
        .onSuccess { settings ->
            SettingsViewModel.applySettings(this, settings, 0)
        }
        .onFailure { error ->
            uiState.update {
                // A failure that is not an ApiError stores null here, clearing any earlier error.
                it.copy(
                    isLoading = false,
                    error = error as? ApiError
                )
            }
        }
}

/** Java launches it as a suspend block. */
class LoadNotificationSettingsCoroutine(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadNotificationSettings()
}
