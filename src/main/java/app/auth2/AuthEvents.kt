/*
 * Declares one marker interface per auth view model, so each event stream has its own type, plus
 * two data-free event objects and copy extensions for the Java UI states. Each copy builds a new
 * state by calling the constructor positionally, with every parameter defaulting to the receiver's
 * value, so state.copy(isLoading = true) changes only that flag. Because the arguments are
 * positional, their order in each call must match the constructor's. Swapping two adjacent String
 * or Boolean parameters would still compile and would silently exchange those fields.
 */
package app.auth2

import app.validation.AgeError
import app.validation.EmailError
import app.validation.NameError
import app.validation.PasswordError
import app.validation.PhoneError
import app.validation.TextError

/** Events of LoginViewModel: NavigateToVerifyEmail, ErrorMessage. */
interface UiMessage

/** Events of ResetPasswordViewModel: InfoMessage (then back to login once the password is set). */
interface UiText

/** Events of RegisterViewModel: UiMessage2 (an error to show). */
interface UiEvent

/** Events of VerifyEmailViewModel: PayloadMessage, NavigateToMain. */
interface Message2

/** The new password is set: back to login. */
object PasswordChanged : UiText

/** The e-mail is verified: leave for the main screen. */
object NavigateToMain : Message2

// Kotlin forms of the copy functions of the Java states (their static copy takes a mask).

fun LoginUiState.copy(
    email: String = this.email, password: String = this.password, emailError: EmailError? = this.emailError,
    passwordError: PasswordError? = this.passwordError, isLoading: Boolean = this.isLoading,
) = LoginUiState(email, password, emailError, passwordError, isLoading)

/**
 * Used by the forgot-password screen to write the e-mail and clear emailError in one update, so
 * the old error vanishes as the user types.
 */
fun ForgotPasswordUiState.copy(email: String = this.email, emailError: EmailError? = this.emailError, isLoading: Boolean = this.isLoading) =
    ForgotPasswordUiState(email, emailError, isLoading)

/**
 * email is nullable here, and the verify screen then shows a text without an address and disables
 * resend. While resendSecondsLeft is above zero the resend button stays disabled and the countdown
 * is shown. hasSession chooses where NavigateToMain leads.
 */
fun VerifyEmailUiState.copy(
    email: String? = this.email, isVerifying: Boolean = this.isVerifying, isResending: Boolean = this.isResending,
    resendSecondsLeft: Int = this.resendSecondsLeft, hasSession: Boolean = this.hasSession, verificationDone: Boolean = this.verificationDone,
) = VerifyEmailUiState(email, isVerifying, isResending, resendSecondsLeft, hasSession, verificationDone)

/**
 * confirmPasswordError is a flag rather than an enum. The screen turns true into the mismatch
 * text, and submitting sets it to whether the two passwords differ.
 */
fun ResetPasswordUiState.copy(
    password: String = this.password, confirmPassword: String = this.confirmPassword, passwordError: PasswordError? = this.passwordError,
    confirmPasswordError: Boolean = this.confirmPasswordError, isLoading: Boolean = this.isLoading,
) = ResetPasswordUiState(password, confirmPassword, passwordError, confirmPasswordError, isLoading)

/**
 * Takes thirty-nine parameters in constructor order. submitRegister uses it to write every field
 * error in one update, and the avatar picker to set content type and bytes together. cityNames and
 * breeds are untyped lists that the screen and RegisterCoroutine read through toString.
 */
fun RegisterUiState.copy(
    email: String = this.email,
    lastName: String = this.lastName,
    firstName: String = this.firstName,
    patronymic: String = this.patronymic,
    ageYears: String = this.ageYears,
    city: String = this.city,
    cityNames: List<Any?> = this.cityNames,
    phone: String = this.phone,
    accountType: String = this.accountType,
    organizationName: String = this.organizationName,
    address: String = this.address,
    speciesScope: String? = this.speciesScope,
    breeds: List<Any?> = this.breeds,
    averagePriceRub: String = this.averagePriceRub,
    shortDescription: String = this.shortDescription,
    fullDescription: String = this.fullDescription,
    organizationPhone: String = this.organizationPhone,
    pendingAvatarContentType: String? = this.pendingAvatarContentType,
    pendingAvatarBytes: ByteArray? = this.pendingAvatarBytes,
    password: String = this.password,
    confirmPassword: String = this.confirmPassword,
    consent: Boolean = this.consent,
    emailError: EmailError? = this.emailError,
    lastNameError: NameError? = this.lastNameError,
    firstNameError: NameError? = this.firstNameError,
    patronymicError: NameError? = this.patronymicError,
    ageYearsError: AgeError? = this.ageYearsError,
    phoneError: PhoneError? = this.phoneError,
    organizationNameError: TextError? = this.organizationNameError,
    addressError: TextError? = this.addressError,
    speciesScopeError: TextError? = this.speciesScopeError,
    averagePriceRubError: TextError? = this.averagePriceRubError,
    shortDescriptionError: TextError? = this.shortDescriptionError,
    fullDescriptionError: TextError? = this.fullDescriptionError,
    organizationPhoneError: PhoneError? = this.organizationPhoneError,
    passwordError: PasswordError? = this.passwordError,
    confirmPasswordError: Boolean = this.confirmPasswordError,
    consentError: Boolean = this.consentError,
    isLoading: Boolean = this.isLoading,
) = RegisterUiState(
    email, lastName, firstName, patronymic, ageYears, city, cityNames, phone, accountType, organizationName, address, speciesScope, breeds, averagePriceRub, shortDescription, fullDescription, organizationPhone, pendingAvatarContentType, pendingAvatarBytes, password, confirmPassword, consent, emailError, lastNameError, firstNameError, patronymicError, ageYearsError, phoneError, organizationNameError, addressError, speciesScopeError, averagePriceRubError, shortDescriptionError, fullDescriptionError, organizationPhoneError, passwordError, confirmPasswordError, consentError, isLoading,
)
