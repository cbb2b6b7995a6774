/*
 * Collects the chat view model's flow with an EventCollector built from the host state, context
 * and callback, and suspends until that collection ends.
 */
package app.session

import android.content.Context
import app.flow2.EventCollector
import app.notifications2.ChatViewModel
import app.navigation.serializers.NavRoute
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState

class SessionInitializer(
    private val chatViewModel: ChatViewModel,
    private val store: SnackbarHostState,
    private val context: Context,
    private val onResult: (NavRoute) -> Unit
) {

    /**
     * As a member extension, it is called as scope.invoke() inside with(initializer).
     */
    suspend operator fun CoroutineScope.invoke() {
        chatViewModel.flow.collect(
            EventCollector(store, context, onResult, 1)
        )
    }

}
