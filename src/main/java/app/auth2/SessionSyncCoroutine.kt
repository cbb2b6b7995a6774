package app.auth2

import androidx.lifecycle.viewModelScope
import app.api.SnackbarPayload
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

/**
 * Refreshes email and session flag from storage, restarts the resend cooldown, and verifies the
 * token in its own coroutine when one is set.
 */
internal suspend fun syncSession(viewModel: VerifyEmailViewModel) {
    viewModel.uiState.update {
        it.copy(
            email = viewModel.sessionManager.preferences.readEmail(),
            hasSession = viewModel.sessionManager.hasToken(),
        )
    }
    // Cancelling first keeps one countdown running; two would each subtract a second per tick.
    viewModel.cooldownJob?.cancel()
    viewModel.cooldownJob = viewModel.viewModelScope.launch { runCooldown(viewModel) }
    // A blank token skips verification and leaves isVerifying untouched.
    if (viewModel.token.isNotBlank()) {
        viewModel.viewModelScope.launch {
            viewModel.uiState.update { it.copy(isVerifying = true) }
            // Either outcome clears isVerifying; the success snackbar is sent before navigation.
            viewModel.authRepository.verifyEmail(viewModel.token).fold(
                onSuccess = {
                    viewModel.uiState.update { it.copy(isVerifying = false, verificationDone = true) }
                    viewModel.events.send(VerifyEmailEvent.PayloadMessage(SnackbarPayload(R.string.verify_email_verified, null)))
                    viewModel.events.send(VerifyEmailEvent.NavigateToMain)
                },
                onFailure = { error ->
                    viewModel.uiState.update { it.copy(isVerifying = false) }
                    viewModel.events.send(VerifyEmailEvent.PayloadMessage(ApiErrorMapper.toPayload(error as? ApiError)))
                },
            )
        }
    }
}
