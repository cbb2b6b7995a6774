/*
 * Holds the settings, support and public-profile screens, which share one scaffold with a back
 * arrow and a snackbar host, plus small loading, error, switch and link rows. Settings reads
 * SettingsViewModel's uiStateFlow, routes each switch and button to a view model handler, and
 * disables the inputs while a save or delete runs. The delete dialog is driven wholly by state
 * flags the view model sets. Support takes the account e-mail from SessionViewModel and hands it
 * to SupportEmailAction. The public profile reads UserProfileViewModel and builds the visible
 * name, city and age from possibly blank fields.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.api.PushTypeFilter
import app.notifications.NotificationSettingsAction
import app.notifications.SupportEmailAction
import app.tls.formatPlural
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.navigation.AppRoute
import theme.ThemeColors
import theme.ThemeDimens

// The settings, support and public user profile screens (routes Settings, Support, UserProfile).

/** Scaffold with a title, a back arrow and a snackbar host. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProfileScaffold(
    title: String,
    navController: NavHostController,
    snackbarHost: SnackbarHostState,
    content: @Composable (Modifier) -> Unit,
) {
    // The Scaffold's padding is folded into the modifier given to content, so each screen's body
    // starts below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        // The arrow pops this controller's back stack.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cd_back))
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHost) },
    ) { padding -> content(Modifier.fillMaxSize().padding(padding)) }
}

/**
 * Centres a spinner in whatever area the given modifier describes.
 */
@Composable
private fun LoadingView(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/**
 * The caller's modifier, which carries the scaffold padding, gets the screen padding added on top.
 */
@Composable
private fun ErrorView(message: String, onRetry: () -> Unit, modifier: Modifier) {
    Column(modifier.padding(ThemeDimens.screenPadding), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = ThemeColors.error)
        Spacer(Modifier.height(ThemeDimens.spacingLarge))
        Button(onClick = onRetry) { Text(stringResource(R.string.feed_empty_btn_refresh)) }
    }
}

/**
 * The whole row is the toggle, with Role.Switch for accessibility. The Switch has no handler of
 * its own, so a tap anywhere goes through the row.
 */
@Composable
private fun SwitchRow(title: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().toggleable(checked, enabled = enabled, role = Role.Switch, onValueChange = onChange)
            .padding(vertical = ThemeDimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f))
        // A null onCheckedChange makes the Switch display-only.
        Switch(checked = checked, onCheckedChange = null, enabled = enabled)
    }
}

@Composable
private fun ActionRow(title: String, onClick: () -> Unit) {
    // The full row width is clickable, not just the text.
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = ThemeDimens.spacingMedium), color = ThemeColors.primary)
}

/**
 * Push types missing here are shown by their raw key.
 */
private val pushTypeTitles = mapOf(
    "message_new" to R.string.settings_push_type_message_new,
    "pet_moderated" to R.string.settings_push_type_pet_moderated,
    "pet_pending" to R.string.settings_push_type_pet_pending,
    "report_created" to R.string.settings_push_type_report_created,
)

/**
 * Settings: the notification switches (all push, e-mail, one per push type; the important ones
 * always on), the system notification settings, the notifications and support screens, the legal
 * links and account deletion behind a password confirmation.
 */
@Composable
fun SettingsScreen(navController: NavHostController) {
    val viewModel: SettingsViewModel = hiltViewModel()
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbarHost = remember { SnackbarHostState() }
    // The collector runs for the view model's lifetime and passes each event to TextSaveAction
    // with this snackbar host and context.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect(app.notifications.TextSaveAction(snackbarHost, context, 1))
    }
    ProfileScaffold(stringResource(R.string.settings_title), navController, snackbarHost) { modifier ->
        val error = state.error
        when {
            // While loading, the spinner replaces everything else.
            state.isLoading -> LoadingView(modifier)
            // The full-screen error appears only if nothing has loaded yet; an error after a
            // successful load keeps the settings visible.
            error != null && !state.loaded ->
                ErrorView(ApiErrorMapper.getErrorMessage(error, context), viewModel::retry, modifier)
            else -> Column(modifier.verticalScroll(rememberScrollState()).padding(ThemeDimens.screenPadding)) {
                Text(stringResource(R.string.settings_notifications_header), style = MaterialTheme.typography.titleMedium)
                // The push and e-mail switches are disabled while a save runs.
                SwitchRow(stringResource(R.string.settings_switch_push), state.notificationsEnabled, !state.isSaving, viewModel::onNotificationsChange)
                SwitchRow(stringResource(R.string.settings_switch_email), state.emailNotifications, !state.isSaving, viewModel::onEmailNotificationsChange)
                // This row is always on and disabled, and its handler does nothing.
                SwitchRow(stringResource(R.string.settings_notifications_required), true, false) {}
                for (type in PushTypeFilter.notificationTypes) {
                    val title = pushTypeTitles[type]?.let { stringResource(it) } ?: type
                    // A type is on when it is absent from disabledTypes. The switch is disabled
                    // while saving or when push is off as a whole, and a change reports the type
                    // with its new value.
                    SwitchRow(title, type !in state.disabledTypes, !state.isSaving && state.notificationsEnabled) {
                        viewModel.onPushTypeChange(type, it)
                    }
                }
                ActionRow(stringResource(R.string.notifications_title)) { navController.navigate(AppRoute.Notifications) }
                ActionRow(stringResource(R.string.settings_system_notifications)) { NotificationSettingsAction(context, 0).invoke() }
                Spacer(Modifier.height(ThemeDimens.sectionSpacing))
                ActionRow(stringResource(R.string.settings_support)) { navController.navigate(AppRoute.Support) }
                // The three legal rows differ only in the kind passed to
                // NotificationSettingsAction.
                ActionRow(stringResource(R.string.settings_link_privacy)) { NotificationSettingsAction(context, 1).invoke() }
                ActionRow(stringResource(R.string.settings_link_terms)) { NotificationSettingsAction(context, 2).invoke() }
                ActionRow(stringResource(R.string.settings_link_rules)) { NotificationSettingsAction(context, 3).invoke() }
                Text(stringResource(R.string.settings_footer), color = ThemeColors.secondaryText)
                Spacer(Modifier.height(ThemeDimens.sectionSpacing))
                // Opening the confirmation does not delete anything; the delete button is disabled
                // while a deletion runs.
                Button(
                    onClick = viewModel::openDeleteConfirm,
                    enabled = !state.isDeleting,
                    colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.error),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.profile_delete_account)) }
            }
        }
    }
    // Drawn outside the scaffold's content, so it shows whatever branch is active, as long as
    // showDeleteConfirm holds.
    if (state.showDeleteConfirm) DeleteAccountDialog(state, viewModel)
}

/** The delete-account confirmation: the password, then the server's answer. */
@Composable
private fun DeleteAccountDialog(state: SettingsUiState, viewModel: SettingsViewModel) {
    // Tapping outside, pressing back and tapping Cancel all call clearDeleteState.
    AlertDialog(
        onDismissRequest = viewModel::clearDeleteState,
        title = { Text(stringResource(R.string.profile_delete_title)) },
        text = {
            Column {
                Text(stringResource(R.string.profile_delete_message))
                // The password is masked, and the error text appears only while
                // deletePasswordError is set.
                OutlinedTextField(
                    value = state.deletePassword,
                    onValueChange = viewModel::onDeletePasswordChange,
                    label = { Text(stringResource(R.string.field_password)) },
                    isError = state.deletePasswordError,
                    supportingText = if (state.deletePasswordError) {
                        { Text(stringResource(R.string.profile_delete_password_error)) }
                    } else null,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    enabled = !state.isDeleting,
                    singleLine = true,
                )
            }
        },
        confirmButton = {
            TextButton(onClick = viewModel::deleteAccount, enabled = !state.isDeleting) {
                // Confirm calls deleteAccount and is disabled while a deletion runs; the dialog
                // itself stays until the view model clears showDeleteConfirm.
                Text(stringResource(R.string.profile_delete_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = viewModel::clearDeleteState) { Text(stringResource(R.string.btn_cancel)) }
        },
    )
}

/** Support: a mail to the support address with the account's e-mail and the app version. */
@Composable
fun SupportScreen(navController: NavHostController) {
    val sessionViewModel: SessionViewModel = hiltViewModel()
    // The account e-mail, collected as lifecycle-aware state.
    val accountEmail by sessionViewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHost = remember { SnackbarHostState() }
    // Remembered state holder, written with the latest e-mail on every recomposition, so the click
    // action reads the current value.
    val email = remember { mutableStateOf("") }
    email.value = accountEmail
    // Resolved during composition because stringResource cannot be called inside the click lambda.
    val noMailApp = stringResource(R.string.support_no_mail_app)
    ProfileScaffold(stringResource(R.string.support_title), navController, snackbarHost) { modifier ->
        Column(modifier.padding(ThemeDimens.screenPadding)) {
            Text(stringResource(R.string.support_description), color = ThemeColors.secondaryText)
            Spacer(Modifier.height(ThemeDimens.spacingLarge))
            // The action receives the snackbar host, e-mail state, context, scope and no-mail-app
            // text.
            Button(onClick = { SupportEmailAction(snackbarHost, email, context, scope, noMailApp).invoke() }, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.support_write_email))
            }
        }
    }
}

/** Another user's public profile: name, city and age, with a retry when loading fails. */
@Composable
fun UserProfileScreen(navController: NavHostController) {
    val viewModel: UserProfileViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbarHost = remember { SnackbarHostState() }
    ProfileScaffold(stringResource(R.string.profile_title), navController, snackbarHost) { modifier ->
        val user = state.user
        val error = state.error
        when {
            // The spinner shows only until a user is first present.
            state.isLoading && user == null -> LoadingView(modifier)
            // With no user, the mapped error or the generic unknown text is shown with retry.
            user == null -> ErrorView(if (error != null) ApiErrorMapper.getErrorMessage(error, context) else stringResource(R.string.error_unknown), viewModel::retry, modifier)
            else -> Column(modifier.padding(ThemeDimens.screenPadding)) {
                // Last, first and middle name; the display name when they are all blank.
                val fullName = listOf(user.lastName, user.firstName, user.patronymic)
                    .mapNotNull { it?.trim()?.takeIf(String::isNotEmpty) }.joinToString(" ")
                    .ifBlank { user.displayName.orEmpty() }
                // Parts are trimmed and empty ones dropped: last " ", first "Ann", middle null
                // gives "Ann". If all are empty and displayName is blank too, the default name is
                // used.
                Text(fullName.ifBlank { stringResource(R.string.user_default_name) }, style = MaterialTheme.typography.headlineSmall)
                // A null or blank city shows the placeholder.
                Text(user.city?.takeIf { it.isNotBlank() } ?: stringResource(R.string.city_not_specified), color = ThemeColors.secondaryText)
                // The age goes to formatPlural with three word forms, and a null age shows the
                // placeholder.
                Text(user.ageYears?.let { formatPlural(it, "год", "года", "лет") } ?: stringResource(R.string.age_not_specified), color = ThemeColors.secondaryText)
            }
        }
    }
}
