package app.auth2

import androidx.lifecycle.viewModelScope
import app.api.SnackbarPayload
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun requestCode(viewModel: VerifyEmailViewModel, email: String) {
    viewModel.uiState.update { it.copy(isResending = true) }
    // The cooldown restarts only on success; a failure leaves any running countdown as it was.
    viewModel.authRepository.resendVerificationEmail(email).fold(
        onSuccess = {
            viewModel.cooldownJob?.cancel()
            viewModel.cooldownJob = viewModel.viewModelScope.launch { runCooldown(viewModel) }
            viewModel.events.send(VerifyEmailEvent.PayloadMessage(SnackbarPayload(R.string.verify_email_resent, null)))
        },
        onFailure = { error ->
            viewModel.events.send(VerifyEmailEvent.PayloadMessage(ApiErrorMapper.toPayload(error as? ApiError)))
        },
    )
    // Runs after either branch, so isResending never stays true once the call returns.
    viewModel.uiState.update { it.copy(isResending = false) }
}
