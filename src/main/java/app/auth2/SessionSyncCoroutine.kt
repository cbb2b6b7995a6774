/*
 * Fills the verify-email state from the session manager and restarts the resend cooldown. When the
 * token is not blank, it also verifies the token in a separate coroutine. Both the cooldown and
 * the verification run in viewModelScope, so this function returns without waiting for either.
 */
package app.auth2

import androidx.lifecycle.viewModelScope
import app.api.SnackbarPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun syncSession(viewModel: VerifyEmailViewModel) {
    // email takes whatever loadPendingPhone returns. hasSession records hasToken() at this moment
    // only.
    viewModel.uiState.update {
        it.copy(
            email = viewModel.sessionManager.preferences.loadPendingPhone(),
            hasSession = viewModel.sessionManager.hasToken(),
        )
    }
    // The cooldown restarts at 60 on every call, whether or not a token is present.
    viewModel.job?.cancel()
    viewModel.job = viewModel.viewModelScope.launch { runCooldown(viewModel) }
    if (viewModel.token.isNotBlank()) {
        viewModel.viewModelScope.launch {
            viewModel.uiState.update { it.copy(isVerifying = true) }
            // On success, verificationDone is set and the snackbar event is sent before
            // NavigateToMain. On failure, only isVerifying is cleared and a mapped snackbar is
            // sent.
            viewModel.authRepository.verifyEmail(viewModel.token).fold(
                onSuccess = {
                    viewModel.uiState.update { it.copy(isVerifying = false, verificationDone = true) }
                    viewModel.events.send(PayloadMessage(SnackbarPayload(R.string.verify_email_verified, null)))
                    viewModel.events.send(NavigateToMain)
                },
                onFailure = { error ->
                    viewModel.uiState.update { it.copy(isVerifying = false) }
                    viewModel.events.send(PayloadMessage(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
                },
            )
        }
    }
}

/** The suspend block Java launches (ActionReference, the view models). */
class SessionSyncCoroutine(private val viewModel: VerifyEmailViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syncSession(viewModel)
}
