/*
 * Sends the delete-account request for SettingsViewModel with the given password and reflects the
 * result in the settings state, and the class lets Java start it as a suspend block.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun SettingsViewModel.fetchUser(password: String) {
    uiState.update { it.copy(isDeleting = true) }
    authRepository.deleteAccount(password)
        .onSuccess {
            // Success also clears showDeleteConfirm; the failure path leaves it set and sends an
            // error event instead.
            uiState.update { it.copy(isDeleting = false, showDeleteConfirm = false) }
        }
        .onFailure { throwable ->
            uiState.update { it.copy(isDeleting = false) }
            events.send(MessageHolder(ApiErrorMapper.toSnackbarPayload(throwable as? ApiError)))
        }
}

/** The delete-account request; Java launches it as a suspend block. */
class FetchUserCoroutine(private val viewModel: SettingsViewModel, private val password: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchUser(password)
}
