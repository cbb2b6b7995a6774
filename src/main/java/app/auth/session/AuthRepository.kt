/*
 * Keeps the sign-in state in memory as state flows and moves it between statuses as the session is
 * checked, started, sent to verification or ended. Tokens are kept by SecureTokenStore and the
 * pending phone by UserPreferences, while the access token's JWT payload is decoded to fill the
 * user id and role. Every method that changes the status sets it as its last step, after storage
 * and the user fields are updated.
 */
package app.auth.session

import android.util.Base64
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.cache2.ClearUserPrefsLambda
import app.cache2.SecureTokenStore
import app.cache2.UserPreferences
import app.cache2.UserPreferencesKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import ru.dorrarix.app.core.network.models.UserDto

/**
 * Хранилище состояния по авторизации в приложении.
 * Содержит статус сессии, role, user + доступ к токенам (SecureTokenStore) и preferences (UserPreferences).
 */
class AuthRepository(
    private val tokenStorage: SecureTokenStore,
    val preferences: UserPreferences
) {
    /**
     * Stays LOADING until checkAuthorization or another transition sets a real status.
     */
    private val authStateFlow = MutableStateFlow(AuthStatus.LOADING)
    val authState: StateFlow<AuthStatus> = authStateFlow.asStateFlow()

    /**
     * Not exposed as a flow; read only through getCurrentUserId.
     */
    private val userIdFlow = MutableStateFlow<String?>(null)

    private val roleFlow = MutableStateFlow<String?>(null)
    val role: StateFlow<String?> = roleFlow.asStateFlow()

    private val userFlow = MutableStateFlow<UserDto?>(null)
    val user: StateFlow<UserDto?> = userFlow.asStateFlow()

    /** JWT с id, role */
    private fun parseToken(token: String) {
        val parsed = try {
            val payload = token.split(".").getOrNull(1)
            if (payload == null) {
                null
            } else {
                // Base64 needs a length that is a multiple of 4 and JWT segments drop the padding;
                // length 10 gives (4-2)%4 = 2 "=" signs, length 12 gives (4-0)%4 = 0.
                val padded = payload + "=".repeat((4 - payload.length % 4) % 4)
                val decoded = Base64.decode(padded, Base64.URL_SAFE or Base64.NO_WRAP)
                JSONObject(String(decoded, Charsets.UTF_8))
            }
        } catch (e: Exception) {
            // Any malformed token or JSON ends here, so both id and role become null rather than
            // throwing.
            null
        }
        // A missing claim gives an empty string from optString, which takeIf turns into null.
        userIdFlow.value = parsed?.optString("sub")?.takeIf { it.isNotBlank() }
        roleFlow.value = parsed?.optString("role")?.takeIf { it.isNotBlank() }
    }

    /**
     * Leaves authState untouched; every caller sets the status itself afterwards.
     */
    fun clearSession() {
        userIdFlow.value = null
        roleFlow.value = null
        userFlow.value = null
    }

    /** Текущий id пользователя (claim `sub`) или null. */
    fun getCurrentUserId(): String? = userIdFlow.value

    suspend fun hasToken(): Boolean {
        // The in-memory cache is tried first, and storage is read on the IO dispatcher only when
        // it has no access token.
        val token = tokenStorage.tokenCache.accessToken ?: withContext(Dispatchers.IO) { tokenStorage.readToken() }
        return !token.isNullOrBlank()
    }

    suspend fun checkAuthorization() {
        // Tokens are loaded into the cache first, so the following lookup usually avoids a second
        // storage read.
        withContext(Dispatchers.IO) { tokenStorage.loadTokens() }

        val token = tokenStorage.tokenCache.accessToken ?:
        withContext(Dispatchers.IO) { tokenStorage.readToken() }
        // Only the presence of a non-blank token decides AUTHORIZED; its claims are decoded but
        // not checked.
        if (!token.isNullOrBlank()) {
            parseToken(token)
            authStateFlow.value = AuthStatus.AUTHORIZED
        } else {
            clearSession()
            val phone = preferences.loadPendingPhone()
            // A saved pending phone means a code was requested earlier, so the flow resumes at
            // verification.
            authStateFlow.value = if (!phone.isNullOrBlank()) AuthStatus.NEEDS_VERIFICATION else AuthStatus.UNAUTHORIZED
        }
    }

    suspend fun logout() {
        tokenStorage.runInBackground()
        // Clears the pending e-mail and the legacy token keys; the onboarding flag stays.
        @Suppress("UNCHECKED_CAST")
        UserPreferencesKt.getDataStore(preferences.context)
            .edit(ClearUserPrefsLambda(2, null) as suspend (MutablePreferences) -> Unit)
        clearSession()
        // Set after the user fields are cleared, so collectors never see UNAUTHORIZED next to an
        // old user.
        authStateFlow.value = AuthStatus.UNAUTHORIZED
    }

    suspend fun requestVerification(phone: String?) {
        tokenStorage.runInBackground()
        clearSession()
        if (!phone.isNullOrBlank()) {
            preferences.authenticate(phone)
        }
        // Set even for a null or blank phone, in which case nothing new is stored.
        authStateFlow.value = AuthStatus.NEEDS_VERIFICATION
    }


    /** Сохраняет токены и телефон, затем авторизует сессию по access-токену. */
    suspend fun signIn(accessToken: String, refreshToken: String, phone: String) {
        // Tokens are written before the status changes, so a later checkAuthorization finds them.
        withContext(Dispatchers.IO) { tokenStorage.saveTokens(accessToken, refreshToken) }
        preferences.authenticate(phone)
        parseToken(accessToken)
        authStateFlow.value = AuthStatus.AUTHORIZED
    }

    /** Сбрасывает токены и сессию, сохраняет переданное значение в настройках и ставит статус UNAUTHORIZED. */
    suspend fun verifyCode(authToken: String) {
        tokenStorage.runInBackground()
        clearSession()
        preferences.authenticate(authToken)
        authStateFlow.value = AuthStatus.UNAUTHORIZED
    }

    /**
     * Запоминает пользователя и его id.
     * Роль обновляется, только если она не пустая.
     */
    fun setUser(dto: UserDto) {
        userFlow.value = dto
        // Replaces the id decoded from the token's sub claim with the one from the user object.
        userIdFlow.value = dto.id
        dto.role?.let { if (it.isNotBlank()) roleFlow.value = it }
    }
}
