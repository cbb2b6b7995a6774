/*
 * Draws the signed-in user's profile from ProfileViewModel's uiState and sends every user action
 * back to that view model. Its events are turned into snackbar text, and a picked image is read
 * into memory and handed to onAvatarPicked. The screen has three cases: a spinner before the first
 * user arrives, an error with retry when there is no user, and otherwise a scrolling column. In
 * that column the personal fields switch between text and inputs with isEditing, while the
 * organisation fields stay inputs that are enabled only during editing. For seekers, the quiz card
 * and its helpers turn raw quiz answers and breed scores into labels, percentages and a
 * collapsible list.
 */
package app.profile

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.navigation.serializers.NavigationHandler
import app.validation.AgeError
import app.validation.NameError
import app.validation.PhoneError
import java.util.Locale
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.RecommendedBreedDto
import ru.dorrarix.app.core.network.models.SeekerQuizSummaryBlockDto
import ru.dorrarix.app.core.network.models.SeekerQuizSummaryDto
import ru.dorrarix.app.navigation.AppRoute
import theme.ThemeAlpha
import theme.ThemeColors
import theme.ThemeDimens

/**
 * The own profile (Profile route and the profile tab), as UiHelpers.ProfileScreen draws it: the
 * user's and (for organisations) the organisation's and donation details, shown or edited
 * (ProfileViewModel.startEditing / the on…Change handlers / saveProfile), the avatar upload and
 * removal, the seeker's quiz status card (its summary, breed recommendations, the suggested filters
 * applied to the feed and the way back into the quiz), the settings and support screens and logout.
 */
@Composable
fun ProfileScreen(navController: NavHostController) {
    // Obtained through Hilt from the current ViewModel store owner, so it survives recomposition
    // and configuration changes.
    val viewModel: ProfileViewModel = hiltViewModel()
    // Collected only while the lifecycle is at least STARTED, so no updates are drawn in the
    // background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbarHost = remember { SnackbarHostState() }
    // Keyed on the view model, so one collector runs for its lifetime. showSnackbar suspends until
    // the snackbar is gone, which shows the events one at a time, in order.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { snackbarHost.showSnackbar(ApiErrorMapper.resolveMessage(it.payload, context)) }
    }
    // The picked image's MIME type goes with its bytes (CallbackDispatcher kind 0); nothing starts
    // while an upload runs.
    val pickAvatar = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val bytes = uri?.let { context.contentResolver.openInputStream(it)?.use { input -> input.readBytes() } }
        // bytes is null when the picker is cancelled or the stream cannot be opened. The upload
        // flag is read from uiState.value at callback time, not from the composed state, so it
        // reflects the latest value.
        if (bytes != null && !viewModel.uiState.value.isAvatarUploading) {
            // getType can return null for some providers, so "image/jpeg" is sent then.
            viewModel.onAvatarPicked(context.contentResolver.getType(uri) ?: "image/jpeg", bytes)
        }
    }
    // The Box lets the snackbar host sit over whichever of the three cases is shown.
    Box(Modifier.fillMaxSize()) {
        val user = state.user
        val error = state.error
        when {
            // The spinner replaces the content only before the first user arrives; a reload with a
            // user already present keeps the content visible.
            state.isLoading && user == null -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            // With no user and no load running, the view model's error is mapped to text, or the
            // generic unknown-error text is used when error is null.
            user == null -> Column(Modifier.align(Alignment.Center).padding(ThemeDimens.screenPadding)) {
                Text(if (error != null) ApiErrorMapper.getErrorMessage(error, context) else stringResource(R.string.error_unknown), color = ThemeColors.error)
                Button(onClick = viewModel::retry) { Text(stringResource(R.string.feed_empty_btn_refresh)) }
            }
            else -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(ThemeDimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(ThemeDimens.spacingSmall),
            ) {
                Text(stringResource(R.string.profile_title), style = MaterialTheme.typography.titleLarge)
                // The remove button appears only when an avatar URL exists and, like the pick
                // button, is disabled while an upload runs.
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
                // While saving, the inputs stay on screen but are disabled; outside editing this
                // is false, which is what disables the organisation fields below.
                val editing = state.isEditing && !state.isSaving
                if (state.isEditing) {
                    ProfileField(state.lastName, viewModel::onLastNameChange, R.string.field_last_name, editing, state.lastNameError)
                    ProfileField(state.firstName, viewModel::onFirstNameChange, R.string.field_first_name, editing, state.firstNameError)
                    ProfileField(state.patronymic, viewModel::onPatronymicChange, R.string.field_middle_name, editing, state.patronymicError)
                    // Age and city exist only for seekers, in both the edit and view branches.
                    if (state.isSeeker) {
                        ProfileField(state.ageYearsInput, viewModel::onAgeYearsChange, R.string.field_age, editing, state.ageYearsError, KeyboardType.Number)
                        ProfileField(state.cityInput, viewModel::onCityChange, R.string.field_city, editing)
                    }
                    ProfileField(state.phone, viewModel::onPhoneChange, R.string.field_phone, editing, state.phoneError, KeyboardType.Phone)
                } else {
                    // Blank parts are dropped before joining: last "Smith", first "Ann", middle ""
                    // gives "Smith Ann"; if all three are blank, the default name is shown.
                    val fullName = listOf(state.lastName, state.firstName, state.patronymic).filter { it.isNotBlank() }.joinToString(" ")
                    Text(fullName.ifBlank { stringResource(R.string.user_default_name) }, style = MaterialTheme.typography.headlineSmall)
                    // A null e-mail shows as an empty line.
                    Text(user.email.orEmpty(), color = ThemeColors.secondaryText)
                    if (state.isSeeker) {
                        // In view mode, the raw inputs are shown, with placeholder text when they
                        // are blank.
                        Text(state.cityInput.ifBlank { stringResource(R.string.city_not_specified) }, color = ThemeColors.secondaryText)
                        Text(state.ageYearsInput.ifBlank { stringResource(R.string.age_not_specified) }, color = ThemeColors.secondaryText)
                    }
                    // The phone line is left out entirely when blank.
                    if (state.phone.isNotBlank()) Text(state.phone, color = ThemeColors.secondaryText)
                }
                // Shown whenever shelterId is set, in both modes. The fields are disabled text
                // fields outside editing, not plain text.
                if (state.shelterId != null) {
                    Text(stringResource(R.string.profile_organization), style = MaterialTheme.typography.titleMedium)
                    ProfileField(state.shelterName, viewModel::onShelterNameChange, R.string.field_org_name, editing)
                    ProfileField(state.shelterCity, viewModel::onShelterCityChange, R.string.field_city, editing)
                    ProfileField(state.shelterAddress, viewModel::onShelterAddressChange, R.string.field_address, editing)
                    ProfileField(state.shelterPhone, viewModel::onShelterPhoneChange, R.string.field_org_phone, editing, keyboard = KeyboardType.Phone)
                    ProfileField(state.shelterShortDescription, viewModel::onShelterShortDescriptionChange, R.string.field_org_description, editing)
                    ProfileField(state.shelterFullDescription, viewModel::onShelterFullDescriptionChange, R.string.field_org_about, editing)
                    // Kind is compared exactly: "breeder" adds the price field and "rescue" the
                    // donation fields; any other kind shows neither.
                    if (state.shelterKind == "breeder") {
                        ProfileField(state.shelterAveragePriceRub, viewModel::onShelterAveragePriceRubChange, R.string.register_price, editing, keyboard = KeyboardType.Number)
                    }
                    if (state.shelterKind == "rescue") {
                        ProfileField(state.donationUrl, viewModel::onDonationUrlChange, R.string.profile_donation_url, editing)
                        ProfileField(state.donationNote, viewModel::onDonationNoteChange, R.string.profile_donation_note, editing)
                    }
                }
                if (state.isEditing) {
                    // Disabled while saving, so one save is requested per tap.
                    Button(onClick = viewModel::saveProfile, enabled = !state.isSaving, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.profile_save))
                    }
                } else {
                    OutlinedButton(onClick = viewModel::startEditing, Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.profile_edit))
                    }
                }
                // A seeker whose seekerQuiz is null still gets the spacer, but the card draws
                // nothing.
                if (state.isSeeker) {
                    Spacer(Modifier.height(ThemeDimens.spacingLarge))
                    // onOpenQuiz of UiHelpers.ProfileScreen is the tab's NavigationHandler kind 10.
                    QuizStatusCard(user.seekerQuiz, viewModel::applyQuizFilters) { NavigationHandler(navController, 10).invoke() }
                }
                // Settings and Support are pushed onto this NavHostController's back stack.
                OutlinedButton(onClick = { navController.navigate(AppRoute.Settings) }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.settings_title))
                }
                OutlinedButton(onClick = { navController.navigate(AppRoute.Support) }, Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.support_title))
                }
                // Disabled while a logout runs.
                Button(onClick = viewModel::logout, enabled = !state.isLoggingOut, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.btn_logout))
                }
            }
        }
        // Placed last in the Box so it is drawn above the scrolling content.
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
    // Any non-null enum not matched above, whatever its type, falls through to the invalid-phone
    // message.
    val message = when (error) {
        null -> null
        NameError.EMPTY -> stringResource(R.string.error_name_empty)
        NameError.INVALID -> stringResource(R.string.error_name_invalid)
        AgeError.EMPTY -> stringResource(R.string.error_age_empty)
        AgeError.INVALID -> stringResource(R.string.error_age_invalid)
        PhoneError.EMPTY -> stringResource(R.string.error_phone_empty)
        else -> stringResource(R.string.error_phone_invalid)
    }
    // isError and the supporting text both follow message, so a null error draws neither the error
    // colour nor a text below.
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

/**
 * UiHelpers.QuizStatusCard: by the quiz's status (compared lowercased), a completed quiz shows its
 * summary, recommended breeds, the suggested filters' action and the retake; a skipped one the
 * way back into the quiz; any other status nothing.
 */
@Composable
private fun QuizStatusCard(quiz: SeekerQuizSummaryBlockDto?, onApplyFilters: () -> Unit, onOpenQuiz: () -> Unit) {
    // Lowercasing with Locale.ROOT makes "Completed" and "COMPLETED" match regardless of device
    // language; a null quiz or status falls to the empty branch.
    when (quiz?.status?.lowercase(Locale.ROOT)) {
        "completed" -> Surface(
            Modifier.fillMaxWidth(), RoundedCornerShape(ThemeAlpha.cardCorner), ThemeColors.surfaceVariant,
            shadowElevation = ThemeDimens.spacingSmall,
        ) {
            // QuizSummaryContent
            Column(Modifier.padding(ThemeDimens.spacingPrimary)) {
                Text(stringResource(R.string.quiz_summary_title), style = MaterialTheme.typography.titleMedium)
                Spacer(Modifier.height(ThemeDimens.spacingSecondary))
                // A missing summary simply skips its rows.
                quiz.summary?.let { SeekerQuizSummary(it) }
                // Alternatives are shown only through this block, so with no recommended breeds
                // they are not drawn at all.
                if (quiz.recommendedBreeds.isNotEmpty()) {
                    Spacer(Modifier.height(ThemeDimens.spacingPrimary))
                    BreedRecommendations(quiz.recommendedBreeds, quiz.alternativeBreeds)
                }
                // The apply button calls the given callback, here applyQuizFilters, and appears
                // only when filters were suggested.
                if (quiz.suggestedFilters != null) {
                    Spacer(Modifier.height(ThemeDimens.spacingPrimary))
                    Button(onClick = onApplyFilters, Modifier.fillMaxWidth()) { Text(stringResource(R.string.quiz_apply_filters)) }
                }
                Spacer(Modifier.height(ThemeDimens.spacingSecondary))
                // The retake button is always present on a completed quiz and opens the quiz
                // through onOpenQuiz.
                OutlinedButton(onClick = onOpenQuiz, Modifier.fillMaxWidth()) { Text(stringResource(R.string.quiz_retake)) }
            }
        }
        "skipped" -> Surface(Modifier.fillMaxWidth(), RoundedCornerShape(ThemeAlpha.cardCorner), ThemeColors.subtle) {
            Row(Modifier.padding(ThemeDimens.contentPadding), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.quiz_skipped_title), color = ThemeColors.textColor, style = MaterialTheme.typography.bodyLarge)
                Spacer(Modifier.width(ThemeDimens.spacing))
                Button(onClick = onOpenQuiz, Modifier.fillMaxWidth()) { Text(stringResource(R.string.quiz_start)) }
            }
        }
        else -> {}
    }
}

/** UiHelpers.SeekerQuizSummary: one "label: value" row a non-blank answer, in this order. */
@Composable
private fun SeekerQuizSummary(summary: SeekerQuizSummaryDto) {
    // Rows come in the fixed order of the list below, species first and activity last.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(ThemeDimens.spacingSmall)) {
        val rows = listOf(
            Triple(R.string.quiz_summary_species, summary.targetSpecies, QUIZ_SPECIES),
            Triple(R.string.quiz_summary_size, summary.size, QUIZ_SIZE),
            Triple(R.string.quiz_summary_budget, summary.budget, QUIZ_BUDGET),
            Triple(R.string.quiz_summary_housing, summary.housing, QUIZ_HOUSING),
            Triple(R.string.quiz_summary_activity, summary.activity, QUIZ_ACTIVITY),
        )
        // Null or blank answers produce no row.
        for ((label, value, labels) in rows) {
            if (value.isNullOrBlank()) continue
            // quizValueLabel: "any" and "no_preference" read "Не важно"; an unknown value shows as sent.
            val valueLabel = when (val key = value.lowercase(Locale.ROOT)) {
                "any", "no_preference" -> stringResource(R.string.quiz_value_any)
                else -> labels[key]?.let { stringResource(it) } ?: value
            }
            Row(Modifier.fillMaxWidth()) {
                // The label and ": " are one text, and the value is a second text in a different
                // colour.
                Text(stringResource(label) + ": ", color = ThemeColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                Text(valueLabel, color = ThemeColors.textPrimary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Every key is lowercase because the lookup key is lowercased before use.
 */
private val QUIZ_SPECIES = mapOf("cat" to R.string.quiz_value_species_cat, "dog" to R.string.quiz_value_species_dog, "both" to R.string.quiz_value_species_both)
private val QUIZ_SIZE = mapOf("small" to R.string.quiz_value_size_small, "medium" to R.string.quiz_value_size_medium, "large" to R.string.quiz_value_size_large)
private val QUIZ_BUDGET = mapOf(
    "free" to R.string.quiz_value_budget_free, "up_to_5000" to R.string.quiz_value_budget_up_to_5000,
    "from_5000_to_15000" to R.string.quiz_value_budget_5000_15000, "from_15000" to R.string.quiz_value_budget_from_15000,
    "negotiable" to R.string.quiz_value_budget_negotiable,
)
/**
 * "house_with_yard" and "house_yard" both resolve to the same label.
 */
private val QUIZ_HOUSING = mapOf(
    "apartment" to R.string.quiz_value_housing_apartment, "house" to R.string.quiz_value_housing_house,
    "house_with_yard" to R.string.quiz_value_housing_house_yard, "house_yard" to R.string.quiz_value_housing_house_yard,
)
private val QUIZ_ACTIVITY = mapOf("low" to R.string.quiz_value_activity_low, "medium" to R.string.quiz_value_activity_medium, "high" to R.string.quiz_value_activity_high)

/**
 * UiHelpers.BreedRecommendations: the first five breeds; the toggle (shown with more than five or
 * with alternatives) expands to all of them and the alternatives not already recommended.
 */
@Composable
private fun BreedRecommendations(breeds: List<RecommendedBreedDto>, alternatives: List<String>) {
    // Keyed on both lists, so new data resets the list to collapsed.
    var expanded by remember(breeds, alternatives) { mutableStateOf(false) }
    // Alternatives that match a recommended name, ignoring case, are dropped: breeds Beagle and
    // Pug with alternatives pug and Husky leave only Husky.
    val otherBreeds = alternatives.filter { alt -> breeds.none { it.name.equals(alt, ignoreCase = true) } }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(ThemeDimens.spacingMedium)) {
        // Collapsed shows at most the first five breeds, in the given order.
        for (breed in if (expanded) breeds else breeds.take(5)) BreedCard(breed)
        if (expanded) {
            for (alternative in otherBreeds) {
                Text(alternative, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
            }
        }
        // The count is the hidden breeds plus the new alternatives: 7 breeds and 2 new
        // alternatives give 4, 3 breeds and 1 gives 1. With alternatives that all repeat
        // recommended names, the toggle still appears with 0.
        if (breeds.size > 5 || alternatives.isNotEmpty()) {
            Text(
                stringResource(
                    if (expanded) R.string.quiz_breeds_show_less else R.string.quiz_breeds_show_more,
                    (breeds.size - 5).coerceAtLeast(0) + otherBreeds.size,
                ),
                Modifier.clickable { expanded = !expanded }.padding(top = ThemeDimens.spacingSmall),
                color = ThemeColors.primary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/** UiHelpers.BreedCard: the name, the match in percent (the score is a percent), and the reasons as chips. */
@Composable
private fun BreedCard(breed: RecommendedBreedDto) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(ThemeDimens.spacingSmall)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The name takes the remaining width, so the percentage stays at the right edge.
            Text(breed.name, Modifier.weight(1f), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyLarge)
            breed.score?.let {
                // rint rounds half to even before clamping: 72.5 gives 72, 73.5 gives 74, 104.2
                // gives 100, and -3 gives 0.
                Text(
                    stringResource(R.string.quiz_breed_match_percent, Math.rint(it).toInt().coerceIn(0, 100)),
                    color = ThemeColors.textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        if (breed.reasons.isNotEmpty()) {
            // FlowRow wraps the chips onto further lines when they do not fit the width.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(ThemeDimens.spacingSmall), verticalArrangement = Arrangement.spacedBy(ThemeDimens.spacingSmall)) {
                for (reason in breed.reasons) {
                    // The chip background is the surface colour at 15% alpha.
                    Surface(shape = RoundedCornerShape(ThemeAlpha.medium), color = ThemeColors.surface.copy(alpha = 0.15f)) {
                        Text(reason, Modifier.padding(horizontal = ThemeDimens.spacingSmall, vertical = ThemeDimens.textSpacing), style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
