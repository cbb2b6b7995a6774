package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper
import ru.dorrarix.app.navigation.AppRoute
import theme.ThemeColors
import theme.ThemeDimens

/**
 * The own profile (Profile route and the profile tab): name, e-mail, city and age, the avatar
 * removal, the settings and support screens and logout. Editing the fields (UiHelpers.ProfileScreen,
 * A0/t_2 kinds 3–21, ActionReference kinds 5–7) joins with areas 3 and 4.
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
                val fullName = listOf(state.lastName, state.firstName, state.patronymic).filter { it.isNotBlank() }.joinToString(" ")
                Text(fullName.ifBlank { stringResource(R.string.user_default_name) }, style = MaterialTheme.typography.headlineSmall)
                Text(user.email.orEmpty(), color = ThemeColors.secondaryText)
                if (state.isSeeker) {
                    Text(state.cityInput.ifBlank { stringResource(R.string.city_not_specified) }, color = ThemeColors.secondaryText)
                    Text(state.ageYearsInput.ifBlank { stringResource(R.string.age_not_specified) }, color = ThemeColors.secondaryText)
                }
                if (state.shelterName.isNotBlank()) {
                    Text(stringResource(R.string.profile_organization), style = MaterialTheme.typography.titleMedium)
                    Text(state.shelterName)
                }
                if (state.avatarUrl != null) {
                    OutlinedButton(onClick = viewModel::deleteAvatar, enabled = !state.isAvatarUploading) {
                        Text(stringResource(R.string.profile_avatar_remove))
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
