/*
 * Shows the notification list and the unread bell, both driven by the state flow of a
 * ChatViewModel. NotificationsRoute takes that view model from Hilt and hands it to
 * NotificationsScreen. The screen collects the state and runs a SessionInitializer once per view
 * model. It then picks one body: a spinner, an error with retry, an empty text or the card list.
 * Taps call back into the view model (markAllRead, retry, open), and its new state recomposes the
 * screen. NotificationsBell reads only unreadCount from the state of whichever view model it is
 * given.
 */
package app.notifications2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import app.navigation.serializers.NavRoute
import app.session.ContentLambdas
import ru.dorrarix.app.R
import ru.dorrarix.app.core.network.ApiErrorMapper

/**
 * The Notifications route: top bar (back, "mark all read" while something is unread), then loading,
 * error with retry, empty, or the list; opening one marks it read and navigates to its entity.
 */
@Composable
fun NotificationsRoute(onBack: () -> Unit, onNavigate: (NavRoute) -> Unit) {
  // hiltViewModel() scopes the view model to the current ViewModelStoreOwner, such as the
  // navigation back stack entry, so it outlives recompositions of this route.
  NotificationsScreen(onBack, onNavigate, hiltViewModel())
}

/**
 * The suppression covers the unchecked casts of the ContentLambdas members to composable slot
 * lambdas in the top bar.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsScreen(onBack: () -> Unit, onNavigate: (NavRoute) -> Unit, viewModel: ChatViewModel) {
  val state by viewModel.state.collectAsState()
  val snackbar = remember { SnackbarHostState() }
  val context = LocalContext.current
  // Keyed on the view model, so the initializer runs once when the screen enters composition and
  // again only if a different view model is passed; its coroutine is cancelled when the screen
  // leaves composition.
  LaunchedEffect(viewModel) {
    with(app.session.SessionInitializer(viewModel, snackbar, context, onNavigate)) { invoke() }
  }
  Scaffold(
    topBar = {
      TopAppBar(
        // The title, back icon (app.session.ContentLambdas) and button label (TextButtonLabelContent) slots.
        title = ContentLambdas.topBarTitle as @Composable () -> Unit,
        navigationIcon = {
          IconButton(onClick = onBack, content = ContentLambdas.navigationIcon as @Composable () -> Unit)
        },
        actions = {
          if (state.unreadCount > 0) {
            // Shown only while unreadCount is above zero, and disabled while isMarkingAllRead is
            // set, so a second tap cannot start another mark-all while one is running.
            TextButton(
              onClick = viewModel::markAllRead,
              enabled = !state.isMarkingAllRead,
            ) { app.session.TextButtonLabelContent.instance.invoke(this, currentComposer, 0) }
          }
        },
      )
    },
    snackbarHost = { SnackbarHost(snackbar) },
  ) { padding ->
    val error = state.error
    val modifier = Modifier.fillMaxSize().padding(padding)
    when {
      // Order matters: loaded messages win over loading and error. A reload or a failed refresh
      // with, say, three messages already loaded keeps the list on screen and shows no spinner or
      // error text.
      state.isLoading && state.messages.isEmpty() ->
        Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
      // Reached only when no messages are loaded; the text comes from the string resource
      // ApiErrorMapper picks for this error.
      error != null && state.messages.isEmpty() ->
        Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
          Text(stringResource(ApiErrorMapper.messageResId(error)))
          Button(onClick = viewModel::retry) { Text(stringResource(R.string.quiz_retry)) }
        }
      state.messages.isEmpty() ->
        Box(modifier, contentAlignment = Alignment.Center) { Text(stringResource(R.string.notifications_empty)) }
      else ->
        LazyColumn(modifier, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
          // Keys are notification ids, so each card keeps its identity when the list changes, e.g.
          // after one is marked read.
          items(state.messages, key = { it.id }) { item ->
            val unread = item.readAt == null
            // A null readAt marks the card unread and gives it the primaryContainer colour; read
            // cards use the default card colours.
            Card(
              Modifier.fillMaxWidth().clickable { viewModel.open(item) },
              colors = if (unread) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors(),
            ) {
              Column(Modifier.padding(12.dp)) {
                Text(item.title, style = MaterialTheme.typography.titleSmall)
                Text(item.body, style = MaterialTheme.typography.bodyMedium)
              }
            }
          }
        }
    }
  }
}

/** The notifications entry point: a bell with the unread count as its badge. */
@Composable
fun NotificationsBell(onClick: () -> Unit, viewModel: ChatViewModel = hiltViewModel()) {
  val state by viewModel.state.collectAsState()
  IconButton(onClick = onClick) {
    // The badge appears only for a count above zero and shows the plain number, e.g. 12 as "12";
    // at zero the bell has no badge.
    BadgedBox(badge = { if (state.unreadCount > 0) Badge { Text(state.unreadCount.toString()) } }) {
      Icon(Icons.Filled.Notifications, stringResource(R.string.notifications_title))
    }
  }
}
