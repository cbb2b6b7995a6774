package app.notifications

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** Shows message in the snackbar host. Java launches it as a suspend block. */
class SnackbarCoroutine(private val hostState: SnackbarHostState, private val message: String) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    hostState.showSnackbar(message)
  }
}
