package app.profile

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.validation.AgeError
import app.validation.NameError
import app.validation.PhoneError
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.navigation.AppRoute
import theme.ThemeColors
import theme.ThemeDimens

/**
 * The own profile (Profile route and the profile tab), as UiHelpers.ProfileScreen draws it: the
 * user's and (for organisations) the organisation's and donation details, shown or edited
 * (ProfileViewModel.startEditing / the on…Change handlers / saveProfile), the avatar upload and
 * removal, the quiz's suggested filters applied to the feed, the settings and support screens and
 * logout.
 */
@Composable
fun ProfileScreen(navController: NavHostController) {
    val viewModel: ProfileViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbarHost = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { snackbarHost.showSnackbar(ApiErrorMapper.resolveMessage(it.payload, context)) }
    }
    // The picked image's MIME type goes with its bytes (CallbackDispatcher kind 0); nothing starts
    // while an upload runs.
    val pickAvatar = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bytes = uri?.let { context.contentResolver.openInputStream(it)?.use { input -> input.readBytes() } }
        if (bytes != null && !viewModel.uiState.value.isAvatarUploading) {
            viewModel.onAvatarPicked(context.contentResolver.getType(uri) ?: "image/jpeg", bytes)
        }
    }
    Box(Modifier.fillMaxSize()) {
        val user = state.user
        val error = state.error
        when {
            state.isLoading && user == null -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            user == null -> Column(Modifier.align(Alignment.Center).padding(ThemeDimens.screenPadding)) {
                Text(if (error != null) ApiErrorMapper.getErrorMessage(error, context) else stringResource(R.string.error_unknown), color = ThemeColors.error)
                Button(onClick = viewModel::retry) { Text(stringResource(R.string.feed_empty_btn_refresh)) }
            }
            else -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(ThemeDimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(ThemeDimens.spacingSmall),
            ) {
                Text(stringResource(R.string.profile_title), style = MaterialTheme.typography.titleLarge)
                if (state.avatarUrl != null) {
                    OutlinedButton(onClick = viewModel::deleteAvatar, enabled = !state.isAvatarUploading) {
                        Text(stringResource(R.string.profile_avatar_remove))
                    }
                } else {
                    Text(stringResource(R.string.profile_avatar_none), color = ThemeColors.secondaryText)
                }
                OutlinedButton(onClick = { pickAvatar.launch("image/*") }, enabled = !state.isAvatarUploading) {
                    Text(stringResource(R.string.profile_avatar_pick))
                }
                val editing = state.isEditing && !state.isSaving
                if (state.isEditing) {
                    ProfileField(state.lastName, viewModel::onLastNameChange, R.string.field_last_name, editing, state.lastNameError)
                    ProfileField(state.firstName, viewModel::onFirstNameChange, R.string.field_first_name, editing, state.firstNameError)
                    ProfileField(state.patronymic, viewModel::onPatronymicChange, R.string.field_middle_name, editing, state.patronymicError)
                    if (state.isSeeker) {
                        ProfileField(state.ageYearsInput, viewModel::onAgeYearsChange, R.string.field_age, editing, state.ageYearsError, KeyboardType.Number)
                        ProfileField(state.cityInput, viewModel::onCityChange, R.string.field_city, editing)
                    }
                    ProfileField(state.phone, viewModel::onPhoneChange, R.string.field_phone, editing, state.phoneError, KeyboardType.Phone)
                } else {
                    val fullName = listOf(state.lastName, state.firstName, state.patronymic).filter { it.isNotBlank() }.joinToString(" ")
                    Text(fullName.ifBlank { stringResource(R.string.user_default_name) }, style = MaterialTheme.typography.headlineSmall)
                    Text(user.email.orEmpty(), color = ThemeColors.secondaryText)
                    if (state.isSeeker) {
                        Text(state.cityInput.ifBlank { stringResource(R.string.city_not_specified) }, color = ThemeColors.secondaryText)
                        Text(state.ageYearsInput.ifBlank { stringResource(R.string.age_not_specified) }, color = ThemeColors.secondaryText)
                    }
                    if (state.phone.isNotBlank()) Text(state.phone, color = ThemeColors.secondaryText)
                }
                if (state.shelterId != null) {
                    Text(stringResource(R.string.profile_organization), style = MaterialTheme.typography.titleMedium)
                    ProfileField(state.shelterName, viewModel::onShelterNameChange, R.string.field_org_name, editing)
                    ProfileField(state.shelterCity, viewModel::onShelterCityChange, R.string.field_city, editing)
                    ProfileField(state.shelterAddress, viewModel::onShelterAddressChange, R.string.field_address, editing)
                    ProfileField(state.shelterPhone, viewModel::onShelterPhoneChange, R.string.field_org_phone, editing, keyboard = KeyboardType.Phone)
                    ProfileField(state.shelterShortDescription, viewModel::onShelterShortDescriptionChange, R.string.field_org_description, editing)
                    ProfileField(state.shelterFullDescription, viewModel::onShelterFullDescriptionChange, R.string.field_org_about, editing)
                    if (state.shelterKind == "breeder") {
                        ProfileField(state.shelterAveragePriceRub, viewModel::onShelterAveragePriceRubChange, R.string.register_price, editing, keyboard = KeyboardType.Number)
                    }
                    if (state.shelterKind == "rescue") {
                        ProfileField(state.donationUrl, viewModel::onDonationUrlChange, R.string.profile_donation_url, editing)
                        ProfileField(state.donationNote, viewModel::onDonationNoteChange, R.string.profile_donation_note, editing)
                    }
                }
                if (state.isEditing) {
                    Button(onClick = viewModel::saveProfile, enabled = !state.isSaving, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.profile_save))
                    }
                } else {
                    OutlinedButton(onClick = viewModel::startEditing, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.profile_edit))
                    }
                }
                if (user.seekerQuiz?.suggestedFilters != null) {
                    OutlinedButton(onClick = viewModel::applyQuizFilters, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.quiz_apply_filters))
                    }
                }
                OutlinedButton(onClick = { navController.navigate(AppRoute.Settings) }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.settings_title))
                }
                OutlinedButton(onClick = { navController.navigate(AppRoute.Support) }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.support_title))
                }
                Button(onClick = viewModel::logout, enabled = !state.isLoggingOut, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.btn_logout))
                }
            }
        }
        SnackbarHost(snackbarHost, Modifier.align(Alignment.BottomCenter))
    }
}

/** A profile field: editable while editing, read-only otherwise; [error] is shown under it. */
@Composable
private fun ProfileField(
    value: String,
    onChange: (String) -> Unit,
    label: Int,
    enabled: Boolean,
    error: Enum<*>? = null,
    keyboard: KeyboardType = KeyboardType.Text,
) {
    val message = when (error) {
        null -> null
        NameError.EMPTY -> stringResource(R.string.error_name_empty)
        NameError.INVALID -> stringResource(R.string.error_name_invalid)
        AgeError.EMPTY -> stringResource(R.string.error_age_empty)
        AgeError.INVALID -> stringResource(R.string.error_age_invalid)
        PhoneError.EMPTY -> stringResource(R.string.error_phone_empty)
        else -> stringResource(R.string.error_phone_invalid)
    }
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        label = { Text(stringResource(label)) },
        enabled = enabled,
        isError = message != null,
        supportingText = message?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = keyboard),
        modifier = Modifier.fillMaxWidth(),
    )
}
