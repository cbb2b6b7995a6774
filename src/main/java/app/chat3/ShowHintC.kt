/*
 * A suspend function object that shows the retry-later hint string as a snackbar. Invoking it
 * suspends inside showSnackbar until that snackbar is dismissed or the caller is cancelled.
 */
package app.chat3

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.dorrarix.app.R

class ShowHintC(private val notifier: SnackbarHostState, private val context: Context, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        notifier.showSnackbar(context.getString(R.string.chat_hint_failed_retry_later))
}
}
