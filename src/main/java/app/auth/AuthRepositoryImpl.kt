/*
 * Wraps the account REST calls: each method sends one request through apiService, turns an
 * unsuccessful response body or a thrown exception into an ApiError through errorMapper, and on
 * success updates the local session through sessionManager. Login and registration store the
 * returned token pair, then reload the profile with refreshCurrentUser to decide whether email
 * verification is still pending, calling requestVerification when it is. Avatar uploads take two
 * steps: the server hands back a presigned URL, presignedUploader sends the bytes there, and the
 * profile is fetched again. fetchCurrentUser is the only method here that invalidates the session,
 * and only on an HTTP 401.
 */
package app.auth

import app.api.ApiService
import app.auth.session.AuthRepository
import app.auth.session.SessionInvalidator
import app.cache2.SecureTokenStore
import app.upload.PresignedUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ErrorMapper
import ru.dorrarix.app.core.network.models.AvatarUploadRequest
import ru.dorrarix.app.core.network.models.DeleteAccountRequest
import ru.dorrarix.app.core.network.models.EmailRequest
import ru.dorrarix.app.core.network.models.LoginRequest
import ru.dorrarix.app.core.network.models.PasswordResetRequest
import ru.dorrarix.app.core.network.models.PublicUserDto
import ru.dorrarix.app.core.network.models.RefreshTokenRequest
import ru.dorrarix.app.core.network.models.RegisterRequest
import ru.dorrarix.app.core.network.models.UpdateUserRequest
import ru.dorrarix.app.core.network.models.UserDto
import ru.dorrarix.app.core.network.models.VerifyEmailRequest

/**
 * Holds no state of its own, so every session change goes through sessionManager, tokenStorage or
 * sessionInvalidator.
 */
class AuthRepositoryImpl(
    private val apiService: ApiService,
    private val sessionManager: AuthRepository,
    private val sessionInvalidator: SessionInvalidator,
    private val tokenStorage: SecureTokenStore,
    private val errorMapper: ErrorMapper,
    private val presignedUploader: PresignedUploader,
) {
    /**
     * Returns one of three outcomes: Success once a verified session exists, PendingVerification
     * when no full token pair came back, or Failure for server, upload or verification errors.
     */
    suspend fun register(
        email: String,
        lastName: String?,
        firstName: String?,
        patronymic: String?,
        ageYears: Int?,
        city: String?,
        phone: String,
        accountType: String,
        organizationName: String?,
        address: String?,
        speciesScope: String?,
        breeds: List<String>?,
        averagePriceRub: Int?,
        shortDescription: String?,
        fullDescription: String?,
        organizationPhone: String?,
        password: String,
        passwordConfirm: String,
        privacyAccepted: Boolean,
        avatarContentType: String?,
        avatarBytes: ByteArray?,
    ): AuthResult {
        // The same trimmed email goes into the request, signIn and requestVerification, so all
        // three see the same value.
        val normalizedEmail = email.trim()
        return try {
            val response = apiService.register(
                RegisterRequest(
                    email = normalizedEmail,
                    lastName = lastName,
                    firstName = firstName,
                    patronymic = patronymic,
                    ageYears = ageYears,
                    city = city,
                    phone = phone,
                    accountType = accountType,
                    organizationName = organizationName,
                    address = address,
                    speciesScope = speciesScope,
                    breeds = breeds,
                    averagePriceRub = averagePriceRub,
                    shortDescription = shortDescription,
                    fullDescription = fullDescription,
                    organizationPhone = organizationPhone,
                    avatarContentType = avatarContentType,
                    password = password,
                    passwordConfirm = passwordConfirm,
                    privacyAccepted = privacyAccepted,
                ),
            )
            // A rejected registration returns here, before any avatar upload or sign-in happens.
            if (!response.success) return AuthResult.Failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            val data = response.data
            val avatarUploadUrl = data?.avatarUploadUrl
            // The avatar bytes are never part of the register request. They are uploaded only when
            // the server returned a non-blank URL and the caller gave both a content type and
            // bytes; bytes without a content type are silently skipped.
            if (!avatarUploadUrl.isNullOrBlank() && avatarContentType != null && avatarBytes != null) {
                // An upload failure ends the whole call as Failure even though the register call
                // itself succeeded; errors that are not ApiError become ApiError.Server(null).
                presignedUploader.upload(avatarUploadUrl, avatarBytes, avatarContentType).getOrElse { uploadError ->
                    return AuthResult.Failure(uploadError as? ApiError ?: ApiError.Server(null))
                }
            }
            // For example, ok = true with a blank accessToken counts as needing verification even
            // without emailVerificationRequired.
            val requiresVerification = data?.emailVerificationRequired == true ||
                (data?.ok == true && data?.accessToken.isNullOrBlank())
            val accessToken = data?.accessToken
            val refreshToken = data?.refreshToken
            // Both tokens must be non-blank; a lone access token falls through to the verification
            // branches below.
            if (!accessToken.isNullOrBlank() && !refreshToken.isNullOrBlank()) {
                sessionManager.signIn(accessToken, refreshToken, normalizedEmail)
                // If the profile cannot be loaded, the session is already stored, so the call
                // still reports Success.
                val user = refreshCurrentUser() ?: return AuthResult.Success
                if (!user.emailVerifiedAt.isNullOrBlank()) AuthResult.Success
                else {
                    // Falls back to the email typed at registration when the profile carries none.
                    sessionManager.requestVerification(user.email ?: normalizedEmail)
                    AuthResult.Failure(ApiError.EmailNotVerified.INSTANCE)
                }
            } else if (requiresVerification) {
                sessionManager.requestVerification(normalizedEmail)
                AuthResult.PendingVerification
            } else {
                sessionManager.requestVerification(normalizedEmail)
                AuthResult.PendingVerification
            }
        } catch (error: Exception) {
            // Unlike login, an HttpException here is not checked for EmailNotVerified; it goes
            // through toApiError like any other exception.
            AuthResult.Failure(errorMapper.toApiError(error))
        }
    }

    /**
     * Follows the same sign-in and verification check as register, but without an avatar step.
     */
    suspend fun login(email: String, password: String): AuthResult {
        val normalizedEmail = email.trim()
        return try {
            val response = apiService.login(LoginRequest(normalizedEmail, password))
            val data = response.data
            // A successful flag with no data still counts as a failure, and the error is then
            // built from response.error.
            if (!response.success || data == null) {
                val error = ErrorMapper.fromErrorBody(errorMapper, response.error)
                // An unverified account still triggers requestVerification with the typed email,
                // so the caller can move on to verification.
                if (error is ApiError.EmailNotVerified) {
                    sessionManager.requestVerification(normalizedEmail)
                }
                return AuthResult.Failure(error)
            }
            // Unlike register, the tokens are passed on without a blank check.
            sessionManager.signIn(data.accessToken, data.refreshToken, normalizedEmail)
            val user = refreshCurrentUser() ?: return AuthResult.Success
            if (!user.emailVerifiedAt.isNullOrBlank()) AuthResult.Success
            else {
                sessionManager.requestVerification(user.email ?: normalizedEmail)
                AuthResult.Failure(ApiError.EmailNotVerified.INSTANCE)
            }
        } catch (error: HttpException) {
            val apiError = errorMapper.fromHttpException(error)
            if (apiError is ApiError.EmailNotVerified) {
                sessionManager.requestVerification(normalizedEmail)
            }
            AuthResult.Failure(apiError)
        } catch (error: Exception) {
            AuthResult.Failure(errorMapper.toApiError(error))
        }
    }

    suspend fun logout() {
        try {
            // Reads the in-memory token cache first and only falls back to secure storage, on the
            // IO dispatcher, when the cache has no refresh token.
            val refreshToken = tokenStorage.tokenCache.refreshToken ?: withContext(Dispatchers.IO) {
                tokenStorage.getRefreshToken()
            }
            if (!refreshToken.isNullOrBlank()) {
                apiService.logout(RefreshTokenRequest(refreshToken))
            }
        } catch (_: Exception) {
            // Server-side logout is best effort; the local session is cleared regardless.
        }
        // Sits outside the try so the local session is cleared even when the token read or the
        // network call throws.
        sessionManager.logout()
    }

    /**
     * The token is trimmed before sending, so pasted values with surrounding whitespace still
     * verify.
     */
    suspend fun verifyEmail(token: String): Result<Unit> = try {
        val response = apiService.verifyEmail(VerifyEmailRequest(token.trim()))
        if (response.success) Result.success(Unit) else Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
    } catch (error: Exception) {
        Result.failure(errorMapper.toApiError(error))
    }

    suspend fun resendVerificationEmail(email: String): Result<Unit> = try {
        val response = apiService.resendVerifyEmail(EmailRequest(email.trim()))
        if (response.success) Result.success(Unit) else Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
    } catch (error: Exception) {
        Result.failure(errorMapper.toApiError(error))
    }

    /**
     * Shares the resetPassword endpoint with the method below; this form sends only the email.
     */
    suspend fun requestPasswordReset(email: String): Result<Unit> = try {
        val response = apiService.resetPassword(PasswordResetRequest(email = email.trim()))
        if (response.success) Result.success(Unit) else Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
    } catch (error: Exception) {
        Result.failure(errorMapper.toApiError(error))
    }

    suspend fun resetPassword(token: String, newPassword: String): Result<Unit> = try {
        // This form sends token and new password instead of an email; the token is not trimmed
        // here.
        val response = apiService.resetPassword(PasswordResetRequest(token = token, newPassword = newPassword))
        if (response.success) Result.success(Unit) else Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
    } catch (error: Exception) {
        Result.failure(errorMapper.toApiError(error))
    }

    /**
     * Only a successful response that carries a user replaces the user held in the session.
     */
    suspend fun updateUser(request: UpdateUserRequest): Result<UserDto> = try {
        val response = apiService.updateMe(request)
        val user = response.data
        if (!response.success || user == null) {
            Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
        } else {
            sessionManager.setUser(user)
            Result.success(user)
        }
    } catch (error: Exception) {
        Result.failure(errorMapper.toApiError(error))
    }

    /**
     * Reads another user's public profile and leaves the session untouched.
     */
    suspend fun getUser(id: String): Result<PublicUserDto> = try {
        val response = apiService.getUser(id)
        val user = response.data
        if (!response.success || user == null) {
            Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
        } else {
            Result.success(user)
        }
    } catch (error: Exception) {
        Result.failure(errorMapper.toApiError(error))
    }

    /**
     * The first call only announces the content type; the bytes go to the returned presigned URL.
     */
    suspend fun uploadAvatar(contentType: String, bytes: ByteArray): Result<UserDto> {
        return try {
            val response = apiService.uploadAvatar(AvatarUploadRequest(contentType))
            val uploadUrl = response.data?.uploadUrl
            if (!response.success || uploadUrl.isNullOrBlank()) {
                return Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            }

            // An upload failure is returned as it is, without passing through errorMapper.
            presignedUploader.upload(uploadUrl, bytes, contentType).exceptionOrNull()?.let { return Result.failure(it) }
            val user = refreshCurrentUser()
            // A successful upload still fails with InvalidResponse when the fresh profile cannot
            // be loaded.
            if (user != null) Result.success(user) else Result.failure(ApiError.InvalidResponse.INSTANCE)
        } catch (error: Exception) {
            Result.failure(errorMapper.toApiError(error))
        }
    }

    /**
     * The result type allows null, but this method only ever succeeds with a non-null user.
     */
    suspend fun deleteAvatar(): Result<UserDto?> {
        return try {
            val response = apiService.deleteAvatar()
            if (!response.success) return Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
            val user = refreshCurrentUser()
            if (user != null) Result.success(user) else Result.failure(ApiError.InvalidResponse.INSTANCE)
        } catch (error: Exception) {
            Result.failure(errorMapper.toApiError(error))
        }
    }

    /**
     * The local session is cleared only after the server confirms the deletion; on failure the
     * user stays signed in.
     */
    suspend fun deleteAccount(password: String): Result<Unit> = try {
        val response = apiService.deleteMe(DeleteAccountRequest(password))
        if (!response.success) {
            Result.failure(ErrorMapper.fromErrorBody(errorMapper, response.error))
        } else {
            sessionManager.logout()
            Result.success(Unit)
        }
    } catch (error: Exception) {
        Result.failure(errorMapper.toApiError(error))
    }

    suspend fun needsEmailVerification(): Boolean {
        // Without a stored token the answer is always true, and no network call is made.
        if (!sessionManager.hasToken()) return true
        val user = refreshCurrentUser()
        if (user != null) {
            // A profile counts as verified only when emailVerifiedAt is non-blank.
            val verified = !user.emailVerifiedAt.isNullOrBlank()
            if (!verified) sessionManager.requestVerification(user.email)
            return !verified
        }
        // When the profile cannot be loaded, the method reports no pending verification and passes
        // the stored pending phone value to requestVerification.
        sessionManager.requestVerification(sessionManager.preferences.loadPendingPhone())
        return false
    }

    /**
     * Caches the fetched user in the session; a null result leaves the stored user as it was.
     */
    suspend fun refreshCurrentUser(): UserDto? {
        val user = fetchCurrentUser()
        if (user != null) sessionManager.setUser(user)
        return user
    }

    /**
     * Never throws: an unsuccessful body and every exception end as null, so callers cannot tell a
     * network error from a rejected request.
     */
    suspend fun fetchCurrentUser(): UserDto? {
        return try {
            val response = apiService.getMe()
            if (response.success) response.data else null
        } catch (error: HttpException) {
            val apiError = errorMapper.fromHttpException(error)
            // An unverified account leads to requestVerification with the pending phone value and
            // does not invalidate the session.
            if (apiError is ApiError.EmailNotVerified) {
                sessionManager.requestVerification(sessionManager.preferences.loadPendingPhone())
                null
            } else {
                // Only a 401 clears the session; other HTTP errors just return null.
                if (error.code() == 401) sessionInvalidator.invalidate()
                null
            }
        } catch (_: Exception) {
            null
        }
    }
}
