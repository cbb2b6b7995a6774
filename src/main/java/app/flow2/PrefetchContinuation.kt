/*
 * Suspends while collecting the feed view model's effects, handing each one to an EventCollector
 * that holds the snackbar host, context and callback.
 */
package app.flow2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.feed.FeedViewModel

suspend fun prefetchContinuation(
  effectsViewModel: FeedViewModel,
  labRepository: SnackbarHostState,
  context: Context,
  onChange: (String) -> Unit,
) {
  effectsViewModel.effects.collect(EventCollector(labRepository, context, onChange, 0))
}
