/*
 * Runs the password reset with the view model's token and the state's password, and reports the
 * outcome as events. The screen's loading flag is held while the call runs.
 */
package app.auth

import app.auth2.InfoMessage
import app.auth2.PasswordChanged
import app.auth2.ResetPasswordUiState
import app.auth2.ResetPasswordViewModel
import app.auth2.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

/** Reset submit (ActionReference 25): POST api/v1/auth/password/reset with the link's token and the new password. */
class ResetPasswordCoroutine(
    private val viewModel: ResetPasswordViewModel,
    private val state: ResetPasswordUiState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isLoading = true) }
        // On success the confirmation text is sent before PasswordChanged, so the screen queues
        // the snackbar and then leaves. A failure that is not an ApiError is reported as
        // ApiError.Unknown.
        viewModel.authRepository.resetPassword(viewModel.token, state.password).fold(
            onSuccess = {
                viewModel.events.send(InfoMessage(R.string.reset_password_done, null))
                viewModel.events.send(PasswordChanged)
            },
            onFailure = { error ->
                val apiError = error as? ApiError ?: ApiError.Unknown.INSTANCE
                viewModel.events.send(InfoMessage(ApiErrorMapper.messageResId(apiError), (apiError as? ApiError.Validation)?.message))
            },
        )
        // Reset after success and failure alike.
        viewModel.uiState.update { it.copy(isLoading = false) }
    }
}
