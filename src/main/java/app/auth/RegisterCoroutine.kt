/*
 * Sends the checked registration form through the repository and keeps the register screen's
 * loading flag set for the length of the call. The form is cleaned before it is sent. Blank
 * optional texts become null, numbers that do not parse become null, and organization-only fields
 * are sent only for organization accounts.
 */
package app.auth

import app.auth2.RegisterUiState
import app.auth2.RegisterViewModel
import app.auth2.UiMessage2
import app.auth2.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.core.network.ApiError
import ru.dorrarix.app.core.network.ApiErrorMapper

/**
 * Register submit (ActionReference 23) with the checked form: POST api/v1/auth/register, then the
 * avatar's presigned PUT. The session then needs e-mail verification, and the start gate opens it;
 * a failure is sent as UiMessage2. [isOrganization] is what RegisterValidation.isOrganizationAccount gave.
 */
class RegisterCoroutine(
    private val viewModel: RegisterViewModel,
    private val state: RegisterUiState,
    private val isOrganization: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isLoading is set before the request, so SubmitButton shows its spinner and ignores
        // further taps while the call runs.
        viewModel.mutableState.update { it.copy(isLoading = true) }
        val s = state
        // Trims the text and turns a blank one into null, so "  abc " gives "abc" and "   " gives
        // null.
        fun opt(value: String?) = value?.trim()?.takeIf { it.isNotEmpty() }
        // The account type is compared after trimming and lower-casing, so " Breeder" also counts.
        // Only a breeder organization sends averagePriceRub, and an age or price that is not a
        // number, such as "x", is sent as null.
        val breeder = s.accountType.trim().lowercase() == "breeder"
        val result = viewModel.authRepository.register(
            email = s.email,
            lastName = opt(s.lastName),
            firstName = opt(s.firstName),
            patronymic = opt(s.patronymic),
            ageYears = s.ageYears.trim().toIntOrNull(),
            city = opt(s.city),
            phone = s.phone.trim(),
            accountType = s.accountType,
            organizationName = if (isOrganization) opt(s.organizationName) else null,
            address = if (isOrganization) opt(s.address) else null,
            speciesScope = if (isOrganization) opt(s.speciesScope) else null,
            breeds = if (isOrganization) s.breeds.map { it.toString() } else null,
            averagePriceRub = if (isOrganization && breeder) s.averagePriceRub.trim().toIntOrNull() else null,
            shortDescription = if (isOrganization) opt(s.shortDescription) else null,
            fullDescription = if (isOrganization) opt(s.fullDescription) else null,
            organizationPhone = if (isOrganization) opt(s.organizationPhone)?.takeIf { it != "+7" } else null,
            password = s.password,
            passwordConfirm = s.confirmPassword,
            privacyAccepted = s.consent,
            avatarContentType = s.pendingAvatarContentType,
            avatarBytes = s.pendingAvatarBytes,
        )
        // An EmailNotVerified failure gets no message here. Every other failure becomes a
        // UiMessage2, which carries the server's own text only for validation errors.
        if (result is AuthResult.Failure && result.error !is ApiError.EmailNotVerified) {
            val error = result.error
            viewModel.events.send(UiMessage2(ApiErrorMapper.messageResId(error), (error as? ApiError.Validation)?.message))
        }
        // Cleared on success and failure alike, once register has returned.
        viewModel.mutableState.update { it.copy(isLoading = false) }
    }
}
