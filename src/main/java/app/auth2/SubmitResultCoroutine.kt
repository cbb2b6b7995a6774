/*
 * Logs in with the email and password from a LoginUiState snapshot and turns the result into
 * navigation or error events. isLoading is set around the call. A successful login sends no event.
 */
package app.auth2

import app.auth.AuthResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun submitResult(viewModel: LoginViewModel, request: LoginUiState) {
    val email = request.email
    viewModel.uiState.update { it.copy(isLoading = true) }
    // login gets the untrimmed email, but the verify-email route gets it trimmed. Pending
    // verification and EmailNotVerified both go to that route. Other failures send messageResId
    // plus Validation text only if it is not blank, so a message of "  " gives null.
    when (val result = viewModel.authRepository.login(email, request.password)) {
        is AuthResult.Success -> Unit
        is AuthResult.PendingVerification -> viewModel.events.send(NavigateToVerifyEmail(email.trim()))
        is AuthResult.Failure -> when (val error = result.error) {
            is ApiError.EmailNotVerified -> viewModel.events.send(NavigateToVerifyEmail(email.trim()))
            else -> viewModel.events.send(
                ErrorMessage(
                    ApiErrorMapper.messageResId(error),
                    (error as? ApiError.Validation)?.message?.takeIf { it.isNotBlank() },
                ),
            )
        }
    }
    viewModel.uiState.update { it.copy(isLoading = false) }
}

/** The suspend block Java launches (ActionReference, the view models). */
class SubmitResultCoroutine(private val viewModel: LoginViewModel, private val request: LoginUiState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitResult(viewModel, request)
}
