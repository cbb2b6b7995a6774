/*
 * Resends the verification email. On success it restarts the 60-second resend cooldown and posts a
 * confirmation snackbar. On failure it posts a snackbar built from the error. isResending stays
 * true only while the request runs.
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

internal suspend fun requestCode(viewModel: VerifyEmailViewModel, email: String) {
    viewModel.uiState.update { it.copy(isResending = true) }
    // The old cooldown job is cancelled before the new one is stored, so only one countdown writes
    // resendSecondsLeft. The new job runs in viewModelScope and outlives this call. A failure that
    // is not an ApiError reaches the mapper as null.
    viewModel.authRepository.resendVerificationEmail(email).fold(
        onSuccess = {
            viewModel.job?.cancel()
            viewModel.job = viewModel.viewModelScope.launch { runCooldown(viewModel) }
            viewModel.events.send(PayloadMessage(SnackbarPayload(R.string.verify_email_resent, null)))
        },
        onFailure = { error ->
            viewModel.events.send(PayloadMessage(ApiErrorMapper.toSnackbarPayload(error as? ApiError)))
        },
    )
    viewModel.uiState.update { it.copy(isResending = false) }
}

/** The suspend block Java launches (ActionReference, the view models). */
class RequestCodeCoroutine(private val viewModel: VerifyEmailViewModel, private val email: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestCode(viewModel, email)
}
