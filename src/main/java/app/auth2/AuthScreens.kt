/*
 * Each screen takes its view model from Hilt, reads its state flow with
 * collectAsStateWithLifecycle, and collects its event flow in a LaunchedEffect keyed on the view
 * model. Those events become snackbars or navigation callbacks. Submit handlers read the view
 * model's latest state value, not the value captured at the last recomposition, so they check the
 * newest input. A valid form starts a block in viewModelScope through launchBlock; an invalid one
 * writes all of its errors in a single state update. AuthForm frames all five screens, and Field
 * and SubmitButton serve the four form screens.
 */
package app.auth2

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.api.SnackbarPayload
import app.auth.RegisterCoroutine
import app.auth.ResetPasswordCoroutine
import app.validation.AgeError
import app.validation.EmailError
import app.validation.NameError
import app.validation.PasswordError
import app.validation.PhoneError
import app.forms.ViewModelFunctionAdapter
import app.validation.RegisterValidation
import app.validation.TextError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper
import theme.ThemeColors
import theme.ThemeDimens

// The auth screens (Login, Register, ForgotPassword, VerifyEmail, ResetPassword) over their view
// models. Field changes run through the first commit's ViewModelFunctionAdapter (variants 0–23: the
// field is stored, formatted where the variant says, and its error cleared); the login e-mail is set
// here. Submits do what ActionReference 21–28 do: check the form with RegisterValidation and launch
// the view model's submit block.

/** The field setter of ViewModelFunctionAdapter's [variant] bound to [receiver]. */
private fun adapter(receiver: Any, name: String, variant: Int): (String) -> Unit = { v ->
  val f = if (receiver is RegisterViewModel) ViewModelFunctionAdapter(receiver, variant)
  else ViewModelFunctionAdapter(1, receiver, receiver.javaClass, name, "$name(Ljava/lang/String;)V", 0, variant)
  f.invoke(v)
}

/** Text of a field error, or null. */
@Composable
private fun errorText(error: Enum<*>?): String? = when (error) {
  // null means no error, and each known enum constant picks its own string. Anything else, such as
  // the TextError.INVALID that submitRegister sets for species scope or price, falls to the
  // generic invalid text.
  null -> null
  EmailError.EMPTY -> stringResource(R.string.error_email_empty)
  EmailError.INVALID -> stringResource(R.string.error_email_invalid)
  PasswordError.EMPTY -> stringResource(R.string.error_password_empty)
  PasswordError.TOO_SHORT -> stringResource(R.string.error_password_short)
  NameError.EMPTY -> stringResource(R.string.error_name_empty)
  NameError.INVALID -> stringResource(R.string.error_name_invalid)
  AgeError.EMPTY -> stringResource(R.string.error_age_empty)
  AgeError.INVALID -> stringResource(R.string.error_age_invalid)
  PhoneError.EMPTY -> stringResource(R.string.error_phone_empty)
  PhoneError.INVALID -> stringResource(R.string.error_phone_invalid)
  TextError.EMPTY -> stringResource(R.string.error_text_empty)
  TextError.TOO_LONG -> stringResource(R.string.error_text_too_long)
  else -> stringResource(R.string.error_text_invalid)
}

/**
 * A single-line outlined field. A non-null error both marks the field as an error and becomes its
 * supporting text. password hides the input and forces the password keyboard, overriding keyboard.
 */
@Composable
private fun Field(
  value: String,
  onChange: (String) -> Unit,
  label: Int,
  error: String? = null,
  password: Boolean = false,
  keyboard: KeyboardType = KeyboardType.Text,
) {
  OutlinedTextField(
    value = value,
    onValueChange = onChange,
    label = { Text(stringResource(label)) },
    isError = error != null,
    supportingText = error?.let { { Text(it) } },
    singleLine = true,
    visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
    keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else keyboard),
    modifier = Modifier.fillMaxWidth(),
  )
}

/** A form page: title, the fields, and a snackbar host for the view model's messages. */
@Composable
private fun AuthForm(title: Int, snackbar: SnackbarHostState, content: @Composable ColumnScope.() -> Unit) {
  // The column scrolls, which the long registration form needs. The screen padding is applied
  // after verticalScroll, so it scrolls along with the content.
  Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
    Column(
      modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(ThemeDimens.screenPadding),
      verticalArrangement = Arrangement.spacedBy(ThemeDimens.spacingSmall),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(stringResource(title), style = MaterialTheme.typography.headlineMedium)
      content()
    }
  }
}

/**
 * While loading, the button is disabled and shows a spinner in place of its label, so taps are
 * ignored once the view model has set isLoading.
 */
@Composable
private fun SubmitButton(text: Int, loading: Boolean, onClick: () -> Unit) {
  Button(onClick = onClick, enabled = !loading, modifier = Modifier.fillMaxWidth()) {
    if (loading) CircularProgressIndicator(color = ThemeColors.primary) else Text(stringResource(text))
  }
}

/**
 * Prefers the server's text when it is not blank and falls back to the resource otherwise; null
 * and "  " both give the string of res.
 */
private fun message(context: Context, res: Int, text: String?) = text?.takeIf { it.isNotBlank() } ?: context.getString(res)

/**
 * Passes the launched coroutine's own scope to the block, matching the suspend (CoroutineScope) ->
 * Unit shape of the submit blocks.
 */
private fun CoroutineScope.launchBlock(block: suspend (CoroutineScope) -> Unit) = launch { block(this) }

/**
 * Login form with links to registration and password recovery. It moves on to verification when
 * the view model emits NavigateToVerifyEmail.
 */
@Composable
fun LoginScreen(onRegister: () -> Unit, onForgotPassword: () -> Unit, onVerifyEmail: () -> Unit) {
  val viewModel: LoginViewModel = hiltViewModel()
  val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
  val snackbar = remember { SnackbarHostState() }
  val context = LocalContext.current
  LaunchedEffect(viewModel) {
    // ErrorMessage is shown inline, so collection waits until that snackbar is dismissed before
    // taking the next event.
    viewModel.eventFlow.collect { event ->
      when (event) {
        is NavigateToVerifyEmail -> onVerifyEmail()
        is ErrorMessage -> snackbar.showSnackbar(message(context, event.messageRes, event.text))
      }
    }
  }
  AuthForm(R.string.login_title, snackbar) {
    // The e-mail is written directly and its error cleared in the same update. The password goes
    // through the adapter instead.
    Field(state.email, { v -> viewModel.uiState.update { it.copy(email = v, emailError = null) } }, R.string.field_email, errorText(state.emailError), keyboard = KeyboardType.Email)
    Field(state.password, adapter(viewModel, "onPasswordChange", 0), R.string.field_password, errorText(state.passwordError), password = true)
    SubmitButton(R.string.login_submit, state.isLoading) {
      // Both fields are checked before any request. If either is invalid both errors are written
      // together, so a field that is now valid loses its old error.
      val current = viewModel.uiState.value
      val emailError = RegisterValidation.checkEmail(current.email)
      val passwordError = RegisterValidation.checkPassword(current.password)
      // The coroutine gets the state that was just checked, not a later one.
      if (emailError == null && passwordError == null) viewModel.viewModelScope.launchBlock(SubmitResultCoroutine(viewModel, current))
      else viewModel.uiState.update { it.copy(emailError = emailError, passwordError = passwordError) }
    }
    TextButton(onClick = onForgotPassword) { Text(stringResource(R.string.login_forgot)) }
    TextButton(onClick = onRegister) { Text(stringResource(R.string.login_no_account)) }
  }
}

@Composable
fun ForgotPasswordScreen() {
  val viewModel: ForgotPasswordViewModel = hiltViewModel()
  val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
  val snackbar = remember { SnackbarHostState() }
  val context = LocalContext.current
  LaunchedEffect(viewModel) {
    // Events go to TextSaveAction together with this screen's snackbar and context.
    viewModel.eventFlow.collect(app.notifications.TextSaveAction(snackbar, context, 2))
  }
  AuthForm(R.string.forgot_password_title, snackbar) {
    Text(stringResource(R.string.forgot_password_text), color = ThemeColors.textSecondary)
    Field(state.email, { v -> viewModel.uiState.update { it.copy(email = v, emailError = null) } }, R.string.field_email, errorText(state.emailError), keyboard = KeyboardType.Email)
    SubmitButton(R.string.forgot_password_submit, state.isLoading) {
      val emailError = RegisterValidation.checkEmail(viewModel.uiState.value.email)
      // Only a valid e-mail starts ErrorMessageCoroutine. An invalid one is shown under the field
      // and no request is made.
      if (emailError == null) viewModel.viewModelScope.launchBlock(ErrorMessageCoroutine(viewModel))
      else viewModel.uiState.update { it.copy(emailError = emailError) }
    }
  }
}

@Composable
fun ResetPasswordScreen(onDone: () -> Unit) {
  val viewModel: ResetPasswordViewModel = hiltViewModel()
  val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
  val snackbar = remember { SnackbarHostState() }
  val context = LocalContext.current
  LaunchedEffect(viewModel) {
    viewModel.eventFlow.collect { event ->
      when (event) {
        is InfoMessage -> launch { snackbar.showSnackbar(message(context, event.messageRes, event.text)) }
        PasswordChanged -> onDone()
      }
    }
  }
  AuthForm(R.string.reset_password_title, snackbar) {
    Field(state.password, adapter(viewModel, "onPasswordChange", 22), R.string.field_password, errorText(state.passwordError), password = true)
    Field(
      state.confirmPassword, adapter(viewModel, "onConfirmPasswordChange", 23),
      R.string.register_confirm_password, if (state.confirmPasswordError) stringResource(R.string.error_password_mismatch) else null, password = true,
    )
    SubmitButton(R.string.reset_password_submit, state.isLoading) {
      val current = viewModel.uiState.value
      val passwordError = RegisterValidation.checkPassword(current.password)
      // confirmPasswordError becomes !same, so a matching pair clears the mismatch text even when
      // the password itself is invalid.
      val same = current.password == current.confirmPassword
      // A blank token from the link also keeps the request from starting. The else branch then
      // only rewrites the field errors.
      if (passwordError == null && same && viewModel.token.isNotBlank()) viewModel.viewModelScope.launchBlock(ResetPasswordCoroutine(viewModel, current))
      else viewModel.uiState.update { it.copy(passwordError = passwordError, confirmPasswordError = !same) }
    }
  }
}

/**
 * Shows the address the mail went to and offers a resend once the cooldown ends. It leaves when
 * NavigateToMain arrives.
 */
@Composable
fun VerifyEmailScreen(onVerified: () -> Unit, onLogin: () -> Unit) {
  val viewModel: VerifyEmailViewModel = hiltViewModel()
  val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
  val snackbar = remember { SnackbarHostState() }
  val context = LocalContext.current
  LaunchedEffect(viewModel) {
    viewModel.eventFlow.collect { event ->
      when (event) {
        is PayloadMessage -> launch { snackbar.showSnackbar(ApiErrorMapper.resolveMessage(event.payload ?: SnackbarPayload(R.string.error_unknown, null), context)) }
        // hasSession is read when the event arrives. With a session the user goes on through
        // onVerified, and without one goes back to login.
        NavigateToMain -> if (viewModel.uiState.value.hasSession) onVerified() else onLogin()
      }
    }
  }
  AuthForm(R.string.verify_email_title, snackbar) {
    val email = state.email
    Text(
      if (email.isNullOrBlank()) stringResource(R.string.verify_email_text_no_address) else stringResource(R.string.verify_email_text, email),
      color = ThemeColors.textSecondary,
    )
    if (state.isVerifying) Text(stringResource(R.string.verify_email_verifying))
    // While the countdown is above zero, resend is disabled and the remaining seconds are shown
    // below the button.
    val waiting = state.resendSecondsLeft > 0
    // enabled applies the same conditions to the composed state. The click handler checks them
    // again on the latest state before launching RequestCodeCoroutine with the trimmed address.
    Button(
      onClick = {
        // ActionReference 27: a new mail only once the cooldown is over.
        val current = viewModel.uiState.value
        val address = current.email?.trim().orEmpty()
        if (current.resendSecondsLeft <= 0 && address.isNotBlank()) viewModel.viewModelScope.launchBlock(RequestCodeCoroutine(viewModel, address))
      },
      enabled = !state.isResending && !waiting && !email.isNullOrBlank(),
      modifier = Modifier.fillMaxWidth(),
    ) { Text(stringResource(R.string.verify_email_resend)) }
    if (waiting) Text(stringResource(R.string.verify_email_resend_in, state.resendSecondsLeft), color = ThemeColors.textSecondary)
    // Launches RefreshCoroutine in viewModelScope, so it is not cancelled by recomposition.
    TextButton(onClick = { viewModel.viewModelScope.launchBlock(RefreshCoroutine(viewModel)) }) {
      Text(stringResource(R.string.verify_email_other_account))
    }
  }
}

/**
 * Registration form whose visible fields depend on the account type. Personal accounts get name
 * and age fields. Organizations get name, address, species, description and phone fields, and
 * breeders also a price.
 */
@Composable
fun RegisterScreen(onLogin: () -> Unit) {
  val viewModel: RegisterViewModel = hiltViewModel()
  val state by viewModel.state.collectAsStateWithLifecycle()
  val snackbar = remember { SnackbarHostState() }
  val context = LocalContext.current
  LaunchedEffect(viewModel) {
    // Only UiMessage2 events are shown; any other event type is ignored here.
    viewModel.eventsFlow.collect { event -> if (event is UiMessage2) snackbar.showSnackbar(message(context, event.messageRes, event.text)) }
  }
  // The chosen image is read fully into memory. A null stream leaves the state unchanged, and a
  // missing MIME type is stored as image/jpeg.
  val avatarPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
    if (uri != null) {
      val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
      val type = context.contentResolver.getType(uri) ?: "image/jpeg"
      if (bytes != null) viewModel.mutableState.update { it.copy(pendingAvatarContentType = type, pendingAvatarBytes = bytes) }
    }
  }
  // A direct state edit that bypasses the adapter; it is used to clear the avatar.
  fun edit(change: (RegisterUiState) -> RegisterUiState) = viewModel.mutableState.update(change)
  // Recomputed on each recomposition from the account type, so choosing another chip swaps the
  // field sets at once.
  val organization = RegisterValidation.isOrganizationAccount(state.accountType)
  AuthForm(R.string.register_title, snackbar) {
    Row(horizontalArrangement = Arrangement.spacedBy(ThemeDimens.spacingSmall)) {
      for ((type, label) in listOf("seeker" to R.string.register_type_seeker, "rescue" to R.string.register_type_rescue, "breeder" to R.string.register_type_breeder)) {
        FilterChip(selected = state.accountType == type, onClick = { viewModel.setAccountType(type) }, label = { Text(stringResource(label)) })
      }
    }
    // Register fields are bound by variant number only. The name is empty because a
    // RegisterViewModel receiver uses the two-argument adapter.
    Field(state.email, adapter(viewModel, "", 1), R.string.field_email, errorText(state.emailError), keyboard = KeyboardType.Email)
    if (!organization) {
      Field(state.lastName, adapter(viewModel, "", 6), R.string.field_last_name, errorText(state.lastNameError))
      Field(state.firstName, adapter(viewModel, "", 16), R.string.field_first_name, errorText(state.firstNameError))
      Field(state.patronymic, adapter(viewModel, "", 17), R.string.field_middle_name, errorText(state.patronymicError))
      Field(state.ageYears, adapter(viewModel, "", 18), R.string.field_age, errorText(state.ageYearsError), keyboard = KeyboardType.Number)
    }
    Field(state.city, adapter(viewModel, "", 4), R.string.field_city)
    // the loaded cities that hold what is typed; picking one sets the city
    val typedCity = state.city.trim()
    // Suggestions appear once something non-blank is typed. Up to five loaded names are listed
    // that contain the trimmed text, ignoring case, and do not already equal the city; typing "sk"
    // lists names containing "sk" or "SK".
    if (typedCity.isNotEmpty()) {
      for (name in state.cityNames.map { it.toString() }.filter { it != state.city && it.contains(typedCity, ignoreCase = true) }.take(5)) {
        // A picked name is set through variant 5, not variant 4, which the city field uses for
        // typing.
        TextButton(onClick = { adapter(viewModel, "", 5)(name) }, modifier = Modifier.fillMaxWidth()) { Text(name) }
      }
    }
    Field(state.phone, adapter(viewModel, "", 21), R.string.field_phone, errorText(state.phoneError), keyboard = KeyboardType.Phone)
    if (organization) {
      Field(state.organizationName, adapter(viewModel, "", 2), R.string.field_org_name, errorText(state.organizationNameError))
      Field(state.address, adapter(viewModel, "", 3), R.string.field_address, errorText(state.addressError))
      // The label turns to the error colour while speciesScopeError is set, since the chips carry
      // no error state of their own.
      Text(stringResource(R.string.field_species), color = if (state.speciesScopeError != null) ThemeColors.error else ThemeColors.textSecondary)
      Row(horizontalArrangement = Arrangement.spacedBy(ThemeDimens.spacingSmall)) {
        for ((scope, label) in listOf("cat" to R.string.species_scope_cats, "dog" to R.string.species_scope_dogs, "both" to R.string.species_scope_both)) {
          FilterChip(selected = state.speciesScope == scope, onClick = { viewModel.setSpeciesScope(scope) }, label = { Text(stringResource(label)) })
        }
      }
      // The price field shows only for breeders. submitRegister checks that it is a whole number
      // from 0 to 1,000,000.
      if (state.accountType == "breeder") {
        Field(state.averagePriceRub, adapter(viewModel, "", 7), R.string.register_price, errorText(state.averagePriceRubError), keyboard = KeyboardType.Number)
      }
      Field(state.shortDescription, adapter(viewModel, "", 10), R.string.register_short_description, errorText(state.shortDescriptionError))
      Field(state.organizationPhone, adapter(viewModel, "", 12), R.string.field_org_phone, errorText(state.organizationPhoneError), keyboard = KeyboardType.Phone)
    }
    // A mismatch with the confirmation is shown only after a submit sets confirmPasswordError.
    Field(state.password, adapter(viewModel, "", 13), R.string.field_password, errorText(state.passwordError), password = true)
    Field(
      state.confirmPassword, adapter(viewModel, "", 14), R.string.register_confirm_password,
      if (state.confirmPasswordError) stringResource(R.string.error_password_mismatch) else null, password = true,
    )
    // The whole row toggles consent through variant 15. The Checkbox has no handler of its own, so
    // a tap anywhere on the row, the box included, changes consent once.
    Row(
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier.fillMaxWidth().toggleable(state.consent) { v -> ViewModelFunctionAdapter(viewModel, 15).invoke(v) },
    ) {
      Checkbox(checked = state.consent, onCheckedChange = null)
      Text(stringResource(R.string.register_consent), color = if (state.consentError) ThemeColors.error else ThemeColors.textPrimary)
    }
    // Pick and clear swap depending on whether avatar bytes are held. Clearing nulls the type and
    // the bytes in one update.
    if (state.pendingAvatarBytes == null) {
      TextButton(onClick = { avatarPicker.launch("image/*") }) { Text(stringResource(R.string.register_avatar_pick)) }
    } else {
      TextButton(onClick = { edit { it.copy(pendingAvatarContentType = null, pendingAvatarBytes = null) } }) { Text(stringResource(R.string.register_avatar_clear)) }
    }
    SubmitButton(R.string.register_submit, state.isLoading) { submitRegister(viewModel) }
    TextButton(onClick = onLogin) { Text(stringResource(R.string.register_have_account)) }
  }
}

/** A trimmed text of at most [max] characters; [required] makes an empty one an error. */
private fun checkText(value: String?, max: Int, required: Boolean): TextError? {
  // "  abc  " becomes "abc", which passes any max of 3 or more. An empty text is EMPTY only when
  // required and otherwise no error.
  val text = value?.trim().orEmpty()
  return when {
    text.isEmpty() -> if (required) TextError.EMPTY else null
    text.length > max -> TextError.TOO_LONG
    else -> null
  }
}

/** ActionReference 23: checks the whole form, then registers, or shows every error at once. */
private fun submitRegister(viewModel: RegisterViewModel) {
  // Reads the latest state and applies the rules of the current account type. Fields of the other
  // type get null errors, so a submit after switching type drops errors left over from that type.
  val s = viewModel.mutableState.value
  val organization = RegisterValidation.isOrganizationAccount(s.accountType)
  val emailError = RegisterValidation.checkEmail(s.email)
  val lastNameError = if (organization) null else RegisterValidation.checkName(s.lastName)
  val firstNameError = if (organization) null else RegisterValidation.checkName(s.firstName)
  val patronymicError = if (organization) null else RegisterValidation.checkOptionalName(s.patronymic)
  val ageError = if (organization) null else RegisterValidation.checkAge(s.ageYears, true)
  val phoneError = RegisterValidation.checkPhone(s.phone)
  val nameError = if (organization) checkText(s.organizationName, 200, true) else null
  val addressError = if (organization) checkText(s.address, 500, true) else null
  val scope = s.speciesScope?.trim().orEmpty()
  // An organization must choose "cat", "dog" or "both". A blank scope is EMPTY and any other value
  // is INVALID.
  val scopeError = if (!organization) null else if (scope.isEmpty()) TextError.EMPTY else if (scope !in setOf("cat", "dog", "both")) TextError.INVALID else null
  val price = s.averagePriceRub.trim()
  // Only breeder organizations need a price. "1500" passes, "" fails as EMPTY, and "abc" and
  // "2000000" fail as INVALID.
  val priceError = if (!organization || s.accountType.lowercase() != "breeder") null
  else if (price.isEmpty()) TextError.EMPTY else if (price.toIntOrNull()?.let { it in 0..1_000_000 } != true) TextError.INVALID else null
  // Descriptions are optional and are capped at 160 and 1500 characters after trimming.
  val shortError = if (organization) checkText(s.shortDescription, 160, false) else null
  val fullError = if (organization) checkText(s.fullDescription, 1500, false) else null
  val orgPhoneError = if (organization) RegisterValidation.checkPhoneOptional(s.organizationPhone) else null
  val passwordError = RegisterValidation.checkPassword(s.password)
  val same = s.password == s.confirmPassword
  // Password match and consent are booleans, so they stay out of this list and are checked beside
  // it.
  val errors = listOf(emailError, lastNameError, firstNameError, patronymicError, ageError, phoneError, nameError, addressError, scopeError, priceError, shortError, fullError, orgPhoneError, passwordError)
  // Registration starts only when every error is null, the passwords are equal and consent is
  // given. It uses the state read above.
  if (errors.all { it == null } && same && s.consent) {
    viewModel.viewModelScope.launchBlock(RegisterCoroutine(viewModel, s, organization))
  } else {
    // Otherwise every error is written, nulls included, so fields corrected since the last try
    // lose their marks.
    viewModel.mutableState.update {
      it.copy(
        emailError = emailError, lastNameError = lastNameError, firstNameError = firstNameError, patronymicError = patronymicError,
        ageYearsError = ageError, phoneError = phoneError, organizationNameError = nameError, addressError = addressError,
        speciesScopeError = scopeError, averagePriceRubError = priceError, shortDescriptionError = shortError,
        fullDescriptionError = fullError, organizationPhoneError = orgPhoneError, passwordError = passwordError,
        confirmPasswordError = !same, consentError = !s.consent,
      )
    }
  }
}
