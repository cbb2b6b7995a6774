package app.auth

import ru.dorrarix.app.core.network.ApiError

/** Outcome of a login or registration (AuthRepositoryImpl). */
sealed interface AuthResult {
    /** The session is open. */
    data object Success : AuthResult

    /** The account exists but its e-mail must be verified first. */
    data object PendingVerification : AuthResult

    data class Failure(val error: ApiError) : AuthResult
}
