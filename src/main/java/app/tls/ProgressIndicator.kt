/*
 * Builds the organisations filter chips and the organisation dashboard in Compose. Both chip
 * composables are stateless. Each compares its own value with a field of the BreederState it is
 * given and hands that value back through onChange, so the caller owns the change. MeltaRaScreen
 * collects the view model's state and shows one of three things: a full-screen error, a
 * full-screen loader, or the scrolling dashboard. Picking a period writes the new period into the
 * view model's state first and only then calls loadDashboard, so the reload runs with the new
 * period.
 */
package app.tls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.feed.SpeciesFilter
import app.meltara.MeltaRaUiState
import app.meltara.MeltaRaViewModel
import app.meltara.Period
import app.meltara.VerificationStatus
import app.model.BreederRole
import app.model.BreederState
import kotlinx.coroutines.flow.update
import modifiersutil.ErrorState
import modifiersutil.LoadingState
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper
import theme.ThemeDimens

// area 10: organisations filter chips and the organisation dashboard ("MeltaRa")

/** A role chip of the organisations filter; selected when the filter has this role. */
@Composable
fun RoleChip(role: BreederRole, labelRes: Int, state: BreederState, onChange: (BreederRole) -> Unit) {
    // Selection is recomputed from state on every recomposition. Tapping an already selected chip
    // still calls onChange with the same role.
    FilterChip(selected = state.role == role, onClick = { onChange(role) }, label = { Text(stringResource(labelRes)) })
}

/** A species chip of the organisations filter. */
@Composable
fun SpeciesChip(species: SpeciesFilter, labelRes: Int, state: BreederState, onChange: (SpeciesFilter) -> Unit) {
    // Compares against state.animal, so a chip lights up only when its species equals that field.
    FilterChip(selected = state.animal == species, onClick = { onChange(species) }, label = { Text(stringResource(labelRes)) })
}

/**
 * The organisation's home tab: verification, counters for the chosen period, top pets, recent
 * matches. onTab opens the my-pets tab, onBack the paid services (billing).
 */
@Composable
fun MeltaRaScreen(onTab: () -> Unit, onBack: () -> Unit, modifier: Modifier = Modifier, viewModel: MeltaRaViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The error is checked before loading, so a first load with no shelter that has both an error
    // and isLoading shows the error. Once a shelter is present, later errors leave the dashboard
    // on screen.
    if (state.error != null && state.shelter == null) {
        ErrorState(stringResource(ApiErrorMapper.messageResId(state.error)), viewModel::loadDashboard, modifier)
        return
    }
    // The loader covers only a first load. A reload with a shelter already present, such as after
    // a period change, keeps the old content visible.
    if (state.isLoading && state.shelter == null) {
        LoadingState(modifier)
        return
    }
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(ThemeDimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(ThemeDimens.spacingMedium)) {
        Text(state.shelter?.name ?: stringResource(R.string.profile_org_dashboard), style = MaterialTheme.typography.headlineSmall)
        // This when has no else, so a new VerificationStatus value will not compile until it gets
        // a string here.
        Text(stringResource(when (state.status) {
            VerificationStatus.READY -> R.string.org_verification_ready
            VerificationStatus.PENDING_VERIFICATION -> R.string.org_verification_pending
            VerificationStatus.MISSING -> R.string.org_verification_missing
        }))
        Row(horizontalArrangement = Arrangement.spacedBy(ThemeDimens.spacingSmall)) {
            for (period in Period.entries) {
                FilterChip(selected = state.period == period, onClick = {
                    // Only the period changes (mask keeps every other field); then the dashboard reloads.
                    viewModel.mutableState.update { MeltaRaUiState.`copy$default`(it, false, null, it.status, false, period, null, it.topPets, it.recentMatches, null, null, it.products, false, null, 8191 - 16) }
                    viewModel.loadDashboard()
                }, label = { Text(stringResource(period.labelRes)) })
            }
        }
        // The counters appear only once a summary is present.
        state.summary?.let { summary ->
            Text(stringResource(R.string.org_dashboard_impressions, summary.impressions))
            Text(stringResource(R.string.org_dashboard_views, summary.detailViews))
            Text(stringResource(R.string.org_dashboard_likes, summary.likes))
            Text(stringResource(R.string.org_dashboard_matches, summary.matches))
            Text(stringResource(R.string.org_dashboard_transfers, summary.transfers))
        }
        if (state.topPets.isNotEmpty()) {
            Text(stringResource(R.string.org_dashboard_top_pets), style = MaterialTheme.typography.titleMedium)
            // filterIsInstance drops elements of other types, so the heading can appear with fewer
            // rows than topPets has. Each row shows the name, or the id when the name is null,
            // then likes and matches, e.g. "Rex: 12 / 3".
            for (pet in state.topPets.filterIsInstance<ru.dorrarix.app.core.network.models.DashboardTopPetDto>()) {
                Text("${pet.name ?: pet.id}: ${pet.likes} / ${pet.matches}")
            }
            TextButton(onClick = onTab) { Text(stringResource(R.string.tab_my_pets)) }
        }
        if (state.recentMatches.isNotEmpty()) {
            Text(stringResource(R.string.org_dashboard_recent_matches), style = MaterialTheme.typography.titleMedium)
            for (match in state.recentMatches.filterIsInstance<ru.dorrarix.app.core.network.models.DashboardRecentMatchDto>()) {
                // listOfNotNull skips a null side, so a match with only petName shows that name
                // without the dash.
                Text(listOfNotNull(match.petName, match.seekerName).joinToString(" — "))
            }
        }
        // The billing button is always shown, even with no summary or lists.
        Button(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.org_billing)) }
    }
}
