/*
 * Requests a password reset for the email in the form's UI state and turns the outcome into one
 * string-resource message event. The loading flag is set before the request and cleared after it.
 */
package app.auth2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiError

internal suspend fun errorMessage(form: ForgotPasswordViewModel) {
    form.uiState.update { it.copy(isLoading = true) }
    val email = form.uiState.value.email
    // Only network, rate-limit and server errors get their own text. Any other failure sends the
    // same message as a success.
    form.authRepository.requestPasswordReset(email).fold(
        onSuccess = {
            form.events.send(MessageRes(R.string.forgot_password_email_sent))
        },
        onFailure = { error ->
            val messageRes = when (error) {
                is ApiError.Network -> R.string.error_network
                is ApiError.RateLimited -> R.string.error_rate_limited
                is ApiError.Server -> R.string.error_server
                else -> R.string.forgot_password_email_sent
            }
            form.events.send(MessageRes(messageRes))
        },
    )
    form.uiState.update { it.copy(isLoading = false) }
}

/** The suspend block Java launches (ActionReference, the view models). */
class ErrorMessageCoroutine(private val form: ForgotPasswordViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = errorMessage(form)
}
