package app.auth2

import app.auth.AuthResult
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

internal suspend fun submitResult(viewModel: LoginViewModel, request: LoginUiState) {
    val email = request.email
    viewModel.uiState.update { it.copy(isLoading = true) }
    // The password is passed as typed; only the email sent with navigation is trimmed.
    when (val result = viewModel.authRepository.login(email, request.password)) {
        is AuthResult.Success -> Unit
        is AuthResult.VerificationRequired -> viewModel.events.send(LoginEvent.NavigateToVerifyEmail(email.trim()))
        is AuthResult.Error -> when (val error = result.error) {
            is ApiError.EmailNotVerified -> viewModel.events.send(LoginEvent.NavigateToVerifyEmail(email.trim()))
            else -> viewModel.events.send(
                LoginEvent.ErrorMessage(
                    messageRes = ApiErrorMapper.toMessageRes(error),
                    fallback = (error as? ApiError.Validation)?.message?.takeIf { it.isNotBlank() },
                ),
            )
        }
    }
    // Reached after every branch, so isLoading is always reset.
    viewModel.uiState.update { it.copy(isLoading = false) }
}
