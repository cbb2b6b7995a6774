/*
 * Compose screens for the feed tab and pet details, each bound to its ViewModel through
 * hiltViewModel. A screen collects the ViewModel's state with lifecycle awareness and redraws from
 * it, and sends taps and swipes back as ViewModel calls or small action objects (OrderTypeAction,
 * ViewModelAction, LikePetAction and the like). One-shot work runs in a LaunchedEffect keyed on
 * the ViewModel: the feed hands its snackbar and chat callback to app.flow2.prefetchContinuation,
 * while details collects viewModel.events itself. FeedRoute and PetDetailsRoute map pet and match
 * ids to AppRoute destinations, so the screens only take callbacks; both show the same match
 * dialog while state.matchPrompt is set.
 */
package app.feed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import app.forms.ViewModelFunctionAdapter
import app.flow2.OrderTypeAction
import app.flow2.SwipeDismissAction
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.helpers.AppHelpers
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.update
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.core.network.models.PetDto
import ru.dorrarix.app.navigation.AppRoute

// Plain Kotlin feed and pet-details screens, used until the Java Compose groups of the feed
// (PetScreenContent, PetListBody, PetCardContent, SheetContent, …) are brought into the build.

/** The feed (main tab and AppRoute.Feed): details and a match's chat open as routes. */
@Composable
fun FeedRoute(navController: NavHostController) =
    FeedTabScreen({ navController.navigate(AppRoute.PetDetails(it)) }, { navController.navigate(AppRoute.Chat(it)) })

/** AppRoute.PetDetails. */
@Composable
fun PetDetailsRoute(navController: NavHostController) =
    PetDetailsScreen({ navController.popBackStack() }, { navController.navigate(AppRoute.Chat(it)) })

/** The seeker's feed tab: BUY/GIFT segment, species and sex filters, the top pet, like/dislike, match prompt. */
@Composable
fun FeedTabScreen(onOpenDetails: (String) -> Unit, onOpenChat: (String) -> Unit, modifier: Modifier = Modifier) {
    // hiltViewModel ties the ViewModel to the nearest ViewModelStoreOwner, in a NavHost the
    // back-stack entry, so it outlives recomposition and configuration changes but not the removal
    // of that entry.
    val viewModel: FeedViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbar = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on the ViewModel only, so the effect starts once and survives recomposition; a
    // different onOpenChat passed later is not seen by the running effect.
    LaunchedEffect(viewModel) {
        app.flow2.prefetchContinuation(viewModel, snackbar, context, onOpenChat)
    }
    val filters = state.filters
    val haptic = androidx.compose.ui.platform.LocalHapticFeedback.current
    Box(modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The two chips share OrderTypeAction and differ only in its second argument, 0
                // for gift and 1 for buy; the selected chip is the one matching filters.segment.
                FilterChip(filters.segment == PurchaseType.GIFT, OrderTypeAction(viewModel, 0), { Text(stringResource(R.string.feed_segment_gift)) })
                FilterChip(filters.segment == PurchaseType.BUY, OrderTypeAction(viewModel, 1), { Text(stringResource(R.string.feed_segment_buy)) })
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((species, label) in listOf(SpeciesFilter.ALL to R.string.filter_all, SpeciesFilter.CAT to R.string.filter_cats, SpeciesFilter.DOG to R.string.filter_dogs)) {
                    // Picking a species clears breed, so a breed chosen under cats is not carried
                    // into a dog filter; every other field is kept by copy.
                    FilterChip(filters.species == species, { viewModel.applyFilters(filters.copy(species = species, breed = null)) }, { Text(stringResource(label)) })
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for ((sex, label) in listOf(SexFilter.ANY to R.string.feed_sex_any, SexFilter.MALE to R.string.pet_sex_male, SexFilter.FEMALE to R.string.pet_sex_female)) {
                    FilterChip(filters.sex == sex, { viewModel.applyFilters(filters.copy(sex = sex)) }, { Text(stringResource(label)) })
                }
            }
            val pet = state.pets.firstOrNull()
            val error = state.error
            // Branch order matters: a present pet wins over loading and error, so while a refresh
            // runs with pets still in state the card stays instead of the spinner. With no pet,
            // loading shows the spinner, then an error with a retry, and otherwise an empty-feed
            // message.
            when {
                // PetCard takes onDislike before onLike, so the ViewModelAction with 1 handles
                // dislike and the one with 0 handles like, both with haptic feedback; the trailing
                // lambda is onMore, opening details by pet.id.
                pet != null -> PetCard(pet, state.isActing, app.flow2.ViewModelAction(haptic, viewModel, 1)::invoke, app.flow2.ViewModelAction(haptic, viewModel, 0)::invoke) { onOpenDetails(pet.id) }
                state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                error != null -> {
                    Text(ApiErrorMapper.getErrorMessage(error, context))
                    Button(viewModel::refresh) { Text(stringResource(R.string.feed_empty_btn_refresh)) }
                }
                else -> {
                    // emptyByFilters picks between the two messages and alone adds the reset
                    // button; refresh is offered either way.
                    Text(stringResource(if (state.emptyByFilters) R.string.shelter_buy else R.string.shelter_rent))
                    if (state.emptyByFilters) OutlinedButton(viewModel::resetFilters) { Text(stringResource(R.string.filter_reset)) }
                    Button(viewModel::refresh) { Text(stringResource(R.string.feed_empty_btn_refresh)) }
                }
            }
        }
        // Declared after the Column inside the Box, so snackbars draw over the feed at the bottom.
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
    val prompt = state.matchPrompt
    if (prompt != null) {
        // Opening the chat calls dismissMatch first and then navigates with matchId; back, a tap
        // outside or the later button only dismiss.
        MatchPromptDialog(prompt, onOpenChat = { viewModel.dismissMatch(); onOpenChat(prompt.matchId) }, onDismiss = viewModel::dismissMatch)
    }
}

@Composable
private fun ColumnScope.PetCard(pet: PetDto, isActing: Boolean, onDislike: () -> Unit, onLike: () -> Unit, onMore: () -> Unit) {
    val context = LocalContext.current
    // Dragged sideways past the threshold the card likes (right) or skips (left); short of it, it snaps back.
    val offset = remember(pet.id) { mutableFloatStateOf(0f) }
    // 120 dp in pixels for this screen: at density 2.0 the threshold is 240 px, at 3.0 it is 360
    // px.
    val threshold = with(LocalDensity.current) { 120.dp.toPx() }
    // The lambda form of offset reads the drag value at placement, so the card follows the finger
    // without recomposing; only x moves, rounded to whole pixels, and dragging is off while
    // isActing.
    val drag = Modifier.offset { IntOffset(offset.floatValue.roundToInt(), 0) }.draggable(
        rememberDraggableState { offset.floatValue += it }, Orientation.Horizontal, enabled = !isActing,
        onDragStopped = { SwipeDismissAction(threshold, onLike, onDislike, offset).invoke() },
    )
    // The card takes the height left under the filters, its photo what the text and buttons leave,
    // so a loaded photo never pushes the buttons off a small screen.
    Column(Modifier.weight(1f, fill = false).then(drag), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        val photo = AppHelpers.findFirstMediaWithUrl(pet)
        if (photo != null) {
            // The photo is optional and capped at 200 dp; weight with fill = false lets it shrink
            // below that cap but never stretch past its content.
            AsyncImage(photo.url, stringResource(R.string.pet_photo_description), Modifier.fillMaxWidth().weight(1f, fill = false).heightIn(max = 200.dp))
        }
        Text(pet.name)
        // The breed part is appended only when breed is not null; with none, the line is the age
        // alone.
        Text(AppHelpers.formatAge(context, pet) + (pet.breed?.let { " · $it" } ?: ""))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onDislike, enabled = !isActing) { Text(stringResource(R.string.feed_dislike)) }
            Button(onLike, enabled = !isActing) { Text(stringResource(R.string.feed_like)) }
            // Like and dislike are disabled while isActing, but details stay reachable.
            TextButton(onMore) { Text(stringResource(R.string.feed_card_more)) }
        }
    }
}

@Composable
private fun MatchPromptDialog(prompt: MatchPrompt, onOpenChat: () -> Unit, onDismiss: () -> Unit) {
    // Back or a tap outside calls the same onDismiss as the later button; the dialog has no title.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { Button(onOpenChat) { Text(stringResource(R.string.pet_details_open_chat)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.feed_match_later)) } },
        text = { Text(stringResource(R.string.match_dialog_message, prompt.petName)) },
    )
}

/** Pet details (AppRoute.PetDetails): the pet, like / dislike / open chat by PetActionMode, report form. */
@Composable
fun PetDetailsScreen(onBack: () -> Unit, onOpenChat: (String) -> Unit) {
    val viewModel: PetDetailsViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    val snackbar = remember { SnackbarHostState() }
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        // Events are handled one at a time: showSnackbar suspends until the snackbar leaves, so a
        // following event waits. An OpenChatEvent without matchId navigates nowhere.
        viewModel.events.collect { event ->
            when (event) {
                is MessageEvent -> snackbar.showSnackbar(ApiErrorMapper.resolveMessage(event.payload, context))
                is OpenChatEvent -> event.matchId?.let(onOpenChat)
            }
        }
    }
    Box(Modifier.fillMaxSize()) {
        // Padding comes after verticalScroll, so the 12 dp lies inside the scrolled content.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onBack) { Text(stringResource(R.string.pet_details_back)) }
                // Opening the report form only sets a state flag; the dialog below appears while
                // showReport is true.
                TextButton({ viewModel.updateState { copy(showReport = true) } }) { Text(stringResource(R.string.report_title)) }
            }
            val pet = state.pet
            val error = state.error
            // Same priority as the feed but with no final branch: no pet, not loading and no error
            // renders nothing under the top row.
            when {
                pet != null -> {
                    AppHelpers.findFirstMediaWithUrl(pet)?.let {
                        AsyncImage(it.url, stringResource(R.string.pet_photo_description), Modifier.fillMaxWidth().heightIn(max = 200.dp))
                    }
                    Text(pet.name)
                    Text(AppHelpers.formatAge(context, pet) + (pet.breed?.let { " · $it" } ?: ""))
                    pet.shortDescription?.let { Text(it) }
                    pet.fullDescription?.let { Text(it) }
                    PetActions(viewModel, state.resolveActionState(), pet)
                }
                state.isLoading -> CircularProgressIndicator()
                error != null -> {
                    Text(ApiErrorMapper.getErrorMessage(error, context))
                    // Retry runs LoadPetsAction through launchPetAction, the same launcher the
                    // like, dislike and report actions use.
                    Button({ launchPetAction(viewModel, LoadPetsAction(viewModel)) }) { Text(stringResource(R.string.feed_empty_btn_refresh)) }
                }
            }
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
    if (state.showReport) {
        // Each keystroke goes through ViewModelFunctionAdapter to onReportReasonChange, and the
        // field shows state.reportReason, so typed text appears only once the ViewModel writes it
        // back.
        AlertDialog(
            onDismissRequest = viewModel::hideReport,
            title = { Text(stringResource(R.string.report_title)) },
            text = {
                OutlinedTextField(state.reportReason, { text -> ViewModelFunctionAdapter(1, viewModel, PetDetailsViewModel::class.java, "onReportReasonChange", "onReportReasonChange(Ljava/lang/String;)V", 0, 29).invoke(text) }, label = { Text(stringResource(R.string.report_reason)) })
            },
            confirmButton = {
                Button({
                    // The reason is trimmed, and an all-blank reason sends nothing and leaves the
                    // dialog open; the button is disabled while isReporting, so a second report
                    // cannot start during the first.
                    val reason = state.reportReason.trim()
                    if (reason.isNotEmpty()) launchPetAction(viewModel, ReportPetAction(viewModel, reason))
                }, enabled = !state.isReporting) { Text(stringResource(R.string.report_send)) }
            },
            dismissButton = { TextButton(viewModel::hideReport) { Text(stringResource(R.string.feed_match_later)) } },
        )
    }
    val prompt = state.matchPrompt
    if (prompt != null) {
        // Unlike the feed, both buttons clear matchPrompt straight on mutableState with update,
        // which applies the change atomically.
        MatchPromptDialog(prompt, onOpenChat = {
            viewModel.mutableState.update { it.copy(matchPrompt = null) }
            onOpenChat(prompt.matchId)
        }, onDismiss = { viewModel.mutableState.update { it.copy(matchPrompt = null) } })
    }
}

@Composable
private fun PetActions(viewModel: PetDetailsViewModel, mode: PetActionMode, pet: PetDto) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // LIKE_DISLIKE shows both buttons and LIKE_ONLY shows only like; HIDDEN leaves the Row
        // empty. None of these buttons is disabled while an action runs, unlike the feed card.
        when (mode) {
            PetActionMode.LIKE_DISLIKE, PetActionMode.LIKE_ONLY -> {
                if (mode == PetActionMode.LIKE_DISLIKE) {
                    OutlinedButton({ launchPetAction(viewModel, DislikePetAction(viewModel, pet)) }) { Text(stringResource(R.string.feed_dislike)) }
                }
                Button({ launchPetAction(viewModel, LikePetAction(viewModel, pet)) }) { Text(stringResource(R.string.feed_like)) }
            }
            PetActionMode.OPEN_CHAT -> Button(viewModel::openChat) { Text(stringResource(R.string.pet_details_open_chat)) }
            PetActionMode.MATCH_CLOSED -> Text(stringResource(R.string.pet_details_chat_closed))
            PetActionMode.HIDDEN -> Unit
        }
    }
}
